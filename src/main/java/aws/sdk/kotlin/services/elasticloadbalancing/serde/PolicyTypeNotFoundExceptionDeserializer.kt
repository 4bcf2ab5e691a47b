/*
 * Builds a PolicyTypeNotFoundException from an error response body. The HTTP deserializer creates
 * a builder and, when a payload is present, fills it through
 * deserializePolicyTypeNotFoundExceptionError, which reads the Message text from the error XML. A
 * null payload yields an exception whose message is left unset.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyTypeNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class PolicyTypeNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyTypeNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyTypeNotFoundException {
        val builder = PolicyTypeNotFoundException.Builder()
        if (payload != null) {
            deserializePolicyTypeNotFoundExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
 fun deserializePolicyTypeNotFoundExceptionError(builder: PolicyTypeNotFoundException.Builder, payload: ByteArray): Unit {
    val root = xmlTagReader(payload)
    // The tags read below come from the reader returned by unwrapWrappedXmlErrorResponse, not from
    // the document root.
    val errReader = unwrapWrappedXmlErrorResponse(root)
    while (true) {
        when (val curr = errReader.nextTag()) {
            null -> break
            else -> {
                // Only Message is kept, and every other tag is dropped. A Message whose text can't
                // be read fails with the quoted expectation.
                when (curr.tagName) {
                    "Message" -> builder.message = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)" }

                }
                curr.drop()
            }
        }
    }
}
