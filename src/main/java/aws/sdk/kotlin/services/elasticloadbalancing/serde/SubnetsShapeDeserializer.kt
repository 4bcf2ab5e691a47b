package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * The text of each `member` child becomes one subnet id, in document order. Other children are
 * skipped, and text that cannot be read throws DeserializationException.
 */
internal fun deserializeSubnetsShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "member" -> {
                val el = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#SubnetId`)", it) }
                result.add(el)
            }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    return result
}
