package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ConnectionSettings
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one ConnectionSettings element. Unrecognised tags are skipped, and a
 * value that cannot be parsed throws DeserializationException.
 */
internal fun deserializeConnectionSettingsDocument(reader: XmlTagReader): ConnectionSettings {
    val builder = ConnectionSettings.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "IdleTimeout" -> builder.idleTimeout = tag.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticloadbalancing#IdleTimeout`)", it) }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
