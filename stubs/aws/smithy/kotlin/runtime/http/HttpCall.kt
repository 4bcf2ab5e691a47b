// Stand-in for the runtime library this code was written against: one request and its response.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
