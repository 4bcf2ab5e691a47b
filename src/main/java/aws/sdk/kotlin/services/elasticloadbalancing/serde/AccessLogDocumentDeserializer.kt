/*
 * Builds an AccessLog from the child elements of one XML element, one tag at a time. Each known
 * child name sets one builder field from the tag's text, converted to an integer or boolean where
 * needed, and a failed conversion becomes a DeserializationException carrying the cause.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.AccessLog
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAccessLogDocument(reader: XmlTagReader): AccessLog {
    val builder = AccessLog.Builder()
    @Suppress("NAME_SHADOWING")
    loop@ while (true) {
        // The outer reader is shadowed by the child reader, and a null from nextTag means no
        // children remain, which ends the loop.
        val reader = reader.nextTag() ?: break@loop
        // Tags with other names match no branch and leave the builder unchanged.
        when (reader.tagName) {
            "S3BucketPrefix" -> builder.s3BucketPrefix = reader
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#AccessLogPrefix`)", it) }

            "S3BucketName" -> builder.s3BucketName = reader
                .tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#S3BucketName`)", it) }

            "EmitInterval" -> builder.emitInterval = reader
                .tryData()
                .parseInt()
                .getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticloadbalancing#AccessLogInterval`)", it) }

            "Enabled" -> builder.enabled = reader
                .tryData()
                .parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticloadbalancing#AccessLogEnabled`)", it) }

        }
        // Runs for matched and unmatched children alike, so the outer reader moves past each
        // child's content before the next nextTag.
        reader.drop()
    }
    builder.correctErrors()
    return builder.build()
}
