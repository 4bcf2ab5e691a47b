// Stand-in for the runtime library this code was written against: HTTP methods.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod {
    POST,
}
