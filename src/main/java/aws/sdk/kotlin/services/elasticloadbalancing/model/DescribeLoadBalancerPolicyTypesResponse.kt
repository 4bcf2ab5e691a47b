/*
 * Reply listing PolicyTypeDescription values, each naming a type and the attribute types it takes;
 * the list stays null when the Builder received none.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DescribeLoadBalancerPolicyTypesResponse private constructor(builder: Builder) {
    val policyTypeDescriptions: List<PolicyTypeDescription>? = builder.policyTypeDescriptions

    class Builder {
        var policyTypeDescriptions: List<PolicyTypeDescription>? = null

        fun build(): DescribeLoadBalancerPolicyTypesResponse = DescribeLoadBalancerPolicyTypesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
