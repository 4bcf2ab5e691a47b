/*
 * Reads one cookie stickiness policy element by walking its child tags into a builder, then
 * corrects and builds the policy.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.LbCookieStickinessPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeLbCookieStickinessPolicyDocument(reader: XmlTagReader): LbCookieStickinessPolicy {
    val builder = LbCookieStickinessPolicy.Builder()
    do {
        // Unknown tags are skipped, a repeated tag keeps its last value, and a field whose tag is
        // absent stays unset on the builder.
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "PolicyName" -> {
                builder.policyName = curr.tryData().getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#PolicyName`)", it)
                }
            }
            curr.tagName == "CookieExpirationPeriod" -> {
                // The text is parsed as a long, so "3600" gives 3600. Text that isn't a whole
                // number, such as "1h", throws a DeserializationException carrying the cause.
                builder.cookieExpirationPeriod = curr.tryData().parseLong().getOrElse {
                    throw DeserializationException("expected (long: `com.amazonaws.elasticloadbalancing#CookieExpirationPeriod`)", it)
                }
            }
        }
        curr.drop()
    } while (true)

    builder.correctErrors()
    return builder.build()
}
