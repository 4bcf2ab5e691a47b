/*
 * Turns the HTTP response of a DescribeLoadBalancerPolicyTypes call into either a response object
 * or a thrown exception. A non-success status goes to the error function, which parses the XML
 * error body, picks an exception from its code, attaches metadata and throws. A successful
 * response with a payload is read tag by tag into a builder. A successful response without a
 * payload yields a response built from an empty builder.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPolicyTypesResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DescribeLoadBalancerPolicyTypesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLoadBalancerPolicyTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLoadBalancerPolicyTypesResponse {
        // The error function returns Nothing, so nothing after this line runs for a failed status.
        if (!call.response.status.isSuccess()) throwDescribeLoadBalancerPolicyTypesError(context, call, payload)

        val builder = DescribeLoadBalancerPolicyTypesResponse.Builder()
        // With a null payload no XML is read and every field keeps its builder default.
        payload?.let { deserializeDescribeLoadBalancerPolicyTypesOperationBody(builder, it) }
        return builder.apply { this.correctErrors() }.build()
    }
}

internal fun throwDescribeLoadBalancerPolicyTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was consumed already, so it is put back into the response; the copied call is
    // what the typed exception deserializer reads.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A missing payload throws inside the try and is reported the same way as malformed XML.
        val bytes = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(bytes)
    } catch(ex: Exception) {
        val baseException = ElasticLoadBalancingException("Failed to parse response as 'awsQuery' error", ex)
        // Metadata is attached with null details, since the error code and message could not be
        // parsed.
        throw baseException.apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Only PolicyTypeNotFound maps to a typed exception. Any other code falls back to the base
    // exception carrying the server message.
    val ex = when (errorDetails.code) {
        "PolicyTypeNotFound" -> PolicyTypeNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticLoadBalancingException(errorDetails.message)
    }
    // Both the typed and the fallback exception receive the wrapped response and the parsed
    // details before being thrown.
    throw ex.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeDescribeLoadBalancerPolicyTypesOperationBody(builder: DescribeLoadBalancerPolicyTypesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootTag = reader.unwrapAwsQueryResponse("DescribeLoadBalancerPolicyTypes")

    // Loops until nextTag returns null, meaning the children of the unwrapped root are exhausted.
    loop@ while (true) {
        val tag = when (val t = rootTag.nextTag()) {
            null -> break@loop
            else -> t
        }
        when {
            // Only PolicyTypeDescriptions is read; any other child tag is ignored.
            tag.tagName == "PolicyTypeDescriptions" -> builder.policyTypeDescriptions = deserializePolicyTypeDescriptionsShape(tag)
        }
        // Every tag is dropped after handling, whether it matched or not, so unread content does
        // not disturb the next nextTag call.
        tag.drop()
    }
}
