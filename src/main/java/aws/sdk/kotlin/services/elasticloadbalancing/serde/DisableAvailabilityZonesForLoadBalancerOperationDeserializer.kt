/*
 * Reads the HTTP reply of DisableAvailabilityZonesForLoadBalancer and either returns a
 * DisableAvailabilityZonesForLoadBalancerResponse or throws. deserialize tests the status before
 * touching the body, and any failure status is handed to
 * throwDisableAvailabilityZonesForLoadBalancerError, which always throws. That function parses the
 * error XML, maps its code to a specific exception or a base one, and records metadata from the
 * wrapped response. On success, the body function reads the children of the unwrapped result
 * element into the builder before deserialize corrects and builds it.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DisableAvailabilityZonesForLoadBalancerResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class DisableAvailabilityZonesForLoadBalancerOperationDeserializer : HttpDeserializer.NonStreaming<DisableAvailabilityZonesForLoadBalancerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableAvailabilityZonesForLoadBalancerResponse {
        val builder = DisableAvailabilityZonesForLoadBalancerResponse.Builder()
        if (!call.response.status.isSuccess()) throwDisableAvailabilityZonesForLoadBalancerError(context, call, payload)
        // Without a payload, nothing is parsed and availabilityZones stays unset.
        if (payload != null) deserializeDisableAvailabilityZonesForLoadBalancerOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDisableAvailabilityZonesForLoadBalancerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The downstream exception deserializers receive wrappedCall, a copy of the call whose
    // response is rebuilt with the payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // When the payload is null, error() throws inside the try, so it is handled the same way
        // as malformed XML.
        parseRestXmlErrorResponse(payload ?: error("unable to parse error from empty response"))
    } catch (ex: Exception) {
        // failed to deserialize the error shape as 'awsQuery' protocol, report a base error instead
        val error = ElasticLoadBalancingException("Failed to parse response as 'awsQuery' error", ex)
        error.setAseErrorMetadata(wrappedCall.response, null)
        throw error
    }

    // Example: InvalidConfigurationRequest is handed to
    // InvalidConfigurationRequestExceptionDeserializer, and an unknown code such as Throttling
    // falls to the base exception with only the message.
    val ex = when {
        errorDetails.code == "LoadBalancerNotFound" -> {
            AccessPointNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        errorDetails.code == "InvalidConfigurationRequest" -> {
            InvalidConfigurationRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> ElasticLoadBalancingException(errorDetails.message)
    }
    // The parsed details are attached here, unlike the parse-failure branch, which passes null.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

@Suppress("DEPRECATION", "UNUSED_VARIABLE", "UNUSED_CHANGED_VALUE", "BooleanLiteralArgument")
private fun deserializeDisableAvailabilityZonesForLoadBalancerOperationBody(builder: DisableAvailabilityZonesForLoadBalancerResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    val rootTag = reader.unwrapAwsQueryResponse("DisableAvailabilityZonesForLoadBalancer")

    while (true) {
        val curr = rootTag.nextTag() ?: break

        when {
            curr.tagName == "AvailabilityZones" -> {
                builder.availabilityZones = deserializeAvailabilityZonesShape(curr)
            }
        }

        // Dropping after every child, including tags other than AvailabilityZones, positions the
        // reader at the next sibling.
        curr.drop()
    }
}
