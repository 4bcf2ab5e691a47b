// Stand-in for the runtime library this code was written against: writes one whole struct.
package aws.smithy.kotlin.runtime.serde

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
