package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ListenerNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListenerNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ListenerNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListenerNotFoundException {
        val builder = ListenerNotFoundException.Builder()
        // A null payload leaves the message unset, but an exception is still built and returned
        // rather than a parse failure.
        if (payload != null) {
            deserializeListenerNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
