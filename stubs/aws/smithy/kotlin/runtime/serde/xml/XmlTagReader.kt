// Stand-in for the runtime library the code was written for: reads XML one element at a time.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import java.io.ByteArrayInputStream
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants.CDATA
import javax.xml.stream.XMLStreamConstants.CHARACTERS
import javax.xml.stream.XMLStreamConstants.END_ELEMENT
import javax.xml.stream.XMLStreamConstants.START_ELEMENT
import javax.xml.stream.XMLStreamException
import javax.xml.stream.XMLStreamReader

/**
 * The reader of one element. All readers of a document share one stream: reading a child, or
 * moving on to the next one, moves the parent along.
 */
class XmlTagReader internal constructor(private val stream: XMLStreamReader, val tagName: String) {
    private var ended = false
    private var child: XmlTagReader? = null

    // The next child element, or null once this element ends. A child not read to its end is
    // skipped first.
    fun nextTag(): XmlTagReader? {
        child?.drop()
        while (!ended) {
            when (next()) {
                START_ELEMENT -> return XmlTagReader(stream, stream.localName).also { child = it }
                END_ELEMENT -> ended = true
            }
        }
        return null
    }

    // Skips what is left of this element.
    fun drop() {
        while (nextTag() != null) continue
    }

    // The element's text; a child element is an error.
    internal fun readData(): String {
        val text = StringBuilder()
        while (!ended) {
            when (next()) {
                CHARACTERS, CDATA -> text.append(stream.text)
                START_ELEMENT -> {
                    child = XmlTagReader(stream, stream.localName)
                    throw DeserializationException("unexpected element <${stream.localName}> in <$tagName>")
                }
                END_ELEMENT -> ended = true
            }
        }
        return text.toString()
    }

    private fun next(): Int = try {
        stream.next()
    } catch (ex: XMLStreamException) {
        throw DeserializationException(ex.message, ex)
    }
}

/**
 * The reader of the document's root element. Throws DeserializationException on a body that is not
 * XML.
 */
fun xmlTagReader(payload: ByteArray): XmlTagReader = try {
    val stream = XMLInputFactory.newInstance().createXMLStreamReader(ByteArrayInputStream(payload))
    while (stream.hasNext() && stream.next() != START_ELEMENT) continue
    if (!stream.isStartElement) throw DeserializationException("no root element")
    XmlTagReader(stream, stream.localName)
} catch (ex: XMLStreamException) {
    throw DeserializationException(ex.message, ex)
}
