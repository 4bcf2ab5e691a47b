// Stand-in for the runtime library the code was written for: writes the query protocol's form encoding.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer

/**
 * Collects key=value pairs in the order they are written. A nested struct's keys are prefixed by
 * its field's name and '.', and list items are written as Name.member.1, Name.member.2, ...
 */
class FormUrlSerializer private constructor(private val pairs: MutableList<Pair<String, String>>, private val prefix: String) : Serializer {
    constructor() : this(mutableListOf(), "")

    // The object's QueryLiteral pairs (Action, Version) come before its fields.
    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { pairs += prefix + it.key to it.value }
        return StructWriter(prefix)
    }

    fun toByteArray(): ByteArray = pairs.joinToString("&") { (key, value) -> encode(key) + "=" + encode(value) }.encodeToByteArray()

    private inner class StructWriter(private val prefix: String) : StructSerializer {
        override fun field(descriptor: SdkFieldDescriptor, value: String) {
            pairs += prefix + descriptor.name to value
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Int) = field(descriptor, value.toString())

        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = field(descriptor, value.toString())

        override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
            value.serialize(FormUrlSerializer(pairs, prefix + descriptor.name + "."))
        }

        // An empty list is written as its bare key with an empty value.
        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val list = ListWriter(prefix + descriptor.name)
            list.block()
            if (list.count == 0) pairs += prefix + descriptor.name to ""
        }

        override fun endStruct() {}
    }

    private inner class ListWriter(private val name: String) : ListSerializer {
        var count = 0

        override fun serializeString(value: String) {
            pairs += "$name.member.${++count}" to value
        }

        override fun serializeSdkSerializable(value: SdkSerializable) {
            value.serialize(FormUrlSerializer(pairs, "$name.member.${++count}."))
        }
    }

    private val SdkFieldDescriptor.name: String
        get() = (trait as FormUrlSerialName).name

    // UTF-8 percent-encoding that leaves only letters, digits and - _ . ~ as they are.
    private fun encode(text: String): String = buildString {
        for (byte in text.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-_.~") append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }
}
