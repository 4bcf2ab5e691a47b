/*
 * Builds a ListenerDescription from its element by passing the Listener child to
 * deserializeListenerDocument and the PolicyNames child to deserializePolicyNamesShape; other
 * children are ignored.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ListenerDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeListenerDescriptionDocument(reader: XmlTagReader): ListenerDescription {
    val builder = ListenerDescription.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "Listener" -> builder.listener = deserializeListenerDocument(tag)
            "PolicyNames" -> builder.policyNames = deserializePolicyNamesShape(tag)
        }
        // Drops whatever the child reader left unconsumed, so the next nextTag() call resumes at
        // the following sibling.
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
