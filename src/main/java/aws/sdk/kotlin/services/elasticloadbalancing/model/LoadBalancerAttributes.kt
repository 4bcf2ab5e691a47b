/*
 * Groups a load balancer's attribute objects; each member is optional and may be null, so readers
 * use ?. on every one. The nested types enforce their own required members: their build() throws
 * IllegalArgumentException when enabled, or idleTimeout for ConnectionSettings, is null, unless
 * correctErrors supplied false or 0 first.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The attributes of a load balancer.
 */
class LoadBalancerAttributes private constructor(builder: Builder) {
    val crossZoneLoadBalancing: CrossZoneLoadBalancing? = builder.crossZoneLoadBalancing
    val accessLog: AccessLog? = builder.accessLog
    val connectionDraining: ConnectionDraining? = builder.connectionDraining
    val connectionSettings: ConnectionSettings? = builder.connectionSettings
    val additionalAttributes: List<AdditionalAttribute>? = builder.additionalAttributes

    class Builder {
        var crossZoneLoadBalancing: CrossZoneLoadBalancing? = null
        var accessLog: AccessLog? = null
        var connectionDraining: ConnectionDraining? = null
        var connectionSettings: ConnectionSettings? = null
        var additionalAttributes: List<AdditionalAttribute>? = null

        fun build(): LoadBalancerAttributes = LoadBalancerAttributes(this)

        internal fun correctErrors(): Builder = this
    }
}
