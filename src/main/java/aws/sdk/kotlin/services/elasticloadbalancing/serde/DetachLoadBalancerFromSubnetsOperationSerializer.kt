/*
 * Builds the HTTP request for DetachLoadBalancerFromSubnets as a POST to the root path with a
 * form-url-encoded body. serialize creates the request and hands the body to
 * serializeDetachLoadBalancerFromSubnetsOperationBody. That function describes the input shape
 * with field descriptors plus Action and Version literals, then writes only the fields that are
 * set. The returned bytes become the request body, and the Content-Type header is filled in
 * afterwards.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.ServiceApiVersion
import aws.sdk.kotlin.services.elasticloadbalancing.model.DetachLoadBalancerFromSubnetsRequest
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

class DetachLoadBalancerFromSubnetsOperationSerializer : HttpSerializer.NonStreaming<DetachLoadBalancerFromSubnetsRequest> {
    override fun serialize(context: ExecutionContext, input: DetachLoadBalancerFromSubnetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
        }
        val serializedBody = serializeDetachLoadBalancerFromSubnetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // The header is set only for a non-Empty body, and setMissing keeps any Content-Type
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

@Suppress("DEPRECATION")
private fun serializeDetachLoadBalancerFromSubnetsOperationBody(context: ExecutionContext, input: DetachLoadBalancerFromSubnetsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LoadBalancerName"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Subnets"))
    // Action and Version are traits of the object descriptor, so they are written with the struct
    // without coming from the input.
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DetachLoadBalancerFromSubnetsInput"))
        trait(QueryLiteral("Action", "DetachLoadBalancerFromSubnets"))
        trait(QueryLiteral("Version", ServiceApiVersion))
        field(LOADBALANCERNAME_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
    }

    serializer.serializeStruct(objectDescriptor) {
        // Null fields are left out entirely. Example: a name of my-lb with subnets left null
        // writes LoadBalancerName but no Subnets entry.
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        if (input.subnets != null) {
            listField(SUBNETS_DESCRIPTOR) {
                // Each subnet is written as a string element of the Subnets list, in input order.
                for (el0 in input.subnets) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
