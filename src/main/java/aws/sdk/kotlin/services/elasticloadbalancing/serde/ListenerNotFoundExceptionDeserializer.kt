/*
 * Builds a ListenerNotFoundException from an error response. The HTTP deserializer creates the
 * builder, fills it from the body when there is one, and builds it. The helper below parses the
 * XML, uses unwrapWrappedXmlErrorResponse to get a reader for the error content, and copies the
 * Message child into the builder.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ListenerNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class ListenerNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ListenerNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListenerNotFoundException {
        val builder = ListenerNotFoundException.Builder()
        // With a null payload, the exception is built with no message set.
        if (payload != null) {
            deserializeListenerNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeListenerNotFoundExceptionError(builder: ListenerNotFoundException.Builder, payload: ByteArray) {
    val payloadRoot = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(payloadRoot)
    var tag: XmlTagReader? = errReader.nextTag()
    while (tag != null) {
        // Only Message is read; every other child is dropped unread.
        when (tag.tagName) {
            "Message" -> builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it) }
        }
        tag.drop()
        tag = errReader.nextTag()
    }
}
