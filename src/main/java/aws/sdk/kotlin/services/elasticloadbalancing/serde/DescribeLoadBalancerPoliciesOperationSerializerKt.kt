package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.DescribeLoadBalancerPoliciesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * Null members are omitted from the body. Action and Version are always written.
 */
internal fun serializeDescribeLoadBalancerPoliciesOperationBody(context: ExecutionContext, input: DescribeLoadBalancerPoliciesRequest): ByteArray {
    val encoder = FormUrlSerializer()
    val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("LoadBalancerName"))
    val POLICYNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("PolicyNames"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeLoadBalancerPoliciesInput"))
        trait(QueryLiteral("Action", "DescribeLoadBalancerPolicies"))
        trait(QueryLiteral("Version", "2012-06-01"))
        field(LOADBALANCERNAME_DESCRIPTOR)
        field(POLICYNAMES_DESCRIPTOR)
    }

    encoder.serializeStruct(OBJ_DESCRIPTOR) {
        input.loadBalancerName?.let { field(LOADBALANCERNAME_DESCRIPTOR, it) }
        // A null list writes nothing.
        input.policyNames?.let { list ->
            listField(POLICYNAMES_DESCRIPTOR) {
                // Names are written in the caller's list order, and duplicates are kept.
                for (el0 in list) {
                    this.serializeString(el0)
                }
            }
        }
    }
    return encoder.toByteArray()
}
