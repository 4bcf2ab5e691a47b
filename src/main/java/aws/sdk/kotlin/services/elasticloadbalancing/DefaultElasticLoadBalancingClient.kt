package aws.sdk.kotlin.services.elasticloadbalancing

import aws.sdk.kotlin.services.elasticloadbalancing.model.AddTagsRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.AddTagsResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerAttributesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerAttributesResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPolicyTypesRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPolicyTypesResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.DetachLoadBalancerFromSubnetsRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DetachLoadBalancerFromSubnetsResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.DisableAvailabilityZonesForLoadBalancerRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.DisableAvailabilityZonesForLoadBalancerResponse
import aws.sdk.kotlin.services.elasticloadbalancing.model.RegisterInstancesWithLoadBalancerRequest
import aws.sdk.kotlin.services.elasticloadbalancing.model.RegisterInstancesWithLoadBalancerResponse
import aws.sdk.kotlin.services.elasticloadbalancing.serde.AddTagsOperationDeserializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.AddTagsOperationSerializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DescribeLoadBalancerAttributesOperationDeserializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DescribeLoadBalancerAttributesOperationSerializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DescribeLoadBalancerPoliciesOperationDeserializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DescribeLoadBalancerPoliciesOperationSerializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DescribeLoadBalancerPolicyTypesOperationDeserializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DescribeLoadBalancerPolicyTypesOperationSerializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DetachLoadBalancerFromSubnetsOperationDeserializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DetachLoadBalancerFromSubnetsOperationSerializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DisableAvailabilityZonesForLoadBalancerOperationDeserializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.DisableAvailabilityZonesForLoadBalancerOperationSerializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.RegisterInstancesWithLoadBalancerOperationDeserializer
import aws.sdk.kotlin.services.elasticloadbalancing.serde.RegisterInstancesWithLoadBalancerOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpRequest.BodyPublishers
import java.net.http.HttpResponse.BodyHandlers

// Version of AWS service accepted by this SDK
const val ServiceApiVersion = "2012-06-01"

/**
 * Runs the service's operations against [endpoint], the service's URL that the caller gives. Each
 * call serializes its request, posts it with the JDK's HTTP client and reads the reply, or throws
 * the typed exception of an error reply. A transport failure propagates as it is.
 */
class DefaultElasticLoadBalancingClient(private val endpoint: String) {
    private val httpClient = HttpClient.newHttpClient()

    fun addTags(input: AddTagsRequest): AddTagsResponse =
        execute(input, AddTagsOperationSerializer(), AddTagsOperationDeserializer())

    fun describeLoadBalancerAttributes(input: DescribeLoadBalancerAttributesRequest): DescribeLoadBalancerAttributesResponse =
        execute(input, DescribeLoadBalancerAttributesOperationSerializer(), DescribeLoadBalancerAttributesOperationDeserializer())

    fun describeLoadBalancerPolicies(input: DescribeLoadBalancerPoliciesRequest): DescribeLoadBalancerPoliciesResponse =
        execute(input, DescribeLoadBalancerPoliciesOperationSerializer(), DescribeLoadBalancerPoliciesOperationDeserializer())

    fun describeLoadBalancerPolicyTypes(input: DescribeLoadBalancerPolicyTypesRequest): DescribeLoadBalancerPolicyTypesResponse =
        execute(input, DescribeLoadBalancerPolicyTypesOperationSerializer(), DescribeLoadBalancerPolicyTypesOperationDeserializer())

    fun detachLoadBalancerFromSubnets(input: DetachLoadBalancerFromSubnetsRequest): DetachLoadBalancerFromSubnetsResponse =
        execute(input, DetachLoadBalancerFromSubnetsOperationSerializer(), DetachLoadBalancerFromSubnetsOperationDeserializer())

    fun disableAvailabilityZonesForLoadBalancer(input: DisableAvailabilityZonesForLoadBalancerRequest): DisableAvailabilityZonesForLoadBalancerResponse =
        execute(input, DisableAvailabilityZonesForLoadBalancerOperationSerializer(), DisableAvailabilityZonesForLoadBalancerOperationDeserializer())

    fun registerInstancesWithLoadBalancer(input: RegisterInstancesWithLoadBalancerRequest): RegisterInstancesWithLoadBalancerResponse =
        execute(input, RegisterInstancesWithLoadBalancerOperationSerializer(), RegisterInstancesWithLoadBalancerOperationDeserializer())

    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val body = when (val requestBody = request.body) {
            is HttpBody.Bytes -> BodyPublishers.ofByteArray(requestBody.bytes())
            HttpBody.Empty -> BodyPublishers.noBody()
        }
        val httpRequest = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, body)
            .apply { request.headers.entries().forEach { (name, value) -> header(name, value) } }
            .build()
        val reply = httpClient.send(httpRequest, BodyHandlers.ofByteArray())
        // An empty body reaches the deserializer as no payload.
        val payload = reply.body().takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), reply.headers().map(), HttpBody.fromBytes(reply.body()))
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }
}
