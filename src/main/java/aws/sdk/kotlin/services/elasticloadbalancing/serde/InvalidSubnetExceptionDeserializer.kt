/*
 * Deserializes an InvalidSubnet error response body into an InvalidSubnetException. deserialize
 * owns the builder. The parse function, reached only for non-null payloads, sets the message from
 * the Message child of the unwrapped error element, and deserialize then corrects and builds the
 * exception.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidSubnetException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class InvalidSubnetExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidSubnetException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSubnetException {
        val builder = InvalidSubnetException.Builder()
        if (payload != null) {
            deserializeInvalidSubnetExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeInvalidSubnetExceptionError(builder: InvalidSubnetException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@do {
        tag@do {
            // Every tag, whether Message or not, is dropped before the next read. The loop stops
            // at the first null from nextTag, and a later Message overrides an earlier one.
            val curr = errReader.nextTag() ?: break@loop
            when {
                curr.tagName == "Message" -> {
                    // Failure to read the tag's text aborts parsing with a
                    // DeserializationException that carries the cause.
                    builder.message = curr.tryData().getOrElse {
                        throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it)
                    }
                }
            }
            curr.drop()
        } while (false)
    } while (true)
}
