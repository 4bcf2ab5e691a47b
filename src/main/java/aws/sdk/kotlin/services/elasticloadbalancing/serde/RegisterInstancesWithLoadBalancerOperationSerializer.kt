/*
 * Encodes a RegisterInstancesWithLoadBalancerRequest as a form-urlencoded POST to "/". serialize
 * builds the request shell and gets its body from
 * serializeRegisterInstancesWithLoadBalancerOperationBody. That function describes the input with
 * field descriptors and query literals, then writes the present fields through a FormUrlSerializer
 * and returns the bytes.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.ServiceApiVersion
import aws.sdk.kotlin.services.elasticloadbalancing.model.RegisterInstancesWithLoadBalancerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RegisterInstancesWithLoadBalancerOperationSerializer : HttpSerializer.NonStreaming<RegisterInstancesWithLoadBalancerRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterInstancesWithLoadBalancerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeRegisterInstancesWithLoadBalancerOperationBody(context, input))
        // The header is added only for a body that isn't HttpBody.Empty, and setMissing leaves any
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeRegisterInstancesWithLoadBalancerOperationBody(context: ExecutionContext, input: RegisterInstancesWithLoadBalancerRequest): ByteArray {
    val encoder = FormUrlSerializer()
    // The descriptors are local and rebuilt on every call, so nothing is shared between requests.
    val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Instances"))
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LoadBalancerName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RegisterInstancesWithLoadBalancerInput"))
        // These QueryLiteral traits put fixed pairs into every body whatever the input holds:
        // Action=RegisterInstancesWithLoadBalancer, plus Version taken from ServiceApiVersion.
        trait(QueryLiteral("Action", "RegisterInstancesWithLoadBalancer"))
        trait(QueryLiteral("Version", ServiceApiVersion))
        field(INSTANCES_DESCRIPTOR)
        field(LOADBALANCERNAME_DESCRIPTOR)
    }

    encoder.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped entirely, so a request with neither field set carries only the
        // literal pairs.
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        input.instances?.let { list ->
            listField(INSTANCES_DESCRIPTOR) {
                // Each element goes through serializeInstanceDocument, in list order.
                for (el0 in list) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceDocument))
                }
            }
        }
    }
    return encoder.toByteArray()
}
