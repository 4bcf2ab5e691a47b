/*
 * Input for disabling Availability Zones on a load balancer: its name and the zone names to
 * disable, each null unless set on the Builder before build().
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DisableAvailabilityZonesForLoadBalancerRequest private constructor(builder: Builder) {
    val loadBalancerName: String? = builder.loadBalancerName
    val availabilityZones: List<String>? = builder.availabilityZones

    class Builder {
        var loadBalancerName: String? = null
        var availabilityZones: List<String>? = null

        fun build(): DisableAvailabilityZonesForLoadBalancerRequest = DisableAvailabilityZonesForLoadBalancerRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
