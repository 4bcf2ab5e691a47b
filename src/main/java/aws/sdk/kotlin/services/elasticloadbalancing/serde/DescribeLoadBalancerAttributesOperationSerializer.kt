/*
 * Turns a DescribeLoadBalancerAttributesRequest into a POST to the root path whose body is the
 * form-url-encoded input. serialize builds the request and gets the body bytes from
 * serializeDescribeLoadBalancerAttributesOperationBody, then adds a content type only when those
 * bytes are not empty.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.ServiceApiVersion
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeLoadBalancerAttributesOperationSerializer : HttpSerializer.NonStreaming<DescribeLoadBalancerAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLoadBalancerAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request from this serializer uses the root path; the Action pair in the body
            // names the operation.
            path.encoded = "/"
        }
        val payload = serializeDescribeLoadBalancerAttributesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // fromBytes gives HttpBody.Empty for zero bytes, so an empty payload sends no
        // Content-Type, and setMissing keeps any Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDescribeLoadBalancerAttributesOperationBody(context: ExecutionContext, input: DescribeLoadBalancerAttributesRequest): ByteArray {
    val encoder = FormUrlSerializer()
    // The descriptors are built again on each call; LoadBalancerName is the form key for the
    // input's one field.
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LoadBalancerName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeLoadBalancerAttributesInput"))
        // Action and Version are literal pairs declared on the struct, so they come from the
        // descriptor and not from the input.
        trait(QueryLiteral("Action", "DescribeLoadBalancerAttributes"))
        trait(QueryLiteral("Version", ServiceApiVersion))
        field(LOADBALANCERNAME_DESCRIPTOR)
    }

    encoder.serializeStruct(OBJ_DESCRIPTOR) {
        // A null loadBalancerName writes no LoadBalancerName pair at all.
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
    }
    return encoder.toByteArray()
}
