package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyNotFoundException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializePolicyNotFoundExceptionError(builder: PolicyNotFoundException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // Reading stops only at a null tag; the inner do-while(false) body runs once per tag.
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
            // Tags the when does not match are still dropped here, so they are skipped.
            curr.drop()
        } while (false)
    } while (true)
}
