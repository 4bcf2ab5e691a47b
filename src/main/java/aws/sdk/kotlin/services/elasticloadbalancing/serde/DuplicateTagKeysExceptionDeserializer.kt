package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DuplicateTagKeysException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DuplicateTagKeysExceptionDeserializer : HttpDeserializer.NonStreaming<DuplicateTagKeysException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DuplicateTagKeysException {
        val builder = DuplicateTagKeysException.Builder()
        if (payload != null) {
            deserializeDuplicateTagKeysExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
