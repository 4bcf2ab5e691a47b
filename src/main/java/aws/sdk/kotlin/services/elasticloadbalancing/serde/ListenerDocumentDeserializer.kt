/*
 * Reads a Listener element. Protocol, InstanceProtocol and SSLCertificateId are taken as strings,
 * while InstancePort and LoadBalancerPort are parsed as integers, so the text 80 becomes 80 and
 * the text abc throws.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.Listener
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeListenerDocument(reader: XmlTagReader): Listener {
    val builder = Listener.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        // Each read failure throws a DeserializationException that names the expected shape and
        // wraps the cause; the message for LoadBalancerPort names the AccessPointPort shape. A
        // repeated tag overwrites the earlier value, and children not listed here are ignored.
        when (tag.tagName) {
            "Protocol" -> builder.protocol = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#Protocol`)", it) }
            "InstancePort" -> builder.instancePort = tag.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticloadbalancing#InstancePort`)", it) }
            "LoadBalancerPort" -> builder.loadBalancerPort = tag.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticloadbalancing#AccessPointPort`)", it) }
            "InstanceProtocol" -> builder.instanceProtocol = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#Protocol`)", it) }
            "SSLCertificateId" -> builder.sslCertificateId = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticloadbalancing#SSLCertificateId`)", it) }
        }
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
