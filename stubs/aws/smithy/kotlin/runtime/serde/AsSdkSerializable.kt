// Stand-in for the runtime library this code was written against: pairs a value with the function that writes it.
package aws.smithy.kotlin.runtime.serde

fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, value) }
