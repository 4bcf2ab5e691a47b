/*
 * Turns an AccessPointNotFound error response into an AccessPointNotFoundException. The class
 * creates and builds the builder, and the top-level function fills it from the XML payload. Only
 * the Message element is read, taken from the reader returned by unwrapWrappedXmlErrorResponse.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AccessPointNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal class AccessPointNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<AccessPointNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessPointNotFoundException {
        val builder = AccessPointNotFoundException.Builder()
        // With a null payload no XML is read, so the exception is built from an untouched builder.
        if (payload != null) deserializeAccessPointNotFoundExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeAccessPointNotFoundExceptionError(builder: AccessPointNotFoundException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    @Suppress("NAME_SHADOWING")
    loop@ while (true) {
        val reader = errReader.nextTag() ?: break@loop
        // Only Message is copied, and any other tag is skipped.
        when (reader.tagName) {
            "Message" -> builder.message = reader
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it) }

        }
        // Dropping each child advances the error reader past it, whether or not it matched.
        reader.drop()
    }
}
