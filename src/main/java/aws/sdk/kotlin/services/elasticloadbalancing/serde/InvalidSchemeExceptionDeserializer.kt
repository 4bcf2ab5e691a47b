package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidSchemeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidSchemeExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidSchemeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSchemeException {
        val builder = InvalidSchemeException.Builder()
        // Without a payload nothing is parsed and the message stays unset.
        if (payload != null) {
            deserializeInvalidSchemeExceptionError(builder, payload)
        }
        // Called whether or not parsing happened, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
