/*
 * Produces the HTTP request for DisableAvailabilityZonesForLoadBalancer: a POST to the root path
 * whose body is form-url encoded. serialize builds the request shell and calls
 * serializeDisableAvailabilityZonesForLoadBalancerOperationBody. That function is internal rather
 * than private, so other code in the module can call it. It declares descriptors for the input and
 * its Action and Version literals, then emits only the non-null fields and returns the encoded
 * bytes for serialize to attach as the body.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.ServiceApiVersion
import aws.sdk.kotlin.services.elasticloadbalancing.model.DisableAvailabilityZonesForLoadBalancerRequest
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

class DisableAvailabilityZonesForLoadBalancerOperationSerializer : HttpSerializer.NonStreaming<DisableAvailabilityZonesForLoadBalancerRequest> {
    override fun serialize(context: ExecutionContext, input: DisableAvailabilityZonesForLoadBalancerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
        }
        val serializedBody = serializeDisableAvailabilityZonesForLoadBalancerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is added only when the body is not Empty, and setMissing does not overwrite
        // a header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDisableAvailabilityZonesForLoadBalancerOperationBody(context: ExecutionContext, input: DisableAvailabilityZonesForLoadBalancerRequest): ByteArray {
    val encoder = FormUrlSerializer()
    // Descriptors are local values rebuilt on every call, so nothing is shared between requests.
    val AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AvailabilityZones"))
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LoadBalancerName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DisableAvailabilityZonesForLoadBalancerInput"))
        trait(QueryLiteral("Action", "DisableAvailabilityZonesForLoadBalancer"))
        trait(QueryLiteral("Version", ServiceApiVersion))
        field(AVAILABILITYZONES_DESCRIPTOR)
        field(LOADBALANCERNAME_DESCRIPTOR)
    }

    encoder.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name or null zone list is skipped. Example: a name of my-lb and zones of a and b
        // write LoadBalancerName plus a two-element AvailabilityZones list.
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        // let binds the list as non-null, so the loop below iterates it without further checks.
        input.availabilityZones?.let { list ->
            listField(AVAILABILITYZONES_DESCRIPTOR) {
                for (el0 in list) {
                    this.serializeString(el0)
                }
            }
        }
    }
    return encoder.toByteArray()
}
