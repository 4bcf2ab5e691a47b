/*
 * Converts an XML error response into an InvalidSecurityGroupException. The control path is fixed:
 * deserialize makes a builder, lets the parse function copy the Message text from the unwrapped
 * error element when a body exists, and then corrects and builds the exception.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidSecurityGroupException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class InvalidSecurityGroupExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidSecurityGroupException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSecurityGroupException {
        val builder = InvalidSecurityGroupException.Builder()
        if (payload != null) {
            deserializeInvalidSecurityGroupExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeInvalidSecurityGroupExceptionError(builder: InvalidSecurityGroupException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    loop@do {
        tag@do {
            // Each pass handles one child tag and ends by dropping it, so unmatched tags are
            // stepped over. A null from nextTag leaves both loops. With Message repeated, for
            // example "a" then "b", the message ends as "b".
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
