package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyAttributeDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Each `member` child becomes one attribute, in document order. Other children are skipped, and
 * no members gives an empty list.
 */
internal fun deserializePolicyAttributeDescriptionsShape(reader: XmlTagReader): List<PolicyAttributeDescription> {
    val result = mutableListOf<PolicyAttributeDescription>()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "member" -> {
                val el = deserializePolicyAttributeDescriptionDocument(tag)
                result.add(el)
            }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    return result
}
