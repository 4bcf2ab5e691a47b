/*
 * Collects each member child of a list element into a List of Limit, in document order, parsing
 * each with deserializeLimitDocument. An element with no members yields an empty list.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.Limit
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeLimitsShape(reader: XmlTagReader): List<Limit> {
    val result = mutableListOf<Limit>()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "member" -> {
                val el = deserializeLimitDocument(tag)
                result.add(el)
            }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    return result
}
