/*
 * Drives the ElasticLoadBalancing client end to end against a local service set up with two load
 * balancers, web and api. Small helpers build each request from varargs. One test checks that each
 * operation's reply is read into its output, one checks the nested attribute reply, and the last
 * checks that each rejected call surfaces as the matching typed exception carrying code, request
 * id and message.
 */
package aws.sdk.kotlin.services.elasticloadbalancing

import aws.sdk.kotlin.services.elasticloadbalancing.model.AccessPointNotFoundException
import aws.sdk.kotlin.services.elasticloadbalancing.model.AddTagsRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerAttributesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPolicyTypesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DetachLoadBalancerFromSubnetsRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DisableAvailabilityZonesForLoadBalancerRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DuplicateTagKeysException
import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.sdk.kotlin.services.elasticloadbalancing.model.Instance
import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidConfigurationRequestException
import aws.sdk.kotlin.services.elasticloadbalancing.model.InvalidEndPointException
import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyNotFoundException
import aws.sdk.kotlin.services.elasticloadbalancing.model.PolicyTypeNotFoundException
import aws.sdk.kotlin.services.elasticloadbalancing.model.RegisterInstancesWithLoadBalancerRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.Tag
import aws.sdk.kotlin.services.elasticloadbalancing.model.TooManyTagsException
import standin.StandInService
import kotlin.reflect.KClass
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DefaultElasticLoadBalancingClientTest {
    /**
     * The service is started when the test object is built. The client then reaches it through the
     * port the service reports once start() has run.
     */
    private val service = StandInService(0, listOf("web:zone-a,zone-b,zone-c:subnet-1,subnet-2,subnet-3", "api:zone-a:subnet-9")).apply { start() }
    private val client = DefaultElasticLoadBalancingClient("http://127.0.0.1:${service.port}")

    /**
     * Stops the service after each test so its port and state are not carried over.
     */
    @AfterTest
    fun stop() = service.stop()

    /**
     * Every tag gets the value v and only the keys differ, which is all the duplicate-key and
     * tag-count cases rely on.
     */
    private fun tags(vararg keys: String) = keys.map { Tag.Builder().apply { key = it; value = "v" }.build() }

    /**
     * Tags both web and api unless names is given, so a single unknown name in names can fail the
     * whole call.
     */
    private fun addTags(vararg keys: String, names: List<String> = listOf("web", "api")) =
        client.addTags(AddTagsRequest.Builder().apply { loadBalancerNames = names; tags = tags(*keys) }.build())

    private fun register(vararg ids: String, name: String = "web") =
        client.registerInstancesWithLoadBalancer(RegisterInstancesWithLoadBalancerRequest.Builder().apply {
            loadBalancerName = name
            instances = ids.map { Instance.Builder().apply { instanceId = it }.build() }
        }.build())

    /**
     * Always detaches from web, whose subnets are subnet-1 to subnet-3.
     */
    private fun detach(vararg subnets: String) = client.detachLoadBalancerFromSubnets(
        DetachLoadBalancerFromSubnetsRequest.Builder().apply { loadBalancerName = "web"; this.subnets = subnets.toList() }.build(),
    )

    /**
     * Always targets web, whose zones are zone-a to zone-c.
     */
    private fun disable(vararg zones: String) = client.disableAvailabilityZonesForLoadBalancer(
        DisableAvailabilityZonesForLoadBalancerRequest.Builder().apply { loadBalancerName = "web"; availabilityZones = zones.toList() }.build(),
    )

    private fun policyTypes(vararg names: String) = client.describeLoadBalancerPolicyTypes(
        DescribeLoadBalancerPolicyTypesRequest.Builder().apply { policyTypeNames = names.toList() }.build(),
    )

    /**
     * The load balancer name defaults to null, so policies can be described without naming a load
     * balancer.
     */
    private fun policies(vararg names: String, name: String? = null) = client.describeLoadBalancerPolicies(
        DescribeLoadBalancerPoliciesRequest.Builder().apply { loadBalancerName = name; policyNames = names.toList() }.build(),
    )

    @Test
    fun eachOperationReadsTheServiceReply() {
        // The reply to addTags is not checked; the call only has to return without throwing.
        addTags("team", "stage")
        assertEquals(listOf("i-0a", "i-0b"), register("i-0a", "i-0b").instances!!.map { it.instanceId })
        // Detaching subnet-1 and subnet-2 from web's three subnets leaves only subnet-3 in the
        // reply.
        assertEquals(listOf("subnet-3"), detach("subnet-1", "subnet-2").subnets)
        // Disabling zone-a and zone-c of zone-a to zone-c leaves only zone-b.
        assertEquals(listOf("zone-b"), disable("zone-a", "zone-c").availabilityZones)

        val types = policyTypes("SSLNegotiationPolicyType", "ProxyProtocolPolicyType").policyTypeDescriptions!!
        assertEquals(listOf("SSLNegotiationPolicyType", "ProxyProtocolPolicyType"), types.map { it.policyTypeName })
        // The service describes three attribute types for SSLNegotiationPolicyType and exactly one
        // for ProxyProtocolPolicyType, whose cardinality is ONE.
        assertEquals(3, types[0].policyAttributeTypeDescriptions!!.size)
        assertEquals("ONE", types[1].policyAttributeTypeDescriptions!!.single().cardinality)

        val described = policies("SecurityPolicy-2016-08", "SecurityPolicy-TLS-1-2-2017-01").policyDescriptions!!
        assertEquals(listOf("SecurityPolicy-2016-08", "SecurityPolicy-TLS-1-2-2017-01"), described.map { it.policyName })
        // Compares the first attribute of the first policy as a name-to-value pair.
        assertEquals("Protocol-TLSv1" to "true", described[0].policyAttributeDescriptions!![0].let { it.attributeName to it.attributeValue })
    }

    private fun attributes(name: String) = client.describeLoadBalancerAttributes(
        DescribeLoadBalancerAttributesRequest.Builder().apply { loadBalancerName = name }.build(),
    ).loadBalancerAttributes!!

    @Test
    fun describeLoadBalancerAttributesReadsEachAttribute() {
        val attributes = attributes("web")
        // For web every feature reads as off: cross-zone is false, the access log is off with a 60
        // emit interval, and draining is off with a 300 timeout.
        assertEquals(false, attributes.crossZoneLoadBalancing!!.enabled)
        assertEquals(false to 60, attributes.accessLog!!.let { it.enabled to it.emitInterval })
        assertEquals(false to 300, attributes.connectionDraining!!.let { it.enabled to it.timeout })
        assertEquals(60, attributes.connectionSettings!!.idleTimeout)
        // AdditionalAttributes is read as an empty list, not null.
        assertEquals(emptyList(), attributes.additionalAttributes)
    }

    @Test
    fun errorRepliesBecomeTypedExceptionsWithCodeAndRequestId() {
        // Gives api nine tag keys first. The later addTags of x and y to web and api then pushes
        // api past the service's tag limit, so the service answers TooManyTags.
        addTags(*Array(9) { "k$it" }, names = listOf("api"))
        // Each case pairs the expected exception class and error code with a call that must fail.
        // gone names no load balancer and i-xyz no instance. Removing all three of web's subnets
        // or zones is rejected as an invalid configuration.
        val cases: List<Triple<KClass<out ElasticLoadBalancingException>, String, () -> Unit>> = listOf(
            Triple(AccessPointNotFoundException::class, "LoadBalancerNotFound") { addTags("a", names = listOf("web", "gone")) },
            Triple(DuplicateTagKeysException::class, "DuplicateTagKeys") { addTags("a", "a") },
            Triple(TooManyTagsException::class, "TooManyTags") { addTags("x", "y") },
            Triple(InvalidEndPointException::class, "InvalidInstance") { register("i-0a", "i-xyz") },
            Triple(AccessPointNotFoundException::class, "LoadBalancerNotFound") { register("i-0a", name = "gone") },
            Triple(InvalidConfigurationRequestException::class, "InvalidConfigurationRequest") { detach("subnet-1", "subnet-2", "subnet-3") },
            Triple(InvalidConfigurationRequestException::class, "InvalidConfigurationRequest") { disable("zone-a", "zone-b", "zone-c") },
            Triple(PolicyTypeNotFoundException::class, "PolicyTypeNotFound") { policyTypes("ProxyProtocolPolicyType", "NoSuchType") },
            Triple(PolicyNotFoundException::class, "PolicyNotFound") { policies("SecurityPolicy-2016-08", "NoSuchPolicy") },
            Triple(AccessPointNotFoundException::class, "LoadBalancerNotFound") { policies(name = "gone") },
            Triple(AccessPointNotFoundException::class, "LoadBalancerNotFound") { attributes("gone") },
        )
        for ((type, code, call) in cases) {
            // The code doubles as the assertion message, so a failing case names itself.
            val ex = assertFailsWith(type, code) { call() }
            assertEquals(code, ex.errorCode)
            // Every typed error must also carry the request id and a message from the reply.
            assertNotNull(ex.requestId)
            assertNotNull(ex.message)
        }
    }
}
