// Stand-in for the runtime library the code was written for: a value that writes itself.
package aws.smithy.kotlin.runtime.serde

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}
