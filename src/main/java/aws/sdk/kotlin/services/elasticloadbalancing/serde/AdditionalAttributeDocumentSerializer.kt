/*
 * Writes an AdditionalAttribute into a form-url Serializer: it describes the struct and its two
 * string fields, opens the struct, writes each field that is set, then closes it.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AdditionalAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

/**
 * Writes an AdditionalAttribute as a form-url struct. The descriptors are rebuilt on every call.
 */
internal fun serializeAdditionalAttributeDocument(serializer: Serializer, input: AdditionalAttribute) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Value"))
    // The object descriptor names the struct AdditionalAttribute and lists both fields; field()
    // below is given these same descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AdditionalAttribute"))
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null key or value is left out entirely rather than written as an empty field.
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }.endStruct()
}
