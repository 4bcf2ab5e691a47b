/*
 * Turns the XML body of an InvalidEndPoint error response into an InvalidEndPointException. The
 * class's deserialize method passes a non-null body to the top-level parse function, which fills a
 * shared builder; deserialize then calls correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidEndPointException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class InvalidEndPointExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidEndPointException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidEndPointException {
        val builder = InvalidEndPointException.Builder()
        // A null body skips parsing entirely, so the exception is built with no message set.
        if (payload != null) {
            deserializeInvalidEndPointExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeInvalidEndPointExceptionError(builder: InvalidEndPointException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@do {
        tag@do {
            // Child tags are read one at a time, and the outer loop ends when none remain. Tags
            // other than Message are ignored, and if Message repeats, the last value wins.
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
