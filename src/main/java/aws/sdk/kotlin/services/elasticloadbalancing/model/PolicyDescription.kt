/*
 * A named policy with its type name and a list of PolicyAttributeDescription values, all optional.
 * build() stores the list reference set on the Builder as is rather than copying it.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * A policy and its attributes.
 */
class PolicyDescription private constructor(builder: Builder) {
    val policyName: String? = builder.policyName
    val policyTypeName: String? = builder.policyTypeName
    val policyAttributeDescriptions: List<PolicyAttributeDescription>? = builder.policyAttributeDescriptions

    class Builder {
        var policyName: String? = null
        var policyTypeName: String? = null
        var policyAttributeDescriptions: List<PolicyAttributeDescription>? = null

        fun build(): PolicyDescription = PolicyDescription(this)

        internal fun correctErrors(): Builder = this
    }
}
