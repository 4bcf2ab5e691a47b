// Stand-in for the runtime library the code was written for: pairs a value with the function that writes it.
package aws.smithy.kotlin.runtime.serde

fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, value) }
