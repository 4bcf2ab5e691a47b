package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The load balancer has no listener on the specified port.
 */
class ListenerNotFoundException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ListenerNotFoundException = ListenerNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
