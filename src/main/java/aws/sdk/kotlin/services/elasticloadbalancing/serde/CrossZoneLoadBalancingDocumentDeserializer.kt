package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.CrossZoneLoadBalancing
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one CrossZoneLoadBalancing element. Unrecognised tags are skipped, and a
 * value that cannot be parsed throws DeserializationException.
 */
internal fun deserializeCrossZoneLoadBalancingDocument(reader: XmlTagReader): CrossZoneLoadBalancing {
    val builder = CrossZoneLoadBalancing.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "Enabled" -> builder.enabled = tag.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticloadbalancing#CrossZoneLoadBalancingEnabled`)", it) }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
