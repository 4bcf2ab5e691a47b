package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.Instance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Only InstanceId is read. Any other child is skipped, and an element without one gives an
 * instance with a null id.
 */
internal fun deserializeInstanceDocument(reader: XmlTagReader): Instance {
    val builder = Instance.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "InstanceId" -> builder.instanceId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#InstanceId`)", it) }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
