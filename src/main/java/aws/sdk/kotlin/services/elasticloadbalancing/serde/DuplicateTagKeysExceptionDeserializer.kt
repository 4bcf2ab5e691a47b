package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DuplicateTagKeysException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DuplicateTagKeysExceptionDeserializer : HttpDeserializer.NonStreaming<DuplicateTagKeysException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicateTagKeysException {
        val response = call.response
        val builder = DuplicateTagKeysException.Builder()
        // With no payload nothing is parsed, and the message stays unset.
        if (payload != null) {
            deserializeDuplicateTagKeysExceptionError(builder, payload)
        }
        // Runs on both paths, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
