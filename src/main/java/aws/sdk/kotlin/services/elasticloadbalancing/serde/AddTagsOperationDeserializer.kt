package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AddTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddTagsOperationDeserializer : HttpDeserializer.NonStreaming<AddTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddTagsResponse {
        // throwAddTagsError returns Nothing, so on a failed status the builder below is never
        // reached.
        if (!call.response.status.isSuccess()) throwAddTagsError(context, call, payload)
        // A successful response carries no fields, so the payload is not read.
        val builder = AddTagsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
