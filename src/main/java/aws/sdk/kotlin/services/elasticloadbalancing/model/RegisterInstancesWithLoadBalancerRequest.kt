/*
 * Input for registering instances with a load balancer: the load balancer name and a list of
 * Instance values, both null until the Builder sets them before build().
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class RegisterInstancesWithLoadBalancerRequest private constructor(builder: Builder) {
    val loadBalancerName: String? = builder.loadBalancerName
    val instances: List<Instance>? = builder.instances

    class Builder {
        var loadBalancerName: String? = null
        var instances: List<Instance>? = null

        fun build(): RegisterInstancesWithLoadBalancerRequest = RegisterInstancesWithLoadBalancerRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
