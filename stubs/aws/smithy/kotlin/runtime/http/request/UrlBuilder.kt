// Stand-in for the runtime library the code was written for: the URL of a request being built.
package aws.smithy.kotlin.runtime.http.request

class UrlBuilder {
    val path = Path()

    class Path {
        // The path as it goes on the wire, already percent-encoded.
        var encoded: String = ""
    }
}
