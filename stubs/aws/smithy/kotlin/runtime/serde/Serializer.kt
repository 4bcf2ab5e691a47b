// Stand-in for the runtime library this code was written against: writes shapes in a wire format.
package aws.smithy.kotlin.runtime.serde

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}
