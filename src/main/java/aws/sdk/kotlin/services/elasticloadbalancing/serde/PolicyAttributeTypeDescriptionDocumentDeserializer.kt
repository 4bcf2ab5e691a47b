/*
 * Builds one PolicyAttributeTypeDescription from the children of a single XML element. The text of
 * five known tags is copied into a builder, and correctErrors and build finish the object.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyAttributeTypeDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Every field is read as plain text, Cardinality included. A repeated tag overwrites the earlier
 * value, and unknown tags are skipped.
 */
internal fun deserializePolicyAttributeTypeDescriptionDocument(reader: XmlTagReader): PolicyAttributeTypeDescription {
    val builder = PolicyAttributeTypeDescription.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        // tryData fails when an element's text cannot be read. getOrElse rethrows that failure as
        // DeserializationException with the original cause.
        when (tag.tagName) {
            "AttributeName" -> builder.attributeName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#AttributeName`)", it) }
            "AttributeType" -> builder.attributeType = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#AttributeType`)", it) }
            "Description" -> builder.description = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#Description`)", it) }
            "DefaultValue" -> builder.defaultValue = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#DefaultValue`)", it) }
            "Cardinality" -> builder.cardinality = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#Cardinality`)", it) }
        }
        // Dropping each tag skips any content left inside it, so the next nextTag call returns the
        // following sibling.
        tag.drop()
        tag = reader.nextTag()
    }
    // correctErrors runs once, after all children are read, so it sees the final value of each
    // field.
    builder.correctErrors()
    return builder.build()
}
