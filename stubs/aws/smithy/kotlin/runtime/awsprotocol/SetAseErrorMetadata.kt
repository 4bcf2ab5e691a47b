// Stand-in for the runtime library the code was written for: error metadata on a service exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Keeps the response, and the error code and request id that the error reply gave, on the
 * exception. Without error details both stay null.
 */
fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null) {
    this.response = response
    errorCode = errorDetails?.code
    requestId = errorDetails?.requestId
}
