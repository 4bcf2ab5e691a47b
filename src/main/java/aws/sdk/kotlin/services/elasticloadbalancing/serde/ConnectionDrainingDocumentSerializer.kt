/*
 * Turns a ConnectionDraining into form fields under the serializer the caller passes in. Enabled
 * is written as a Boolean, and Timeout as an Integer only when it is set.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ConnectionDraining
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

/**
 * Writes a ConnectionDraining as a form-url struct. The descriptors are rebuilt on every call.
 */
internal fun serializeConnectionDrainingDocument(serializer: Serializer, input: ConnectionDraining) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enabled"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Timeout"))
    // The struct descriptor lists the same two field descriptors that the block below writes, with
    // Enabled first and Timeout second.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ConnectionDraining"))
        field(ENABLED_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
    }
    // beginStruct and endStruct bracket the writes, so both fields are emitted inside this one
    // struct.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(ENABLED_DESCRIPTOR, input.enabled)
        // A null timeout writes no Timeout pair at all, which leaves only Enabled in the output.
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it) }
    }.endStruct()
}
