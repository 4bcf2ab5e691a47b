// Stand-in for the runtime library the code was written for: writes a nested struct field.
package aws.smithy.kotlin.runtime.serde

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}
