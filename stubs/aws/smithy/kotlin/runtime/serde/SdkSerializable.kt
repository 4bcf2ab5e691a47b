// Stand-in for the runtime library this code was written against: a value that writes itself.
package aws.smithy.kotlin.runtime.serde

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}
