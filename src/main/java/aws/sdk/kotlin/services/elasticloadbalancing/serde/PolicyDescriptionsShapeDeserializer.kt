/*
 * Collects the member children of a list element, in document order, as PolicyDescription values
 * read by deserializePolicyDescriptionDocument; no members give an empty list.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePolicyDescriptionsShape(reader: XmlTagReader): List<PolicyDescription> {
    val result = mutableListOf<PolicyDescription>()
    var tag = reader.nextTag()
    while (tag != null) {
        // Children with any other name are dropped unread.
        when (tag.tagName) {
            "member" -> {
                val el = deserializePolicyDescriptionDocument(tag)
                result.add(el)
            }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    return result
}
