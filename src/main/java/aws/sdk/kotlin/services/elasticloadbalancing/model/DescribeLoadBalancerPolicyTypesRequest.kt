package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The input for describing load balancer policy types.
 */
class DescribeLoadBalancerPolicyTypesRequest private constructor(builder: Builder) {
    val policyTypeNames: List<String>? = builder.policyTypeNames

    class Builder {
        var policyTypeNames: List<String>? = null

        fun build(): DescribeLoadBalancerPolicyTypesRequest = DescribeLoadBalancerPolicyTypesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
