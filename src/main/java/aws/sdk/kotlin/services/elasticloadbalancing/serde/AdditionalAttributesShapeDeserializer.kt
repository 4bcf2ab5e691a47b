package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AdditionalAttribute
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only `member` children become additional attributes, kept in document order. An empty element
 * yields an empty list.
 */
internal fun deserializeAdditionalAttributesShape(reader: XmlTagReader): List<AdditionalAttribute> {
    val result = mutableListOf<AdditionalAttribute>()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "member" -> {
                val el = deserializeAdditionalAttributeDocument(tag)
                result.add(el)
            }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    return result
}
