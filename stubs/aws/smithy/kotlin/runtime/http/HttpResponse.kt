// Stand-in for the runtime library this code was written against: a received HTTP response.
package aws.smithy.kotlin.runtime.http

data class HttpResponse(val status: HttpStatusCode, val headers: Map<String, List<String>>, val body: HttpBody)
