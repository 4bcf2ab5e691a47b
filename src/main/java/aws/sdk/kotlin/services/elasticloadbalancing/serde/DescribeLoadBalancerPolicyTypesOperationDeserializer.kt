package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPolicyTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLoadBalancerPolicyTypesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLoadBalancerPolicyTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLoadBalancerPolicyTypesResponse {
        // A non-success status throws before the builder is created, so only successful payloads
        // are parsed.
        if (!call.response.status.isSuccess()) throwDescribeLoadBalancerPolicyTypesError(context, call, payload)

        val builder = DescribeLoadBalancerPolicyTypesResponse.Builder()
        // A null payload gives a response with no fields set, but correctErrors still runs before
        // build.
        payload?.let { deserializeDescribeLoadBalancerPolicyTypesOperationBody(builder, it) }
        return builder.apply { this.correctErrors() }.build()
    }
}
