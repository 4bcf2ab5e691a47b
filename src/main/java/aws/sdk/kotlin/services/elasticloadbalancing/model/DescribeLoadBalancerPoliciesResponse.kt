/*
 * Reply listing PolicyDescription values; the list is null when the Builder was given none, so
 * readers use ?. before iterating.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DescribeLoadBalancerPoliciesResponse private constructor(builder: Builder) {
    val policyDescriptions: List<PolicyDescription>? = builder.policyDescriptions

    class Builder {
        var policyDescriptions: List<PolicyDescription>? = null

        fun build(): DescribeLoadBalancerPoliciesResponse = DescribeLoadBalancerPoliciesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
