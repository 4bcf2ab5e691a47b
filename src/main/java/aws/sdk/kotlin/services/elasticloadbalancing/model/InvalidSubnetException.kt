package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The specified subnet, or the network it belongs to, is not valid.
 */
class InvalidSubnetException private constructor(builder: Builder) : ElasticLoadBalancingException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidSubnetException = InvalidSubnetException(this)

        internal fun correctErrors(): Builder = this
    }
}
