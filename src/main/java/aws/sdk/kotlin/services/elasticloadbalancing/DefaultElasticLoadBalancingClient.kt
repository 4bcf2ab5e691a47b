package aws.sdk.kotlin.services.elasticloadbalancing

// Version of AWS service accepted by this SDK
const val ServiceApiVersion = "2012-06-01"
