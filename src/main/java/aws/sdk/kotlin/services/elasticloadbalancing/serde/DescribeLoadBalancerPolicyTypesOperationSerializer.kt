/*
 * Builds the HTTP request for DescribeLoadBalancerPolicyTypes. serialize fixes a POST to path "/",
 * gets the encoded bytes from serializeDescribeLoadBalancerPolicyTypesOperationBody, and sets them
 * as the body with a form-urlencoded content type.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.ServiceApiVersion
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPolicyTypesRequest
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

class DescribeLoadBalancerPolicyTypesOperationSerializer : HttpSerializer.NonStreaming<DescribeLoadBalancerPolicyTypesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLoadBalancerPolicyTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeLoadBalancerPolicyTypesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The check skips the header when the body is HttpBody.Empty, and setMissing leaves any
        // Content-Type already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * A null list is omitted from the body. Action and Version are always written.
 */
internal fun serializeDescribeLoadBalancerPolicyTypesOperationBody(context: ExecutionContext, input: DescribeLoadBalancerPolicyTypesRequest): ByteArray {
    val encoder = FormUrlSerializer()
    // The descriptor has List kind, and its elements are written one by one through
    // serializeString inside listField.
    val POLICYTYPENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PolicyTypeNames"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeLoadBalancerPolicyTypesInput"))
        trait(QueryLiteral("Action", "DescribeLoadBalancerPolicyTypes"))
        trait(QueryLiteral("Version", ServiceApiVersion))
        field(POLICYTYPENAMES_DESCRIPTOR)
    }

    // serializeStruct opens and closes the struct around the block, so the Action and Version
    // traits and any list are encoded together.
    encoder.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null list still enters listField, and the loop then writes no elements.
        input.policyTypeNames?.let { list ->
            listField(POLICYTYPENAMES_DESCRIPTOR) {
                for (el0 in list) {
                    // Elements are written in list order, and duplicates are written as given with
                    // no filtering.
                    this.serializeString(el0)
                }
            }
        }
    }
    return encoder.toByteArray()
}
