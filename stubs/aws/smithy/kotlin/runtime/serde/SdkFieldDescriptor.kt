// Stand-in for the runtime library this code was written against: describes one field of a shape.
package aws.smithy.kotlin.runtime.serde

class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait)
