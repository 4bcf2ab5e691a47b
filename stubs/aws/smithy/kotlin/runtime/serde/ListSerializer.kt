// Stand-in for the runtime library this code was written against: writes the items of one list.
package aws.smithy.kotlin.runtime.serde

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}
