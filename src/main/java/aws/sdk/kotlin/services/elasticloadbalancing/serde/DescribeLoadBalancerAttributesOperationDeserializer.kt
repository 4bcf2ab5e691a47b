package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLoadBalancerAttributesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLoadBalancerAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLoadBalancerAttributesResponse {
        if (!call.response.status.isSuccess()) throwDescribeLoadBalancerAttributesError(context, call, payload)

        val builder = DescribeLoadBalancerAttributesResponse.Builder()
        payload?.let { deserializeDescribeLoadBalancerAttributesOperationBody(builder, it) }
        return builder.apply { this.correctErrors() }.build()
    }
}
