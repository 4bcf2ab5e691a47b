package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidSecurityGroupException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidSecurityGroupExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidSecurityGroupException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSecurityGroupException {
        val builder = InvalidSecurityGroupException.Builder()
        // A null payload leaves the message unset rather than failing.
        if (payload != null) {
            deserializeInvalidSecurityGroupExceptionError(builder, payload)
        }
        // Applied after any parsing and before build, on both the null and non-null path.
        builder.correctErrors()
        return builder.build()
    }
}
