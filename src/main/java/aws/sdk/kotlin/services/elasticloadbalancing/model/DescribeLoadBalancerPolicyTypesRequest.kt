/*
 * Input for describing policy types, holding an optional list of type names; the example builds it
 * with nothing set, so the list stays null.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DescribeLoadBalancerPolicyTypesRequest private constructor(builder: Builder) {
    val policyTypeNames: List<String>? = builder.policyTypeNames

    class Builder {
        var policyTypeNames: List<String>? = null

        fun build(): DescribeLoadBalancerPolicyTypesRequest = DescribeLoadBalancerPolicyTypesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
