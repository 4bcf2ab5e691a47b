// Stand-in for the runtime library the code was written for: editing a request's URL in place.
package aws.smithy.kotlin.runtime.http.request

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}
