// Stand-in for the runtime library this code was written against: editing a request's URL in place.
package aws.smithy.kotlin.runtime.http.request

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}
