/*
 * Builds the HTTP request for DescribeLoadBalancerPolicies as a POST to the root path with a
 * form-URL-encoded body. The serializer sets the method and path, then asks the body function for
 * bytes. That function describes each field with a descriptor and feeds the request's values
 * through a FormUrlSerializer. Action and Version are attached to the object descriptor as
 * QueryLiteral traits, next to the input's own two fields.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.ServiceApiVersion
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesRequest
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

class DescribeLoadBalancerPoliciesOperationSerializer : HttpSerializer.NonStreaming<DescribeLoadBalancerPoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLoadBalancerPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDescribeLoadBalancerPoliciesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body. setMissing leaves any Content-Type that
        // is already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDescribeLoadBalancerPoliciesOperationBody(context: ExecutionContext, input: DescribeLoadBalancerPoliciesRequest): ByteArray {
    val encoder = FormUrlSerializer()
    // Descriptors are rebuilt on each call; the FormUrlSerialName of each one is the key its value
    // is written under.
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LoadBalancerName"))
    val POLICYNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PolicyNames"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeLoadBalancerPoliciesInput"))
        trait(QueryLiteral("Action", "DescribeLoadBalancerPolicies"))
        // The API version comes from ServiceApiVersion, so every request of this operation carries
        // the same Version value.
        trait(QueryLiteral("Version", ServiceApiVersion))
        field(LOADBALANCERNAME_DESCRIPTOR)
        field(POLICYNAMES_DESCRIPTOR)
    }

    encoder.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name or null list is left out of the body entirely.
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        input.policyNames?.let { list ->
            listField(POLICYNAMES_DESCRIPTOR) {
                // Each policy name is written as a string element in the list's own order, so
                // duplicates are sent as given.
                for (el0 in list) {
                    this.serializeString(el0)
                }
            }
        }
    }
    return encoder.toByteArray()
}
