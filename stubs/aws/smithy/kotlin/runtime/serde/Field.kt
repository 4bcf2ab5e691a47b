// Stand-in for the runtime library this code was written against: writes a nested struct field.
package aws.smithy.kotlin.runtime.serde

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}
