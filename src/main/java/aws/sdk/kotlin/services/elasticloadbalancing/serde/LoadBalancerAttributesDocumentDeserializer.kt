/*
 * Reads a LoadBalancerAttributes element by handing each known child to its own deserializer and
 * storing the result on the builder. That deserializer reads the child's subtree.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.sdk.kotlin.services.elasticloadbalancing.model.LoadBalancerAttributes
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeLoadBalancerAttributesDocument(reader: XmlTagReader): LoadBalancerAttributes {
    val builder = LoadBalancerAttributes.Builder()
    var tag = reader.nextTag()
    while (tag != null) {
        when (tag.tagName) {
            "CrossZoneLoadBalancing" -> builder.crossZoneLoadBalancing = deserializeCrossZoneLoadBalancingDocument(tag)
            "AccessLog" -> builder.accessLog = deserializeAccessLogDocument(tag)
            "ConnectionDraining" -> builder.connectionDraining = deserializeConnectionDrainingDocument(tag)
            "ConnectionSettings" -> builder.connectionSettings = deserializeConnectionSettingsDocument(tag)
            "AdditionalAttributes" -> builder.additionalAttributes = deserializeAdditionalAttributesShape(tag)
        }
        // drop runs for every child, matched or not, so unknown elements are skipped. A repeated
        // child replaces the earlier value.
        tag.drop()
        tag = reader.nextTag()
    }
    builder.correctErrors()
    return builder.build()
}
