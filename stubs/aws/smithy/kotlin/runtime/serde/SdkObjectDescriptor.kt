// Stand-in for the runtime library the code was written for: describes a shape and its fields.
package aws.smithy.kotlin.runtime.serde

class SdkObjectDescriptor private constructor(val traits: List<FieldTrait>, val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val traits = mutableListOf<FieldTrait>()
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun trait(trait: FieldTrait) {
            traits += trait
        }

        fun field(field: SdkFieldDescriptor) {
            fields += field
        }
    }

    companion object {
        // Traits and fields keep the order they were added in.
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor {
            val builder = Builder().apply(block)
            return SdkObjectDescriptor(builder.traits.toList(), builder.fields.toList())
        }
    }
}
