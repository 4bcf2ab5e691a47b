/*
 * Reads one XML element into a Limit, taking the text of its Name and Max children as strings in a
 * single pass over the children.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.Limit
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeLimitDocument(reader: XmlTagReader): Limit {
    val builder = Limit.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        // Tag names that match no branch are skipped. A child whose text can't be read throws a
        // DeserializationException that wraps the cause.
        when (tag.tagName) {
            "Name" -> builder.name = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#Name`)", it) }
            "Max" -> builder.max = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#Max`)", it) }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
