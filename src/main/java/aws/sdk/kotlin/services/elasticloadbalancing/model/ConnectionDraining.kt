package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * Whether a load balancer keeps connections open to instances being removed, and for how long.
 */
class ConnectionDraining private constructor(builder: Builder) {
    val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    val timeout: Int? = builder.timeout

    class Builder {
        var enabled: Boolean? = null
        var timeout: Int? = null

        fun build(): ConnectionDraining = ConnectionDraining(this)

        // A required member that a reply left out gets its empty value.
        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            return this
        }
    }
}
