/*
 * Error type whose Builder carries only an optional message; build() passes it to
 * ElasticLoadBalancingException, and correctErrors returns the builder untouched.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The requested configuration change is not valid.
 */
class InvalidConfigurationRequestException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidConfigurationRequestException = InvalidConfigurationRequestException(this)

        internal fun correctErrors(): Builder = this
    }
}
