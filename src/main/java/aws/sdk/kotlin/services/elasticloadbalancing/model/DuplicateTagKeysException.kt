package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The same tag key was given more than once.
 */
class DuplicateTagKeysException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): DuplicateTagKeysException = DuplicateTagKeysException(this)

        internal fun correctErrors(): Builder = this
    }
}
