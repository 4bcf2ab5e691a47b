package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AccessPointNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds AccessPointNotFoundException from an error body. With a null payload nothing is parsed,
 * and the message stays unset.
 */
internal class AccessPointNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<AccessPointNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessPointNotFoundException {
        val builder = AccessPointNotFoundException.Builder()
        if (payload != null) deserializeAccessPointNotFoundExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
