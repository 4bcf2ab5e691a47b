package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLoadBalancerPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLoadBalancerPoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLoadBalancerPoliciesResponse {
        // The error path returns Nothing, so any non-success status throws here and the body
        // parsing below only sees successful responses.
        if (!call.response.status.isSuccess()) throwDescribeLoadBalancerPoliciesError(context, call, payload)

        val builder = DescribeLoadBalancerPoliciesResponse.Builder()
        // A null payload skips parsing and yields a response with unset fields, but correctErrors
        // still runs before build.
        payload?.let { deserializeDescribeLoadBalancerPoliciesOperationBody(builder, it) }
        return builder.apply { this.correctErrors() }.build()
    }
}
