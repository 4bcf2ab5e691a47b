/*
 * Error type built only through its Builder: build() hands the optional message to
 * ElasticLoadBalancingException, and correctErrors leaves the builder unchanged.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The specified load balancer does not exist.
 */
class AccessPointNotFoundException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): AccessPointNotFoundException = AccessPointNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
