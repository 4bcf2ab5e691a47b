// Stand-in for the runtime library the code was written for: describes one field of a shape.
package aws.smithy.kotlin.runtime.serde

class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait)
