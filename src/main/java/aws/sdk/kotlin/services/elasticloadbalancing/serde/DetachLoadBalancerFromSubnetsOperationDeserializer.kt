/*
 * Turns the HTTP reply of the DetachLoadBalancerFromSubnets call into a
 * DetachLoadBalancerFromSubnetsResponse or a thrown exception. deserialize checks the status
 * first, and a non-success status goes to throwDetachLoadBalancerFromSubnetsError, which returns
 * Nothing, so the body parser only sees successful payloads. The error path parses the XML error,
 * picks an exception type by its code and attaches response metadata before throwing. The success
 * path walks the children of the unwrapped result element to fill the builder, which deserialize
 * then corrects and builds.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DetachLoadBalancerFromSubnetsResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DetachLoadBalancerFromSubnetsOperationDeserializer : HttpDeserializer.NonStreaming<DetachLoadBalancerFromSubnetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetachLoadBalancerFromSubnetsResponse {
        val builder = DetachLoadBalancerFromSubnetsResponse.Builder()
        if (!call.response.status.isSuccess()) throwDetachLoadBalancerFromSubnetsError(context, call, payload)
        // A null payload skips parsing, so the built response leaves subnets unset.
        if (payload != null) deserializeDetachLoadBalancerFromSubnetsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDetachLoadBalancerFromSubnetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload makes error() throw here, so it reaches the catch below like any parse
        // failure and becomes a generic exception with no parsed details.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        // failed to deserialize the error shape as 'awsQuery' protocol, report a base error instead
        val error = ElasticLoadBalancingException("Failed to parse response as 'awsQuery' error", ex)
        error.setAseErrorMetadata(wrappedCall.response, null)
        throw error
    }

    // Example: the code LoadBalancerNotFound yields the exception built by
    // AccessPointNotFoundExceptionDeserializer, while a code matching neither branch yields a
    // plain ElasticLoadBalancingException carrying only the parsed message.
    val ex = when {
        errorDetails.code == "LoadBalancerNotFound" -> {
            AccessPointNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        errorDetails.code == "InvalidConfigurationRequest" -> {
            InvalidConfigurationRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> ElasticLoadBalancingException(errorDetails.message)
    }
    // Mapped and fallback exceptions get the parsed error details here, while the parse-failure
    // path above passes null instead.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

@Suppress("DEPRECATION", "UNUSED_VARIABLE", "UNUSED_CHANGED_VALUE", "BooleanLiteralArgument")
private fun deserializeDetachLoadBalancerFromSubnetsOperationBody(builder: DetachLoadBalancerFromSubnetsResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootTag = reader.unwrapAwsQueryResponse("DetachLoadBalancerFromSubnets")

    while (true) {
        val curr = rootTag.nextTag() ?: break

        when {
            curr.tagName == "Subnets" -> {
                builder.subnets = deserializeSubnetsShape(curr)
            }
        }

        // Each child is dropped, matched or not, so the reader moves past its content and the next
        // nextTag call reads the following sibling.
        curr.drop()
    }
}
