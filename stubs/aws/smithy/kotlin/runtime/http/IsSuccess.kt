// Stand-in for the runtime library this code was written against: the success test of a status.
package aws.smithy.kotlin.runtime.http

/**
 * True for a 2xx status.
 */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
