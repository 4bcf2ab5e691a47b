package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * An extra load balancer attribute as a key and value.
 */
class AdditionalAttribute private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    class Builder {
        var key: String? = null
        var value: String? = null

        fun build(): AdditionalAttribute = AdditionalAttribute(this)

        internal fun correctErrors(): Builder = this
    }
}
