// Stand-in for the runtime library the code was written for: the kinds of serialized values.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind {
    String,
    Integer,
    Boolean,
    List,
    Struct,
}
