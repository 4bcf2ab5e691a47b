/*
 * Reads a PolicyDescription element. PolicyName and PolicyTypeName come from text, and
 * PolicyAttributeDescriptions goes to the list deserializer, which returns its member entries in
 * document order.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePolicyDescriptionDocument(reader: XmlTagReader): PolicyDescription {
    val builder = PolicyDescription.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "PolicyName" -> builder.policyName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#PolicyName`)", it) }
            "PolicyTypeName" -> builder.policyTypeName = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#PolicyTypeName`)", it) }
            "PolicyAttributeDescriptions" -> builder.policyAttributeDescriptions = deserializePolicyAttributeDescriptionsShape(tag)
        }
        // Dropping each child skips whatever the branch left unread, including unknown tags. A
        // later PolicyName or list tag overwrites the earlier one.
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
