/*
 * Feeds raw awsQuery error bodies straight to the error and operation deserializers, using one
 * fixed 400 call. It checks that typed error deserializers read only the message. Operation
 * deserializers must turn an unknown code into the base exception with message, code and request
 * id. Bodies that are not an error reply must still give the base exception.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class ErrorDeserializerTest {
    /**
     * A 400 response with an empty body. Each test passes its bytes through the payload argument
     * instead.
     */
    private val call = HttpCall(HttpRequestBuilder().apply { method = HttpMethod.POST }, HttpResponse(HttpStatusCode(400), emptyMap(), HttpBody.Empty))

    /**
     * RequestId is a sibling of Error under the root, while Type, Code and Message sit inside
     * Error.
     */
    private fun errorBody(code: String, message: String) =
        "<ErrorResponse><RequestId>r-1</RequestId><Error><Type>Sender</Type><Code>$code</Code><Message>$message</Message></Error></ErrorResponse>".encodeToByteArray()

    private val typedErrors: List<HttpDeserializer.NonStreaming<out ElasticLoadBalancingException>> = listOf(
        AccessPointNotFoundExceptionDeserializer(), DuplicateTagKeysExceptionDeserializer(), TooManyTagsExceptionDeserializer(),
        PolicyNotFoundExceptionDeserializer(), PolicyTypeNotFoundExceptionDeserializer(), InvalidConfigurationRequestExceptionDeserializer(),
        InvalidEndPointExceptionDeserializer(), InvalidSchemeExceptionDeserializer(), InvalidSecurityGroupExceptionDeserializer(),
        InvalidSubnetExceptionDeserializer(), ListenerNotFoundExceptionDeserializer(),
    )

    private val operations: List<HttpDeserializer.NonStreaming<*>> = listOf(
        AddTagsOperationDeserializer(), DescribeLoadBalancerPoliciesOperationDeserializer(), DescribeLoadBalancerPolicyTypesOperationDeserializer(),
        DetachLoadBalancerFromSubnetsOperationDeserializer(), DisableAvailabilityZonesForLoadBalancerOperationDeserializer(),
        RegisterInstancesWithLoadBalancerOperationDeserializer(), DescribeLoadBalancerAttributesOperationDeserializer(),
    )

    @Test
    fun typedErrorsReadTheMessageOrLeaveItNull() {
        for (deserializer in typedErrors) {
            // &amp; in the XML must come back as a plain &, so the text is entity-decoded. The
            // code X plays no part for a typed deserializer.
            assertEquals("it & broke", deserializer.deserialize(ExecutionContext(), call, errorBody("X", "it &amp; broke")).message)
            // A null payload skips parsing, so the message is null instead of an exception being
            // thrown.
            assertNull(deserializer.deserialize(ExecutionContext(), call, null).message)
        }
    }

    @Test
    fun unknownCodeGivesBaseExceptionWithServerMessageAndMetadata() {
        for (deserializer in operations) {
            val ex = assertFailsWith<ElasticLoadBalancingException> { deserializer.deserialize(ExecutionContext(), call, errorBody("Throttling", "slow down")) }
            // Compared by exact class, because any subclass would already pass assertFailsWith.
            assertEquals(ElasticLoadBalancingException::class, ex::class)
            assertEquals(listOf("slow down", "Throttling", "r-1"), listOf(ex.message, ex.errorCode, ex.requestId))
        }
    }

    @Test
    fun unparsableErrorBodyGivesBaseExceptionWithCause() {
        for (deserializer in operations) {
            // No payload, no bytes, plain text and an XML root other than an error reply must all
            // end the same way.
            for (payload in listOf(null, ByteArray(0), "Service Unavailable".encodeToByteArray(), "<html/>".encodeToByteArray())) {
                val ex = assertFailsWith<ElasticLoadBalancingException> { deserializer.deserialize(ExecutionContext(), call, payload) }
                assertEquals("Failed to parse response as 'awsQuery' error", ex.message)
                // Nothing could be read, so errorCode stays null.
                assertNull(ex.errorCode)
            }
        }
    }
}
