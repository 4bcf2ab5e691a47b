package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * One or more of the specified policies do not exist.
 */
class PolicyNotFoundException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): PolicyNotFoundException = PolicyNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
