/*
 * Reply carrying zone names as a list of strings, or null when none were set; a string template
 * prints either the list or null.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DisableAvailabilityZonesForLoadBalancerResponse private constructor(builder: Builder) {
    val availabilityZones: List<String>? = builder.availabilityZones

    class Builder {
        var availabilityZones: List<String>? = null

        fun build(): DisableAvailabilityZonesForLoadBalancerResponse = DisableAvailabilityZonesForLoadBalancerResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
