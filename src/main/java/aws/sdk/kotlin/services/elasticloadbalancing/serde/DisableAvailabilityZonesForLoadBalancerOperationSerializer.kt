package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DisableAvailabilityZonesForLoadBalancerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableAvailabilityZonesForLoadBalancerOperationSerializer : HttpSerializer.NonStreaming<DisableAvailabilityZonesForLoadBalancerRequest> {
    override fun serialize(context: ExecutionContext, input: DisableAvailabilityZonesForLoadBalancerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // Every awsQuery operation posts to the root path, and the action travels in the
                // body.
                path.encoded = "/"
            }
        }
        val serializedBody = serializeDisableAvailabilityZonesForLoadBalancerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // No Content-Type is set when the serialized form is empty. A caller-supplied value is
        // never overwritten.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
