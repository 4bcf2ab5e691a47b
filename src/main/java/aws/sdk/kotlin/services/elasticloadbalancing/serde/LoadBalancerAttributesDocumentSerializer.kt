/*
 * Writes a LoadBalancerAttributes value into a form-url serializer as a struct named
 * LoadBalancerAttributes. Each call builds one field descriptor per property and registers them on
 * an object descriptor. It then writes each non-null property through the serializer function for
 * that property's type, and writes the additional attributes list one element at a time.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.LoadBalancerAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

fun serializeLoadBalancerAttributesDocument(serializer: Serializer, input: LoadBalancerAttributes) {
    // Each descriptor pairs a serial kind with its form-url key, and the same instance must be
    // used both when registering the field and when writing it.
    val ACCESSLOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("AccessLog"))
    val ADDITIONALATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AdditionalAttributes"))
    val CONNECTIONDRAINING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ConnectionDraining"))
    val CONNECTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ConnectionSettings"))
    val CROSSZONELOADBALANCING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("CrossZoneLoadBalancing"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("LoadBalancerAttributes"))
        field(ACCESSLOG_DESCRIPTOR)
        field(ADDITIONALATTRIBUTES_DESCRIPTOR)
        field(CONNECTIONDRAINING_DESCRIPTOR)
        field(CONNECTIONSETTINGS_DESCRIPTOR)
        field(CROSSZONELOADBALANCING_DESCRIPTOR)
    }
    // A null property is skipped, so it produces no key at all. Properties are written in a
    // different order from the one in which they were registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.crossZoneLoadBalancing?.let { field(CROSSZONELOADBALANCING_DESCRIPTOR, it, ::serializeCrossZoneLoadBalancingDocument) }
        input.accessLog?.let { field(ACCESSLOG_DESCRIPTOR, it, ::serializeAccessLogDocument) }
        input.connectionDraining?.let { field(CONNECTIONDRAINING_DESCRIPTOR, it, ::serializeConnectionDrainingDocument) }
        input.connectionSettings?.let { field(CONNECTIONSETTINGS_DESCRIPTOR, it, ::serializeConnectionSettingsDocument) }
        if (input.additionalAttributes != null) {
            listField(ADDITIONALATTRIBUTES_DESCRIPTOR) {
                for(el in input.additionalAttributes) {
                    // Each element is wrapped with asSdkSerializable so that
                    // serializeAdditionalAttributeDocument writes it as one list entry.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeAdditionalAttributeDocument))
                }
            }
        }
    }
}
