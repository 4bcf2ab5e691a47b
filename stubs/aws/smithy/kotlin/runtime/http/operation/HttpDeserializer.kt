// Stand-in for the runtime library the code was written for: turns a call's reply into an operation's output.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpDeserializer {
    interface NonStreaming<T> {
        // payload is the whole body already read, or null when there was none.
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
