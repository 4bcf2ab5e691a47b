/*
 * Writes an AccessLog as a form-url struct named AccessLog. It first describes the four fields by
 * serial kind and name, then emits each present value through the given serializer between
 * beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AccessLog
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName

internal fun serializeAccessLogDocument(serializer: Serializer, input: AccessLog) {
    val EMITINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("EmitInterval"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enabled"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("S3BucketName"))
    val S3BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("S3BucketPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("AccessLog"))
        field(EMITINTERVAL_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
        field(S3BUCKETPREFIX_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Enabled is written on every call, while the three nullable fields below are written only
        // when set. The write order here differs from the order in which the fields were
        // registered in the descriptor.
        field(ENABLED_DESCRIPTOR, input.enabled)
        input.s3BucketName?.let { field(S3BUCKETNAME_DESCRIPTOR, it) }
        input.emitInterval?.let { field(EMITINTERVAL_DESCRIPTOR, it) }
        input.s3BucketPrefix?.let { field(S3BUCKETPREFIX_DESCRIPTOR, it) }
    }.endStruct()
}
