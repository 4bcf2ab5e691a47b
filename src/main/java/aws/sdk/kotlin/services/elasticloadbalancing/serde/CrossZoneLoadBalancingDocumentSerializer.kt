/*
 * Writes CrossZoneLoadBalancing's one member, Enabled, as a Boolean field inside a struct opened
 * on the caller's serializer.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.CrossZoneLoadBalancing
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

/**
 * Writes a CrossZoneLoadBalancing as a form-url struct. The descriptors are rebuilt on every call.
 */
internal fun serializeCrossZoneLoadBalancingDocument(serializer: Serializer, input: CrossZoneLoadBalancing) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CrossZoneLoadBalancing"))
        field(ENABLED_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // enabled is written with no null check, unlike optional members such as Timeout elsewhere
        // in this package, so each call emits an Enabled pair.
        field(ENABLED_DESCRIPTOR, input.enabled)
    }.endStruct()
}
