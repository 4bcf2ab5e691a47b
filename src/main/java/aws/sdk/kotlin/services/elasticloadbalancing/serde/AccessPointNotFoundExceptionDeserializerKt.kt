package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AccessPointNotFoundException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Only Message is copied into the builder. Any other child of the error is skipped.
 */
internal fun deserializeAccessPointNotFoundExceptionError(builder: AccessPointNotFoundException.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    // The loop walks errReader rather than reader, so tags come from the element that
    // unwrapWrappedXmlErrorResponse returns.
    val errReader = unwrapWrappedXmlErrorResponse(reader)
    @Suppress("NAME_SHADOWING")
    loop@ while (true) {
        val reader = errReader.nextTag() ?: break@loop
        when (reader.tagName) {
            "Message" -> builder.message = reader
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it) }

        }
        // Skips the rest of each child so the next tag is a sibling.
        reader.drop()
    }
}
