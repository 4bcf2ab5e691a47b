package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidSubnetException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidSubnetExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidSubnetException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSubnetException {
        val builder = InvalidSubnetException.Builder()
        // When the payload is null, no XML is read and the message stays unset.
        if (payload != null) {
            deserializeInvalidSubnetExceptionError(builder, payload)
        }
        // Runs on every path, right before build.
        builder.correctErrors()
        return builder.build()
    }
}
