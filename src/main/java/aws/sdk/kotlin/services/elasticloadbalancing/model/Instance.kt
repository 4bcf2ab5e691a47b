/*
 * Wraps one instance ID string; the example makes these through a helper that sets instanceId on a
 * new Builder per ID.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The ID of an instance.
 */
class Instance private constructor(builder: Builder) {
    val instanceId: String? = builder.instanceId

    class Builder {
        var instanceId: String? = null

        fun build(): Instance = Instance(this)

        internal fun correctErrors(): Builder = this
    }
}
