package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidSchemeException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

fun deserializeInvalidSchemeExceptionError(builder: InvalidSchemeException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // break@loop on a null tag is the only exit; the inner loop never repeats.
    loop@do {
        tag@do {
            val curr = errReader.nextTag() ?: break@loop
            when {
                curr.tagName == "Message" -> {
                    // The last Message tag wins; a failed read becomes a DeserializationException
                    // keeping the cause.
                    builder.message = curr.tryData().getOrElse {
                        throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it)
                    }
                }
            }
            // Dropping unmatched tags too keeps the reader advancing past elements this shape
            // ignores.
            curr.drop()
        } while (false)
    } while (true)
}
