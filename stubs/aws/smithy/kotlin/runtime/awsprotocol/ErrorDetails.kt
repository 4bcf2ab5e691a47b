// Stand-in for the runtime library the code was written for: what an error reply says.
package aws.smithy.kotlin.runtime.awsprotocol

data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)
