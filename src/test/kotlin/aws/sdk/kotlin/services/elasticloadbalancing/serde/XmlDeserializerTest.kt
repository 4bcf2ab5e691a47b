/*
 * Checks the XML shape readers on small hand-written documents. Unknown elements, even nested
 * ones, are skipped, and entities are decoded. Numbers keep their declared widths, and missing
 * members fall back to false, zero or null depending on the field. Text that cannot be read as its
 * type throws DeserializationException.
 */
package aws.sdk.kotlin.services.elasticloadbalancing.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class XmlDeserializerTest {
    /**
     * Turns an XML string into a tag reader positioned on its root element.
     */
    private fun reader(xml: String): XmlTagReader = xmlTagReader(xml.encodeToByteArray())

    @Test
    fun listenerDescriptionsReadNestedListenersAndPolicyNames() {
        val descriptions = deserializeListenerDescriptionsShape(reader(
            "<ListenerDescriptions><member><Listener><Protocol>HTTPS</Protocol><LoadBalancerPort>443</LoadBalancerPort>" +
                "<InstanceProtocol>HTTP</InstanceProtocol><InstancePort>80</InstancePort><SSLCertificateId>cert&amp;1</SSLCertificateId>" +
                "<Unknown><Deep>x</Deep></Unknown></Listener><PolicyNames><member>p1</member><member>p2</member></PolicyNames></member>" +
                "<other/><member><Listener><Protocol>TCP</Protocol></Listener></member></ListenerDescriptions>",
        ))
        // The <other/> between the two member elements is skipped, so only two descriptions come
        // back.
        assertEquals(2, descriptions.size)
        val first = descriptions[0].listener!!
        // The Unknown element and its Deep child are skipped without disturbing later fields, and
        // cert&amp;1 is read as cert&1.
        assertEquals(listOf("HTTPS", 443, "HTTP", 80, "cert&1"), listOf(first.protocol, first.loadBalancerPort, first.instanceProtocol, first.instancePort, first.sslCertificateId))
        assertEquals(listOf("p1", "p2"), descriptions[0].policyNames)
        // Ports the reply left out get their empty value.
        assertEquals(listOf("TCP", 0, 0), descriptions[1].listener!!.let { listOf(it.protocol, it.loadBalancerPort, it.instancePort) })
    }

    @Test
    fun cookiePoliciesAndLimitsReadEachMember() {
        val policies = deserializeLBCookieStickinessPoliciesShape(reader(
            "<P><member><PolicyName>a</PolicyName><CookieExpirationPeriod>9000000000</CookieExpirationPeriod></member>" +
                "<member><PolicyName>b</PolicyName></member></P>",
        ))
        // 9000000000 is beyond the Int range, so the expiration period must be read as a Long. A
        // policy without it gets null.
        assertEquals(listOf("a" to 9000000000L, "b" to null), policies.map { it.policyName to it.cookieExpirationPeriod })
        val limits = deserializeLimitsShape(reader("<L><member><Name>classic-listeners</Name><Max>100</Max></member><member><Name>x</Name><Max>5</Max></member></L>"))
        // Max is kept as the text 100, not parsed as a number.
        assertEquals(listOf("classic-listeners" to "100", "x" to "5"), limits.map { it.name to it.max })
    }

    @Test
    fun accessLogReadsValuesAndDefaultsEnabled() {
        val log = deserializeAccessLogDocument(reader(
            "<AccessLog><Enabled>true</Enabled><S3BucketName>b</S3BucketName><EmitInterval>60</EmitInterval><S3BucketPrefix>p/</S3BucketPrefix><New>1</New></AccessLog>",
        ))
        // The unknown New element is ignored.
        assertEquals(listOf(true, "b", 60, "p/"), listOf(log.enabled, log.s3BucketName, log.emitInterval, log.s3BucketPrefix))
        val empty = deserializeAccessLogDocument(reader("<AccessLog/>"))
        // An empty AccessLog reads enabled as false but leaves emitInterval null.
        assertEquals(false, empty.enabled)
        assertNull(empty.emitInterval)
    }

    @Test
    fun loadBalancerAttributesReadNestedDocumentsAndAdditionalAttributes() {
        val attributes = deserializeLoadBalancerAttributesDocument(reader(
            "<LoadBalancerAttributes><ConnectionDraining><Timeout>30</Timeout></ConnectionDraining><AdditionalAttributes>" +
                "<member><Key>a</Key><Value>1</Value></member><member><Key>b</Key></member></AdditionalAttributes>" +
                "<CrossZoneLoadBalancing><Enabled>true</Enabled></CrossZoneLoadBalancing></LoadBalancerAttributes>",
        ))
        // CrossZoneLoadBalancing comes last in the document and is still read, so child order does
        // not matter.
        assertEquals(true, attributes.crossZoneLoadBalancing!!.enabled)
        // ConnectionDraining gave only Timeout, so enabled falls back to false.
        assertEquals(false to 30, attributes.connectionDraining!!.let { it.enabled to it.timeout })
        // A member without Value yields a null value.
        assertEquals(listOf("a" to "1", "b" to null), attributes.additionalAttributes!!.map { it.key to it.value })
        // An absent ConnectionSettings element stays null.
        assertNull(attributes.connectionSettings)
    }

    @Test
    fun policyTypeDescriptionsReadAttributeTypes() {
        val types = deserializePolicyTypeDescriptionsShape(reader(
            "<T><member><PolicyTypeName>A</PolicyTypeName><Description>d</Description><PolicyAttributeTypeDescriptions>" +
                "<member><AttributeName>n1</AttributeName><AttributeType>Boolean</AttributeType><DefaultValue>true</DefaultValue><Cardinality>ONE</Cardinality></member>" +
                "<member><AttributeName>n2</AttributeName><Description>x</Description></member></PolicyAttributeTypeDescriptions></member>" +
                "<member><PolicyTypeName>B</PolicyTypeName></member></T>",
        ))
        assertEquals(listOf("A", "B"), types.map { it.policyTypeName })
        val attributes = types[0].policyAttributeTypeDescriptions!!
        // n1 has no Description, so that field is null while the others are read as given.
        assertEquals(listOf("n1", "Boolean", null, "true", "ONE"), attributes[0].let { listOf(it.attributeName, it.attributeType, it.description, it.defaultValue, it.cardinality) })
        assertEquals("x", attributes[1].description)
    }

    @Test
    fun unreadableValuesThrowDeserializationException() {
        // soon is not an integer.
        assertFailsWith<DeserializationException> { deserializeAccessLogDocument(reader("<AccessLog><EmitInterval>soon</EmitInterval></AccessLog>")) }
        // yes is not read as a boolean.
        assertFailsWith<DeserializationException> { deserializeAccessLogDocument(reader("<AccessLog><Enabled>yes</Enabled></AccessLog>")) }
        // An element inside Name means it has no plain text to read.
        assertFailsWith<DeserializationException> { deserializeLimitsShape(reader("<L><member><Name><b>x</b></Name></member></L>")) }
        // The member element is never closed before </L>, so the XML itself cannot be read.
        assertFailsWith<DeserializationException> { deserializeLimitsShape(reader("<L><member><Name>x</Name></L>")) }
    }
}
