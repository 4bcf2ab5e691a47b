package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.Instance
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Only `member` children become instances, kept in document order. An empty element yields an
 * empty list.
 */
internal fun deserializeInstancesShape(reader: XmlTagReader): List<Instance> {
    val result = mutableListOf<Instance>()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "member" -> {
                val el = deserializeInstanceDocument(tag)
                result.add(el)
            }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    return result
}
