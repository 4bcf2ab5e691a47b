// Stand-in for the runtime library the code was written for: an HTTP body held in memory.
package aws.smithy.kotlin.runtime.http

sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(private val bytes: ByteArray) : HttpBody() {
        fun bytes(): ByteArray = bytes
    }

    companion object {
        // No bytes give Empty, so callers can tell a body that carries nothing.
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}
