/*
 * Service error built through its Builder, which passes the optional message to the
 * ElasticLoadBalancingException base; correctErrors makes no change.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The specified endpoint is not valid.
 */
class InvalidEndPointException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidEndPointException = InvalidEndPointException(this)

        internal fun correctErrors(): Builder = this
    }
}
