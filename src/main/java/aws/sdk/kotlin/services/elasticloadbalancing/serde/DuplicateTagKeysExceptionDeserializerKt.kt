package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DuplicateTagKeysException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeDuplicateTagKeysExceptionError(builder: DuplicateTagKeysException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // The outer loop ends only when nextTag returns null; the inner one runs once per tag.
    loop@do {
        tag@do {
            val curr = errReader.nextTag() ?: break@loop
            when {
                curr.tagName == "Message" -> {
                    // A later Message tag replaces an earlier one; a failed read is rethrown with
                    // its cause.
                    builder.message = curr.tryData().getOrElse {
                        throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it)
                    }
                }
            }
            // Matched or not, each tag is dropped, so unknown elements are skipped.
            curr.drop()
        } while (false)
    } while (true)
}
