/*
 * Builds an InvalidSchemeException from an XML error body. deserialize creates the builder and
 * passes it, together with any non-null payload, to the parse function below. That function reads
 * the unwrapped error element's children into the builder, and deserialize then finishes and
 * builds it.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidSchemeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class InvalidSchemeExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidSchemeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSchemeException {
        val builder = InvalidSchemeException.Builder()
        if (payload != null) {
            deserializeInvalidSchemeExceptionError(builder, payload)
        }
        // This runs whether or not a payload arrived, so a builder with no message still passes
        // through it before build.
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeInvalidSchemeExceptionError(builder: InvalidSchemeException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@do {
        tag@do {
            val curr = errReader.nextTag() ?: break@loop
            when {
                curr.tagName == "Message" -> {
                    // Text that can't be read as data throws a DeserializationException, which
                    // keeps the failure as its cause instead of leaving the message silently
                    // unset.
                    builder.message = curr.tryData().getOrElse {
                        throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it)
                    }
                }
            }
            curr.drop()
        } while (false)
    } while (true)
}
