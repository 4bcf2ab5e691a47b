/*
 * Collects PolicyTypeDescription values from an XML list element, parsing each "member" child with
 * deserializePolicyTypeDescriptionDocument and keeping document order.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyTypeDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

 fun deserializePolicyTypeDescriptionsShape(reader: XmlTagReader): List<PolicyTypeDescription> {
    val result = mutableListOf<PolicyTypeDescription>()
    while (true) {
        when (val curr = reader.nextTag()) {
            null -> break
            else -> {
                when (curr.tagName) {
                    "member" -> { val el = deserializePolicyTypeDescriptionDocument(curr); result.add(el)}

                }
                // Children not named "member" are dropped unread, so an element with no members
                // yields an empty list.
                curr.drop()
            }
        }
    }
    return result
}
