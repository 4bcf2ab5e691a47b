package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidConfigurationRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidConfigurationRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidConfigurationRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidConfigurationRequestException {
        val builder = InvalidConfigurationRequestException.Builder()
        if (payload != null) {
            deserializeInvalidConfigurationRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
