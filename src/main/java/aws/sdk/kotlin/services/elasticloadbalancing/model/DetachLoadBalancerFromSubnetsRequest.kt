/*
 * Input for detaching a load balancer from subnets: the load balancer name and a list of subnet
 * strings, both null until set on the Builder.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DetachLoadBalancerFromSubnetsRequest private constructor(builder: Builder) {
    val loadBalancerName: String? = builder.loadBalancerName
    val subnets: List<String>? = builder.subnets

    class Builder {
        var loadBalancerName: String? = null
        var subnets: List<String>? = null

        fun build(): DetachLoadBalancerFromSubnetsRequest = DetachLoadBalancerFromSubnetsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
