package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * A port and protocol on which a load balancer takes connections, and where it sends them.
 */
class Listener private constructor(builder: Builder) {
    val protocol: String = requireNotNull(builder.protocol) { "A non-null value must be provided for protocol" }
    val loadBalancerPort: Int = requireNotNull(builder.loadBalancerPort) { "A non-null value must be provided for loadBalancerPort" }
    val instanceProtocol: String? = builder.instanceProtocol
    val instancePort: Int = requireNotNull(builder.instancePort) { "A non-null value must be provided for instancePort" }
    val sslCertificateId: String? = builder.sslCertificateId

    class Builder {
        var protocol: String? = null
        var loadBalancerPort: Int? = null
        var instanceProtocol: String? = null
        var instancePort: Int? = null
        var sslCertificateId: String? = null

        fun build(): Listener = Listener(this)

        // A required member that a reply left out gets its empty value.
        internal fun correctErrors(): Builder {
            if (protocol == null) protocol = ""
            if (loadBalancerPort == null) loadBalancerPort = 0
            if (instancePort == null) instancePort = 0
            return this
        }
    }
}
