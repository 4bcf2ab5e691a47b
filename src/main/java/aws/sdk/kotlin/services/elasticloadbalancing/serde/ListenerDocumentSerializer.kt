/*
 * Writes a Listener as a form-URL struct named Listener. The field descriptors and the object
 * descriptor are rebuilt on every call, and the serializeStruct block then emits each field under
 * its serial name.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.Listener
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListenerDocument(serializer: Serializer, input: Listener) {
    val INSTANCEPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("InstancePort"))
    val INSTANCEPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("InstanceProtocol"))
    val LOADBALANCERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("LoadBalancerPort"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Protocol"))
    val SSLCERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SSLCertificateId"))
    // The object descriptor registers all five fields. Output order follows the field calls in the
    // serializeStruct block below, not the order of this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("Listener"))
        field(INSTANCEPORT_DESCRIPTOR)
        field(INSTANCEPROTOCOL_DESCRIPTOR)
        field(LOADBALANCERPORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(SSLCERTIFICATEID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Protocol and both ports are written with no null check. InstanceProtocol and
        // SSLCertificateId are written only when non-null, so a Listener without them yields just
        // three fields.
        field(PROTOCOL_DESCRIPTOR, input.protocol)
        field(LOADBALANCERPORT_DESCRIPTOR, input.loadBalancerPort)
        input.instanceProtocol?.let { field(INSTANCEPROTOCOL_DESCRIPTOR, it) }
        field(INSTANCEPORT_DESCRIPTOR, input.instancePort)
        input.sslCertificateId?.let { field(SSLCERTIFICATEID_DESCRIPTOR, it) }
    }
}
