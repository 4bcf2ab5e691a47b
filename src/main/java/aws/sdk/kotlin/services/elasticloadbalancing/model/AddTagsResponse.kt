/*
 * Reply to adding tags; it has no members, so the Builder sets nothing.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class AddTagsResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): AddTagsResponse = AddTagsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
