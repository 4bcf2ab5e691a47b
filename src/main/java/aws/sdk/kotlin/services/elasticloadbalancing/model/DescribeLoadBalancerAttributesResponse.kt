/*
 * Reply holding one LoadBalancerAttributes, or null when the Builder never got one; reading it
 * with !! throws NullPointerException in that case.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DescribeLoadBalancerAttributesResponse private constructor(builder: Builder) {
    val loadBalancerAttributes: LoadBalancerAttributes? = builder.loadBalancerAttributes

    class Builder {
        var loadBalancerAttributes: LoadBalancerAttributes? = null

        fun build(): DescribeLoadBalancerAttributesResponse = DescribeLoadBalancerAttributesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
