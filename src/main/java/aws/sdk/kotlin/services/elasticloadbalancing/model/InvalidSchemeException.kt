package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The specified scheme is not valid for this load balancer.
 */
class InvalidSchemeException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidSchemeException = InvalidSchemeException(this)

        internal fun correctErrors(): Builder = this
    }
}
