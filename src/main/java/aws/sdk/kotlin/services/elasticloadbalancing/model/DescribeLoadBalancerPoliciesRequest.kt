/*
 * Input for describing policies: an optional load balancer name and an optional list of policy
 * names, each null unless set on the Builder before build().
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DescribeLoadBalancerPoliciesRequest private constructor(builder: Builder) {
    val loadBalancerName: String? = builder.loadBalancerName
    val policyNames: List<String>? = builder.policyNames

    class Builder {
        var loadBalancerName: String? = null
        var policyNames: List<String>? = null

        fun build(): DescribeLoadBalancerPoliciesRequest = DescribeLoadBalancerPoliciesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
