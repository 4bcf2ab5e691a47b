/*
 * Reads a list element into PolicyAttributeTypeDescription values, one per member child and in
 * document order, through deserializePolicyAttributeTypeDescriptionDocument; other children are
 * skipped, and no members give an empty list.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyAttributeTypeDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePolicyAttributeTypeDescriptionsShape(reader: XmlTagReader): List<PolicyAttributeTypeDescription> {
    val result = mutableListOf<PolicyAttributeTypeDescription>()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "member" -> {
                val el = deserializePolicyAttributeTypeDescriptionDocument(tag)
                result.add(el)
            }
        }
        // Each child, read or skipped, is dropped before the next is asked for.
        tag.drop()
        tag = reader.nextTag()
    }
    return result
}
