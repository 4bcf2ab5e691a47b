/*
 * Describes one attribute a policy type accepts through five optional strings: name, type,
 * description, default value and cardinality. No value is parsed or checked, so a default keeps
 * its text form and any unset member stays null.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * An attribute that a policy type takes.
 */
class PolicyAttributeTypeDescription private constructor(builder: Builder) {
    val attributeName: String? = builder.attributeName
    val attributeType: String? = builder.attributeType
    val description: String? = builder.description
    val defaultValue: String? = builder.defaultValue
    val cardinality: String? = builder.cardinality

    class Builder {
        var attributeName: String? = null
        var attributeType: String? = null
        var description: String? = null
        var defaultValue: String? = null
        var cardinality: String? = null

        fun build(): PolicyAttributeTypeDescription = PolicyAttributeTypeDescription(this)

        internal fun correctErrors(): Builder = this
    }
}
