// Stand-in for the runtime library the code was written for: a reply that can't be read.
package aws.smithy.kotlin.runtime.serde

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
