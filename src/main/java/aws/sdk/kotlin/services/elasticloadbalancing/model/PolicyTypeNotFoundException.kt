package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * One or more of the specified policy types do not exist.
 */
class PolicyTypeNotFoundException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): PolicyTypeNotFoundException = PolicyTypeNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
