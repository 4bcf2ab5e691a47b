package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The input for describing the attributes of a load balancer.
 */
class DescribeLoadBalancerAttributesRequest private constructor(builder: Builder) {
    val loadBalancerName: String? = builder.loadBalancerName

    class Builder {
        var loadBalancerName: String? = null

        fun build(): DescribeLoadBalancerAttributesRequest = DescribeLoadBalancerAttributesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
