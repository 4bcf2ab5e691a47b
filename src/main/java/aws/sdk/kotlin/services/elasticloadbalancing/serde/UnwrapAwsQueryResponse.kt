package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Checks that this root is the operation's Response element and returns the reader of its Result
 * child. Another root, or a missing Result, throws DeserializationException.
 */
internal fun XmlTagReader.unwrapAwsQueryResponse(operationName: String): XmlTagReader {
    val responseName = "${operationName}Response"
    val resultName = "${operationName}Result"
    if (tagName != responseName) {
        throw DeserializationException("invalid root, expected <$responseName>; found `$tagName`")
    }
    var tag = nextTag()
    while (tag != null) {
        if (tag.tagName == resultName) return tag
        tag.drop()
        tag = nextTag()
    }
    throw DeserializationException("invalid response, missing <$resultName> in <$responseName>")
}
