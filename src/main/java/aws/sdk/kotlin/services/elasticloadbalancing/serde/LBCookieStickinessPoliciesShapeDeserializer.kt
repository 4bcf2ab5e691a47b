/*
 * Collects every member child of a list element into a list, in document order, by parsing each
 * one with the cookie stickiness policy document deserializer. Other tags are skipped, and with no
 * members the result is an empty list.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.LbCookieStickinessPolicy
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeLBCookieStickinessPoliciesShape(reader: XmlTagReader): List<LbCookieStickinessPolicy> {
    val result = mutableListOf<LbCookieStickinessPolicy>()
    do {
        val curr = reader.nextTag() ?: break
        when {
            curr.tagName == "member" -> {
                val el = deserializeLbCookieStickinessPolicyDocument(curr)
                result.add(el)
            }
        }
        curr.drop()
    } while (true)

    return result
}
