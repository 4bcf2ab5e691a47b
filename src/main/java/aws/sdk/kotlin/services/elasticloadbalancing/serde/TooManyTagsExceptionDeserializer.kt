package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.TooManyTagsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyTagsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyTagsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTagsException {
        val response = call.response
        val builder = TooManyTagsException.Builder()
        // A null payload skips parsing, so the exception has no message.
        if (payload != null) {
            deserializeTooManyTagsExceptionError(builder, payload)
        }
        // Applied whether or not a payload was read.
        builder.correctErrors()
        return builder.build()
    }
}
