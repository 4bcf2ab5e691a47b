@file:JvmName("ListenerNotFoundExceptionDeserializerKt")

package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ListenerNotFoundException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeListenerNotFoundExceptionError(builder: ListenerNotFoundException.Builder, payload: ByteArray) {
    val payloadRoot = xmlTagReader(payload)
    // Error fields sit inside a wrapped error envelope, so tags are read from the unwrapped
    // element, not the root.
    val errReader = unwrapWrappedXmlErrorResponse(payloadRoot)
    var tag: XmlTagReader? = errReader.nextTag()
    while (tag != null) {
        // Only Message is captured; every other tag is dropped.
        when (tag.tagName) {
            "Message" -> builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it) }
        }
        tag.drop()
        tag = errReader.nextTag()
    }
}
