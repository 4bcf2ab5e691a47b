/*
 * A policy type: its name, a description and a list of PolicyAttributeTypeDescription values
 * giving the attributes it takes, each optional. The example prints each attribute as name (type),
 * so a missing list prints null.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * A policy type and the attributes it takes.
 */
class PolicyTypeDescription private constructor(builder: Builder) {
    val policyTypeName: String? = builder.policyTypeName
    val description: String? = builder.description
    val policyAttributeTypeDescriptions: List<PolicyAttributeTypeDescription>? = builder.policyAttributeTypeDescriptions

    class Builder {
        var policyTypeName: String? = null
        var description: String? = null
        var policyAttributeTypeDescriptions: List<PolicyAttributeTypeDescription>? = null

        fun build(): PolicyTypeDescription = PolicyTypeDescription(this)

        internal fun correctErrors(): Builder = this
    }
}
