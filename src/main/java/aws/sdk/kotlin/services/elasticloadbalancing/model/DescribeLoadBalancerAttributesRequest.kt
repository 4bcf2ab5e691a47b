/*
 * Input for reading a load balancer's attributes: one optional name, null unless the Builder sets
 * it before build(); correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DescribeLoadBalancerAttributesRequest private constructor(builder: Builder) {
    val loadBalancerName: String? = builder.loadBalancerName

    class Builder {
        var loadBalancerName: String? = null

        fun build(): DescribeLoadBalancerAttributesRequest = DescribeLoadBalancerAttributesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
