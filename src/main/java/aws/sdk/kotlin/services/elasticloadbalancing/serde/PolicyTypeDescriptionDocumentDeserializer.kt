/*
 * Reads one PolicyTypeDescription from an XML element by walking its child tags. The name and
 * description text are copied straight into a builder, and the nested attribute list is handed to
 * deserializePolicyAttributeTypeDescriptionsShape.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyTypeDescription
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

 fun deserializePolicyTypeDescriptionDocument(reader: XmlTagReader): PolicyTypeDescription {
    val builder = PolicyTypeDescription.Builder()
    while (true) {
        when (val curr = reader.nextTag()) {
            null -> break
            else -> {
                when (curr.tagName) {
                    "PolicyTypeName" -> builder.policyTypeName = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticloadbalancing#PolicyTypeName`)" }
                    "Description" -> builder.description = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticloadbalancing#Description`)" }
                    "PolicyAttributeTypeDescriptions" -> builder.policyAttributeTypeDescriptions = deserializePolicyAttributeTypeDescriptionsShape(curr)

                }
                // drop consumes whatever is left of each child, including unrecognized ones, so
                // the next nextTag call starts at a sibling and not inside a nested element.
                curr.drop()
            }
        }
    }
    // A field whose tag never appears keeps the builder's default.
    return builder.correctErrors().build()
}
