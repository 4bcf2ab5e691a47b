/*
 * Input for adding tags: load balancer names and Tag values, each null unless set on the Builder
 * before build() fixes them.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class AddTagsRequest private constructor(builder: Builder) {
    val loadBalancerNames: List<String>? = builder.loadBalancerNames
    val tags: List<Tag>? = builder.tags

    class Builder {
        var loadBalancerNames: List<String>? = null
        var tags: List<Tag>? = null

        fun build(): AddTagsRequest = AddTagsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
