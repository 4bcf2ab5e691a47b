package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * How long a connection may stay idle before the load balancer closes it.
 */
class ConnectionSettings private constructor(builder: Builder) {
    val idleTimeout: Int = requireNotNull(builder.idleTimeout) { "A non-null value must be provided for idleTimeout" }

    class Builder {
        var idleTimeout: Int? = null

        fun build(): ConnectionSettings = ConnectionSettings(this)

        // A required member that a reply left out gets its empty value.
        internal fun correctErrors(): Builder {
            if (idleTimeout == null) idleTimeout = 0
            return this
        }
    }
}
