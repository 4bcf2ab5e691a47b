package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Moves from the ErrorResponse root to its Error child and returns that child's reader. Another
 * root, or a root with no Error child, throws DeserializationException.
 */
internal fun unwrapWrappedXmlErrorResponse(root: XmlTagReader): XmlTagReader {
    if (root.tagName != "ErrorResponse") {
        throw DeserializationException("invalid root, expected <ErrorResponse>; found `${root.tagName}`")
    }
    var tag = root.nextTag()
    while (tag != null) {
        if (tag.tagName == "Error") return tag
        tag.drop()
        tag = root.nextTag()
    }
    throw DeserializationException("invalid error response, missing <Error> in <ErrorResponse>")
}
