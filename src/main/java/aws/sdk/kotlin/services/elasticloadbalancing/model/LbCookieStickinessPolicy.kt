/*
 * Holds a policy name and an optional cookie expiration period typed as Long, so values beyond Int
 * range fit; both stay null unless the Builder sets them.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * A sticky session policy whose lifetime the load balancer controls.
 */
class LbCookieStickinessPolicy private constructor(builder: Builder) {
    val policyName: String? = builder.policyName
    val cookieExpirationPeriod: Long? = builder.cookieExpirationPeriod

    class Builder {
        var policyName: String? = null
        var cookieExpirationPeriod: Long? = null

        fun build(): LbCookieStickinessPolicy = LbCookieStickinessPolicy(this)

        internal fun correctErrors(): Builder = this
    }
}
