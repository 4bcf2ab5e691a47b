// Stand-in for the runtime library this code was written against: what an error reply says.
package aws.smithy.kotlin.runtime.awsprotocol

data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)
