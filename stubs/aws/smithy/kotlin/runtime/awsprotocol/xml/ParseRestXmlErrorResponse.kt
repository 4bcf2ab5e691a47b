// Stand-in for the runtime library the code was written for: reads an XML error reply.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads `<ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse>`, or a bare
 * `<Error>` root holding all three. Throws on a body that is no such XML.
 */
fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val root = xmlTagReader(payload)
    val values = mutableMapOf<String, String>()
    fun read(reader: XmlTagReader) {
        while (true) {
            val tag = reader.nextTag() ?: break
            when (tag.tagName) {
                "Error" -> read(tag)
                "Code", "Message", "RequestId" -> values[tag.tagName] = tag.tryData().getOrThrow()
            }
            tag.drop()
        }
    }
    when (root.tagName) {
        "ErrorResponse", "Error" -> read(root)
        else -> throw DeserializationException("expected an error reply, found <${root.tagName}>")
    }
    return ErrorDetails(values["Code"], values["Message"], values["RequestId"])
}
