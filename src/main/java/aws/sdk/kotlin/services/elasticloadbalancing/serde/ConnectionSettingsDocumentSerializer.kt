/*
 * Writes ConnectionSettings's single member, IdleTimeout, as an Integer field inside a struct
 * opened on the caller's serializer.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ConnectionSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

/**
 * Writes a ConnectionSettings as a form-url struct. The descriptors are rebuilt on every call.
 */
internal fun serializeConnectionSettingsDocument(serializer: Serializer, input: ConnectionSettings) {
    val IDLETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("IdleTimeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ConnectionSettings"))
        field(IDLETIMEOUT_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // idleTimeout is written with no null check, unlike the optional Timeout in the
        // ConnectionDraining serializer, so each call emits whatever value the model holds.
        field(IDLETIMEOUT_DESCRIPTOR, input.idleTimeout)
    }.endStruct()
}
