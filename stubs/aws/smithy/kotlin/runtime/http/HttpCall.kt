// Stand-in for the runtime library the code was written for: one request and its response.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
