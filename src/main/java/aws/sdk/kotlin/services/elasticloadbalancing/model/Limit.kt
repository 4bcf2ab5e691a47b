/*
 * Pairs a limit name with its maximum, which is kept as a String rather than a number, so callers
 * must parse it before comparing.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * A limit and its maximum value.
 */
class Limit private constructor(builder: Builder) {
    val name: String? = builder.name
    val max: String? = builder.max

    class Builder {
        var name: String? = null
        var max: String? = null

        fun build(): Limit = Limit(this)

        internal fun correctErrors(): Builder = this
    }
}
