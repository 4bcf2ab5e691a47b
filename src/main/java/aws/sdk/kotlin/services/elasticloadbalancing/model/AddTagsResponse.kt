package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The output of adding tags to load balancers.
 */
class AddTagsResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): AddTagsResponse = AddTagsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
