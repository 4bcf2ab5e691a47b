package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * Whether a load balancer spreads traffic across all Availability Zones.
 */
class CrossZoneLoadBalancing private constructor(builder: Builder) {
    val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }

    class Builder {
        var enabled: Boolean? = null

        fun build(): CrossZoneLoadBalancing = CrossZoneLoadBalancing(this)

        // A required member that a reply left out gets its empty value.
        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            return this
        }
    }
}
