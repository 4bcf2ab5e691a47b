// Stand-in for the runtime library the code was written for: writes the items of one list.
package aws.smithy.kotlin.runtime.serde

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}
