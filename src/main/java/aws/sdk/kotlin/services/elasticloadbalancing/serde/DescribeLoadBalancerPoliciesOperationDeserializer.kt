/*
 * Turns the HTTP response of a DescribeLoadBalancerPolicies call into either a response object or
 * a thrown exception. The deserializer checks the status first. A non-success status goes to the
 * error function, which never returns. A success hands any payload to the body reader, which fills
 * a builder. The error path parses the XML error body, picks an exception type from its code, and
 * attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DescribeLoadBalancerPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLoadBalancerPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLoadBalancerPoliciesResponse {
        // The error function returns Nothing, so for any non-success status the builder code below
        // never runs.
        if (!call.response.status.isSuccess()) throwDescribeLoadBalancerPoliciesError(context, call, payload)

        val builder = DescribeLoadBalancerPoliciesResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        payload?.let { deserializeDescribeLoadBalancerPoliciesOperationBody(builder, it) }
        return builder.apply { this.correctErrors() }.build()
    }
}

internal fun throwDescribeLoadBalancerPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes have already been read into payload, so they are wrapped back into the
    // response and the call is copied; the typed exception deserializers get this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload raises inside the try, so it lands in the same catch as unparseable XML.
        val bytes = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(bytes)
    } catch(ex: Exception) {
        val baseException = ElasticLoadBalancingException("Failed to parse response as 'awsQuery' error", ex)
        // Error details are null here because no code or message could be read.
        throw baseException.apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Codes match as exact strings; LoadBalancerNotFound is handled by
    // AccessPointNotFoundExceptionDeserializer, and any unknown code falls back to the base
    // exception with the server message.
    val ex = when (errorDetails.code) {
        "LoadBalancerNotFound" -> AccessPointNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PolicyNotFound" -> PolicyNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticLoadBalancingException(errorDetails.message)
    }
    throw ex.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeDescribeLoadBalancerPoliciesOperationBody(builder: DescribeLoadBalancerPoliciesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootTag = reader.unwrapAwsQueryResponse("DescribeLoadBalancerPolicies")

    // Reads child tags one at a time until nextTag returns null. Only PolicyDescriptions is
    // stored, and other tags are skipped rather than rejected.
    loop@ while (true) {
        val tag = when (val t = rootTag.nextTag()) {
            null -> break@loop
            else -> t
        }
        when {
            tag.tagName == "PolicyDescriptions" -> builder.policyDescriptions = deserializePolicyDescriptionsShape(tag)
        }
        // Dropped for every tag, matched or not, so the reader moves past any content left unread
        // before the next nextTag.
        tag.drop()
    }
}
