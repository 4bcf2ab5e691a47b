/*
 * Checks the exact form-url text the serializers produce. Operation bodies start with Action and
 * Version. Null members are left out, list members are numbered from 1, nested structs add a
 * dotted prefix, and values are percent-encoded.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AccessLog
import aws.sdk.kotlin.services.elasticloadbalancing.model.AdditionalAttribute
import aws.sdk.kotlin.services.elasticloadbalancing.model.ConnectionDraining
import aws.sdk.kotlin.services.elasticloadbalancing.model.ConnectionSettings
import aws.sdk.kotlin.services.elasticloadbalancing.model.CrossZoneLoadBalancing
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.Listener
import aws.sdk.kotlin.services.elasticloadbalancing.model.LoadBalancerAttributes
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class FormUrlSerializerTest {
    private fun policiesBody(name: String?, policies: List<String>?): String {
        val request = DescribeLoadBalancerPoliciesRequest.Builder().apply {
            loadBalancerName = name
            policyNames = policies
        }.build()
        // The operation body serializer returns bytes, and they are decoded to compare as text.
        return serializeDescribeLoadBalancerPoliciesOperationBody(ExecutionContext(), request).decodeToString()
    }

    /**
     * Runs one document serializer on a fresh FormUrlSerializer and returns its output as text.
     */
    private fun <T> document(value: T, serialize: (Serializer, T) -> Unit): String =
        FormUrlSerializer().also { serialize(it, value) }.toByteArray().decodeToString()

    @Test
    fun operationBodyWritesActionVersionAndMembersInOrder() {
        assertEquals(
            "Action=DescribeLoadBalancerPolicies&Version=2012-06-01&LoadBalancerName=web&PolicyNames.member.1=p1&PolicyNames.member.2=p2",
            policiesBody("web", listOf("p1", "p2")),
        )
        // A null loadBalancerName writes nothing. A one-item list still gets the index 1.
        assertEquals("Action=DescribeLoadBalancerPolicies&Version=2012-06-01&PolicyNames.member.1=p1", policiesBody(null, listOf("p1")))
        // Space becomes %20, & becomes %26 and = becomes %3D. é is written as its two UTF-8 bytes
        // %C3%A9, and ~ stays unencoded. A null policy list writes nothing.
        assertEquals("Action=DescribeLoadBalancerPolicies&Version=2012-06-01&LoadBalancerName=a%20b%26c%3D%C3%A9~", policiesBody("a b&c=é~", null))
    }

    @Test
    fun listenerDocumentLeavesOutNullOptionalMembers() {
        val listener = Listener.Builder().apply {
            protocol = "HTTP"
            loadBalancerPort = 80
            instancePort = 8080
        }.build()
        // instanceProtocol and sslCertificateId were never set, so only the three given members
        // appear.
        assertEquals("Protocol=HTTP&LoadBalancerPort=80&InstancePort=8080", document(listener, ::serializeListenerDocument))
    }

    @Test
    fun loadBalancerAttributesDocumentNestsStructsAndLists() {
        val attributes = LoadBalancerAttributes.Builder().apply {
            crossZoneLoadBalancing = CrossZoneLoadBalancing.Builder().apply { enabled = true }.build()
            accessLog = AccessLog.Builder().apply {
                enabled = false
                s3BucketName = "logs"
                emitInterval = 5
            }.build()
            connectionDraining = ConnectionDraining.Builder().apply {
                enabled = true
                timeout = 30
            }.build()
            connectionSettings = ConnectionSettings.Builder().apply { idleTimeout = 90 }.build()
            additionalAttributes = listOf("a" to "1", "b" to "2").map { (k, v) ->
                AdditionalAttribute.Builder().apply {
                    key = k
                    value = v
                }.build()
            }
        }.build()
        // Each nested struct's members are prefixed with its name and a dot. List entries become
        // AdditionalAttributes.member.N.Key and .Value with N counting from 1.
        assertEquals(
            "CrossZoneLoadBalancing.Enabled=true&AccessLog.Enabled=false&AccessLog.S3BucketName=logs&AccessLog.EmitInterval=5" +
                "&ConnectionDraining.Enabled=true&ConnectionDraining.Timeout=30&ConnectionSettings.IdleTimeout=90" +
                "&AdditionalAttributes.member.1.Key=a&AdditionalAttributes.member.1.Value=1" +
                "&AdditionalAttributes.member.2.Key=b&AdditionalAttributes.member.2.Value=2",
            document(attributes, ::serializeLoadBalancerAttributesDocument),
        )
        val empty = LoadBalancerAttributes.Builder().apply { additionalAttributes = emptyList() }.build()
        // An empty list still writes its name with an empty value, while the null nested structs
        // are left out entirely.
        assertEquals("AdditionalAttributes=", document(empty, ::serializeLoadBalancerAttributesDocument))
    }
}
