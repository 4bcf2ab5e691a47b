/*
 * Builds a DuplicateTagKeysException from an error reply. deserialize starts a builder, and when a
 * body exists, deserializeDuplicateTagKeysExceptionError unwraps the XML error envelope and copies
 * its Message text into the builder. correctErrors and build then run.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DuplicateTagKeysException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DuplicateTagKeysExceptionDeserializer : HttpDeserializer.NonStreaming<DuplicateTagKeysException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicateTagKeysException {
        val builder = DuplicateTagKeysException.Builder()
        // Without a body the exception is still built, just with no message set.
        if (payload != null) {
            deserializeDuplicateTagKeysExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeDuplicateTagKeysExceptionError(builder: DuplicateTagKeysException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // The inner do-while(false) runs once per pass. The outer loop repeats until nextTag returns
    // null, which breaks out through the loop label.
    loop@do {
        tag@do {
            val curr = errReader.nextTag() ?: break@loop
            when {
                curr.tagName == "Message" -> {
                    builder.message = curr.tryData().getOrElse {
                        throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it)
                    }
                }
            }
            curr.drop()
        } while (false)
    } while (true)
}
