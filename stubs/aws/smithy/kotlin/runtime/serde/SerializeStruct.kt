// Stand-in for the runtime library the code was written for: writes one whole struct.
package aws.smithy.kotlin.runtime.serde

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
