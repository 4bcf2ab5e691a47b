// Stand-in for the runtime library the code was written for: the value of a read, or a DeserializationException.
package aws.smithy.kotlin.runtime.serde

inline fun <T> Result<T>.getOrDeserializeErr(message: () -> String): T =
    getOrElse { throw DeserializationException(message(), it) }
