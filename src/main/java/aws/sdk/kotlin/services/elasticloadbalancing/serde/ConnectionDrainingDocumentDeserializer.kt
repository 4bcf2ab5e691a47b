/*
 * Turns one ConnectionDraining element into a ConnectionDraining: each child's text is parsed as a
 * Boolean or an Int into a Builder, and then correctErrors and build() produce the object.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ConnectionDraining
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the child tags of one ConnectionDraining element. Unrecognised tags are skipped, and a
 * value that cannot be parsed throws DeserializationException.
 */
internal fun deserializeConnectionDrainingDocument(reader: XmlTagReader): ConnectionDraining {
    val builder = ConnectionDraining.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        // A repeated child overwrites the earlier value, so the last Enabled or Timeout seen wins.
        when (tag.tagName) {
            "Enabled" -> builder.enabled = tag.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticloadbalancing#ConnectionDrainingEnabled`)", it) }
            "Timeout" -> builder.timeout = tag.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticloadbalancing#ConnectionDrainingTimeout`)", it) }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    // If no Enabled child appeared, correctErrors sets enabled to false here; without this step
    // build() would throw IllegalArgumentException from requireNotNull. Timeout has no such
    // default and stays null.
    builder.correctErrors()
    return builder.build()
}
