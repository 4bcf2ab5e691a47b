package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidEndPointException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidEndPointExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidEndPointException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidEndPointException {
        val builder = InvalidEndPointException.Builder()
        // A null payload skips XML parsing, so the exception is built with no message.
        if (payload != null) {
            deserializeInvalidEndPointExceptionError(builder, payload)
        }
        // Runs on both paths, so build always sees the builder after correction.
        builder.correctErrors()
        return builder.build()
    }
}
