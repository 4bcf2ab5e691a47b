/*
 * Builds an InvalidConfigurationRequestException from an error reply. When a body is present,
 * deserializeInvalidConfigurationRequestExceptionError unwraps the XML error envelope and reads
 * its Message child into the builder. deserialize then calls correctErrors and build on that
 * builder.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidConfigurationRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class InvalidConfigurationRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidConfigurationRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidConfigurationRequestException {
        val builder = InvalidConfigurationRequestException.Builder()
        // A null body skips parsing, so the exception is built with no message.
        if (payload != null) {
            deserializeInvalidConfigurationRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

fun deserializeInvalidConfigurationRequestExceptionError(builder: InvalidConfigurationRequestException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = unwrapWrappedXmlErrorResponse(root)
    // Each outer pass reads one child. A null from nextTag leaves both loops through the outer
    // label.
    loop@do {
        tag@do {
            val curr = errReader.nextTag() ?: break@loop
            when {
                curr.tagName == "Message" -> {
                    // Text that cannot be read throws DeserializationException with the read
                    // failure as its cause, which ends the whole parse.
                    builder.message = curr.tryData().getOrElse {
                        throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#ErrorDescription`)", it)
                    }
                }
            }
            curr.drop()
        } while (false)
    } while (true)
}
