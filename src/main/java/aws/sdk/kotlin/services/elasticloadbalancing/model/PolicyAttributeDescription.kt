/*
 * One attribute of a policy as a name and a value, both optional strings; the example prints each
 * as name=value, showing null for a missing part.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The name and value of a policy attribute.
 */
class PolicyAttributeDescription private constructor(builder: Builder) {
    val attributeName: String? = builder.attributeName
    val attributeValue: String? = builder.attributeValue

    class Builder {
        var attributeName: String? = null
        var attributeValue: String? = null

        fun build(): PolicyAttributeDescription = PolicyAttributeDescription(this)

        internal fun correctErrors(): Builder = this
    }
}
