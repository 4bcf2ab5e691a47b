// Stand-in for the runtime library this code was written against: the kinds of serialized values.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind {
    String,
    Integer,
    Boolean,
    List,
    Struct,
}
