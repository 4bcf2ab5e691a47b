// Stand-in for the runtime library this code was written against: reads an element's text.
package aws.smithy.kotlin.runtime.serde.xml

/**
 * The element's text with entities decoded, or a failure on malformed XML or a child element.
 */
fun XmlTagReader.tryData(): Result<String> = runCatching { readData() }
