/*
 * Turns the HTTP response of RegisterInstancesWithLoadBalancer into a response object or throws a
 * typed exception. deserialize checks the status first. A non-success status goes to
 * throwRegisterInstancesWithLoadBalancerError, which returns Nothing and so always throws.
 * Otherwise the body is unwrapped from the operation's query envelope, and its Instances list is
 * read into the builder.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.sdk.kotlin.services.elasticloadbalancing.model.RegisterInstancesWithLoadBalancerResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class RegisterInstancesWithLoadBalancerOperationDeserializer : HttpDeserializer.NonStreaming<RegisterInstancesWithLoadBalancerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterInstancesWithLoadBalancerResponse {
        // This check has to come before the builder is used, because an error body must never be
        // parsed as a success response.
        if (!call.response.status.isSuccess()) {
            throwRegisterInstancesWithLoadBalancerError(context, call, payload)
        }

        val builder = RegisterInstancesWithLoadBalancerResponse.Builder()
        if (payload != null) {
            deserializeRegisterInstancesWithLoadBalancerOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

private fun throwRegisterInstancesWithLoadBalancerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into bytes, so the call is rebuilt with a response carrying
    // it. That lets the error deserializers and the metadata see the payload.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // A null payload throws inside the try, so it ends up as the same
        // ElasticLoadBalancingException as an unparsable body.
        parseRestXmlErrorResponse(
            payload ?: error("unable to parse error from empty response")
        )
    } catch (ex: Exception) {
        val err = ElasticLoadBalancingException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }

    // The parsed code selects the exception type: "LoadBalancerNotFound" gives
    // AccessPointNotFoundException, and "InvalidInstance" gives InvalidEndPointException, each
    // reparsed from the payload. Any other code yields a generic ElasticLoadBalancingException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "LoadBalancerNotFound" -> AccessPointNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInstance" -> InvalidEndPointExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticLoadBalancingException(errorDetails.message)
    }
    // The parsed error details and the response are attached to whichever exception was chosen
    // before it is thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

private fun deserializeRegisterInstancesWithLoadBalancerOperationBody(builder: RegisterInstancesWithLoadBalancerResponse.Builder, payload: ByteArray): Unit {
    val root = xmlTagReader(payload)
    // The envelope is unwrapped using the operation name. A body without an Instances tag leaves
    // that field unset.
    val unwrapped = root.unwrapAwsQueryResponse("RegisterInstancesWithLoadBalancer")
    while (true) {
        when (val curr = unwrapped.nextTag()) {
            null -> break
            else -> {
                when (curr.tagName) {
                    "Instances" -> builder.instances = deserializeInstancesShape(curr)

                }
                curr.drop()
            }
        }
    }
}
