/*
 * Builds the HTTP request for AddTags as a POST to path / whose body is the request encoded as
 * form-url data. serializeAddTagsOperationBody describes the input struct with its name, the
 * Action and Version literals and two list fields. It then writes each list element, strings
 * directly and tags through serializeTagDocument.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.ServiceApiVersion
import aws.sdk.kotlin.services.elasticloadbalancing.model.AddTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class AddTagsOperationSerializer : HttpSerializer.NonStreaming<AddTagsRequest> {
    override fun serialize(context: ExecutionContext, input: AddTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeAddTagsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body, and setMissing leaves any value already
        // present in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * Null lists are omitted from the body. Action and Version are always written.
 */
internal fun serializeAddTagsOperationBody(context: ExecutionContext, input: AddTagsRequest): ByteArray {
    val encoder = FormUrlSerializer()
    val LOADBALANCERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("LoadBalancerNames"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AddTagsInput"))
        // These query literals are traits of the struct descriptor, not fields, so their values
        // come from the descriptor rather than from input.
        trait(QueryLiteral("Action", "AddTags"))
        trait(QueryLiteral("Version", ServiceApiVersion))
        field(LOADBALANCERNAMES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    encoder.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped, so an empty list still reaches listField with no elements
        // written.
        input.loadBalancerNames?.let { list ->
            listField(LOADBALANCERNAMES_DESCRIPTOR) {
                for (el0 in list) {
                    this.serializeString(el0)
                }
            }
        }
        input.tags?.let { list ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each Tag is adapted by asSdkSerializable, with serializeTagDocument as the
                    // function that writes its contents.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // These bytes become the request body, wrapped by HttpBody.fromBytes in serialize.
    return encoder.toByteArray()
}
