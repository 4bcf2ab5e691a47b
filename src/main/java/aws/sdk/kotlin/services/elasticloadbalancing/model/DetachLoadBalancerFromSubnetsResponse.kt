/*
 * Reply carrying a list of subnet strings, or null when the Builder got none; the example prints
 * it as the subnets left.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

class DetachLoadBalancerFromSubnetsResponse private constructor(builder: Builder) {
    val subnets: List<String>? = builder.subnets

    class Builder {
        var subnets: List<String>? = null

        fun build(): DetachLoadBalancerFromSubnetsResponse = DetachLoadBalancerFromSubnetsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
