// Stand-in for the runtime library the code was written for: a 2xx status is a success.
package aws.smithy.kotlin.runtime.http

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
