/*
 * Reads one policy attribute element into a PolicyAttributeDescription, taking AttributeName and
 * AttributeValue from their child text and skipping other children.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyAttributeDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePolicyAttributeDescriptionDocument(reader: XmlTagReader): PolicyAttributeDescription {
    val builder = PolicyAttributeDescription.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        // Text that cannot be read throws DeserializationException, and a repeated tag overwrites
        // the earlier value.
        when (tag.tagName) {
            "AttributeName" -> builder.attributeName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#AttributeName`)", it) }
            "AttributeValue" -> builder.attributeValue = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#AttributeValue`)", it) }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
