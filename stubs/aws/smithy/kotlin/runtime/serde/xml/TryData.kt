// Stand-in for the runtime library the code was written for: an element's text, or a failure on bad XML or a child element.
package aws.smithy.kotlin.runtime.serde.xml

fun XmlTagReader.tryData(): Result<String> = runCatching { readData() }
