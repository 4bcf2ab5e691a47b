// Stand-in for the runtime library the code was written for: writes shapes in a wire format.
package aws.smithy.kotlin.runtime.serde

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}
