package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * One or more of the specified security groups do not exist.
 */
class InvalidSecurityGroupException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidSecurityGroupException = InvalidSecurityGroupException(this)

        internal fun correctErrors(): Builder = this
    }
}
