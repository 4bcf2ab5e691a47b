/*
 * Turns the children of one AdditionalAttribute element into an AdditionalAttribute by walking its
 * tags with a reader, filling a Builder and then building it. Text that tryData cannot read throws
 * DeserializationException, with the original failure as the cause.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AdditionalAttribute
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads Key and Value. Any other child is skipped, and a missing one stays null.
 */
internal fun deserializeAdditionalAttributeDocument(reader: XmlTagReader): AdditionalAttribute {
    val builder = AdditionalAttribute.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "Key" -> builder.key = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#AdditionalAttributeKey`)", it) }
            "Value" -> builder.value = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#AdditionalAttributeValue`)", it) }
        }
        // drop() skips whatever is left inside the current child, so the next nextTag() reads a
        // sibling rather than a nested tag.
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
