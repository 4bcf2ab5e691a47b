/*
 * Reply listing Instance values, or null when none were given; the example maps them to their IDs
 * with ?. to allow for that.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class RegisterInstancesWithLoadBalancerResponse private constructor(builder: Builder) {
    val instances: List<Instance>? = builder.instances

    class Builder {
        var instances: List<Instance>? = null

        fun build(): RegisterInstancesWithLoadBalancerResponse = RegisterInstancesWithLoadBalancerResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
