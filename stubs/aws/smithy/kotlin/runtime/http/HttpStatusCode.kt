// Stand-in for the runtime library the code was written for: an HTTP status code.
package aws.smithy.kotlin.runtime.http

data class HttpStatusCode(val value: Int)
