/*
 * Pairs an optional Listener with the names of the policies on it; unlike Listener's own members,
 * neither field is required, so both may be null after build().
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * A listener and the policies set on it.
 */
class ListenerDescription private constructor(builder: Builder) {
    val listener: Listener? = builder.listener
    val policyNames: List<String>? = builder.policyNames

    class Builder {
        var listener: Listener? = null
        var policyNames: List<String>? = null

        fun build(): ListenerDescription = ListenerDescription(this)

        internal fun correctErrors(): Builder = this
    }
}
