// Stand-in for the runtime library the code was written for: HTTP methods.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod {
    POST,
}
