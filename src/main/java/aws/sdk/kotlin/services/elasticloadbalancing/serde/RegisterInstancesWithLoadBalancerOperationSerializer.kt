package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.RegisterInstancesWithLoadBalancerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterInstancesWithLoadBalancerOperationSerializer : HttpSerializer.NonStreaming<RegisterInstancesWithLoadBalancerRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterInstancesWithLoadBalancerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request is a POST to the root path, and the form-encoded body carries the request
        // fields.
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeRegisterInstancesWithLoadBalancerOperationBody(context, input))
        // The Content-Type header is set only for a non-empty body and only if it is missing, so a
        // value set earlier is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}
