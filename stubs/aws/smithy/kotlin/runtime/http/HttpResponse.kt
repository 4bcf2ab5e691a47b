// Stand-in for the runtime library the code was written for: a received HTTP response.
package aws.smithy.kotlin.runtime.http

data class HttpResponse(val status: HttpStatusCode, val headers: Map<String, List<String>>, val body: HttpBody)
