/*
 * Handles the AddTags response. A success status yields an empty AddTagsResponse without reading
 * the body, and any other status becomes a thrown exception. The error path parses the XML error
 * details, picks a modeled deserializer by error code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AddTagsResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddTagsOperationDeserializer : HttpDeserializer.NonStreaming<AddTagsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddTagsResponse {
        // throwAddTagsError returns Nothing, so the builder below is reached only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwAddTagsError(context, call, payload)
        val builder = AddTagsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwAddTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the already-read payload, so the modeled deserializers and the
    // metadata both see the body bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    var ex: ElasticLoadBalancingException
    val errorDetails = try {
        // A null payload is raised as an error here so that it takes the same catch path as an
        // unparseable body.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (parseError: Exception) {
        ex = ElasticLoadBalancingException("Failed to parse response as 'awsQuery' error", parseError)
        // No error details exist on this path, so only the response is attached.
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }
    when (errorDetails.code) {
        "DuplicateTagKeys" -> {
            val e: ElasticLoadBalancingException = DuplicateTagKeysExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "TooManyTags" -> {
            val e: ElasticLoadBalancingException = TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "LoadBalancerNotFound" -> {
            // The LoadBalancerNotFound code maps to AccessPointNotFoundException, not to an
            // exception named after the code.
            val e: ElasticLoadBalancingException = AccessPointNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
    // Any code without a branch above falls through to a generic exception carrying the parsed
    // message.
    ex = ElasticLoadBalancingException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
