// A short example: runs each operation once against the endpoint and load balancer it is given.
package example

import aws.sdk.kotlin.services.elasticloadbalancing.DefaultElasticLoadBalancingClient
import aws.sdk.kotlin.services.elasticloadbalancing.model.AddTagsRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerAttributesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPolicyTypesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DetachLoadBalancerFromSubnetsRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DisableAvailabilityZonesForLoadBalancerRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.ElasticLoadBalancingException
import aws.sdk.kotlin.services.elasticloadbalancing.model.Instance
import aws.sdk.kotlin.services.elasticloadbalancing.model.RegisterInstancesWithLoadBalancerRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.Tag

/**
 * Runs the calls in a fixed order with one shared client; every call before the last is outside
 * any try, so an exception from it ends main before later steps run.
 */
fun main(args: Array<String>) {
    // Destructuring takes args[0] as the endpoint and args[1] as the load balancer name; fewer
    // than two arguments throw ArrayIndexOutOfBoundsException, and extra ones are ignored.
    val (endpoint, name) = args
    val client = DefaultElasticLoadBalancingClient(endpoint)
    // Builds one Instance per ID, in argument order: instances("i-0a1b2c", "i-0d4e5f") gives a
    // two-element list.
    fun instances(vararg ids: String) = ids.map { Instance.Builder().apply { instanceId = it }.build() }

    client.addTags(AddTagsRequest.Builder().apply {
        loadBalancerNames = listOf(name)
        // Each key-value pair becomes one Tag, so this list holds two tags, team=web and
        // stage=test.
        tags = listOf("team" to "web", "stage" to "test").map { (k, v) -> Tag.Builder().apply { key = k; value = v }.build() }
    }.build())
    println("tagged $name with team and stage")

    val registered = client.registerInstancesWithLoadBalancer(RegisterInstancesWithLoadBalancerRequest.Builder().apply {
        loadBalancerName = name
        instances = instances("i-0a1b2c", "i-0d4e5f")
    }.build())
    // The reply's list may be null, so ?. prints null instead of throwing; otherwise the IDs print
    // in reply order.
    println("instances: ${registered.instances?.map { it.instanceId }}")

    val subnets = client.detachLoadBalancerFromSubnets(DetachLoadBalancerFromSubnetsRequest.Builder().apply {
        loadBalancerName = name
        subnets = listOf("subnet-1")
    }.build())
    println("subnets left: ${subnets.subnets}")

    val zones = client.disableAvailabilityZonesForLoadBalancer(DisableAvailabilityZonesForLoadBalancerRequest.Builder().apply {
        loadBalancerName = name
        availabilityZones = listOf("zone-a")
    }.build())
    println("zones left: ${zones.availabilityZones}")

    // No type names are set, so policyTypeNames stays null in this request.
    val types = client.describeLoadBalancerPolicyTypes(DescribeLoadBalancerPolicyTypesRequest.Builder().build())
    // forEach runs only when the reply list is not null; a null list prints nothing.
    types.policyTypeDescriptions?.forEach { type ->
        println("policy type ${type.policyTypeName}: ${type.policyAttributeTypeDescriptions?.map { "${it.attributeName} (${it.attributeType})" }}")
    }

    // Neither a load balancer name nor policy names are set, so both request fields stay null.
    val policies = client.describeLoadBalancerPolicies(DescribeLoadBalancerPoliciesRequest.Builder().build())
    policies.policyDescriptions?.forEach { policy ->
        println("policy ${policy.policyName}: ${policy.policyAttributeDescriptions?.map { "${it.attributeName}=${it.attributeValue}" }}")
    }

    // The !! at the end throws NullPointerException if the reply holds no attributes object.
    val attributes = client.describeLoadBalancerAttributes(DescribeLoadBalancerAttributesRequest.Builder().apply {
        loadBalancerName = name
    }.build()).loadBalancerAttributes!!
    // Any nested attribute object may be null, and the template then prints null for it.
    println("cross-zone load balancing: ${attributes.crossZoneLoadBalancing?.enabled}")
    println("access log: ${attributes.accessLog?.enabled}, every ${attributes.accessLog?.emitInterval} minutes")
    println("connection draining: ${attributes.connectionDraining?.enabled}, timeout ${attributes.connectionDraining?.timeout} s")
    println("idle timeout: ${attributes.connectionSettings?.idleTimeout} s")
    println("additional attributes: ${attributes.additionalAttributes?.map { "${it.key}=${it.value}" }}")

    // This second registration uses the ID not-an-instance; only ElasticLoadBalancingException and
    // its subclasses are caught, and any other exception still ends main.
    try {
        client.registerInstancesWithLoadBalancer(RegisterInstancesWithLoadBalancerRequest.Builder().apply {
            loadBalancerName = name
            instances = instances("not-an-instance")
        }.build())
    } catch (ex: ElasticLoadBalancingException) {
        // ex::class.simpleName names the concrete subclass that was caught, such as
        // InvalidEndPointException, not the base type.
        println("error ${ex::class.simpleName} (${ex.errorCode}, request ${ex.requestId}): ${ex.message}")
    }
}
