// Stand-in for the runtime library this code was written against: an HTTP status code.
package aws.smithy.kotlin.runtime.http

data class HttpStatusCode(val value: Int)
