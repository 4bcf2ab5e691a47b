/*
 * Turns the HTTP reply to DescribeLoadBalancerAttributes into either a response object or a thrown
 * exception. deserialize checks the status first. A failing status goes to
 * throwDescribeLoadBalancerAttributesError, which parses the error XML and maps its code to an
 * exception type. A success hands the body to
 * deserializeDescribeLoadBalancerAttributesOperationBody, which unwraps the query response and
 * reads its LoadBalancerAttributes child through the attributes document deserializer.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerAttributesResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DescribeLoadBalancerAttributesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLoadBalancerAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLoadBalancerAttributesResponse {
        // The error function returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeLoadBalancerAttributesError(context, call, payload)

        val builder = DescribeLoadBalancerAttributesResponse.Builder()
        // A null payload skips parsing, which gives a response with no attributes set.
        payload?.let { deserializeDescribeLoadBalancerAttributesOperationBody(builder, it) }
        return builder.apply { this.correctErrors() }.build()
    }
}

/**
 * Every path ends in a throw, either a typed service exception or the base one when the body
 * cannot be parsed.
 */
internal fun throwDescribeLoadBalancerAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the call, so the exception deserializer and the error
    // metadata below work from a response that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A missing body is turned into an exception here, so it reaches the same catch as a parse
        // failure and becomes the base exception.
        val bytes = payload ?: error("unable to parse error from empty response")
        parseRestXmlErrorResponse(bytes)
    } catch(ex: Exception) {
        val baseException = ElasticLoadBalancingException("Failed to parse response as 'awsQuery' error", ex)
        // The error details are null here because none could be parsed.
        throw baseException.apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // LoadBalancerNotFound is read as an access point error. Any other code falls back to the base
    // exception carrying the server message.
    val ex = when (errorDetails.code) {
        "LoadBalancerNotFound" -> AccessPointNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticLoadBalancingException(errorDetails.message)
    }
    throw ex.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeDescribeLoadBalancerAttributesOperationBody(builder: DescribeLoadBalancerAttributesResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootTag = reader.unwrapAwsQueryResponse("DescribeLoadBalancerAttributes")

    loop@ while (true) {
        val tag = when (val t = rootTag.nextTag()) {
            null -> break@loop
            else -> t
        }
        when {
            // Only this child is kept. Every other tag under the root is dropped unread.
            tag.tagName == "LoadBalancerAttributes" -> builder.loadBalancerAttributes = deserializeLoadBalancerAttributesDocument(tag)
        }
        tag.drop()
    }
}
