package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The load balancer would have more tags than allowed.
 */
class TooManyTagsException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): TooManyTagsException = TooManyTagsException(this)

        internal fun correctErrors(): Builder = this
    }
}
