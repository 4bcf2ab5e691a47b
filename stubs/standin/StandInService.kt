// A small stand-in for the remote load-balancing service. The real service drives load
// balancers on other machines and can't be had here; this one keeps its state in memory.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class StandInService(port: Int, loadBalancers: List<String>) {
    private class Fail(val code: String, message: String) : Exception(message)
    private class Attr(val name: String, val type: String, val description: String?, val default: String?, val cardinality: String)
    private class PolicyType(val name: String, val description: String, val attrs: List<Attr>)
    private class Policy(val name: String, val type: String, val attrs: List<Pair<String, String>>)

    private class Lb(val zones: MutableList<String>, val subnets: MutableList<String>) {
        val tags = LinkedHashMap<String, String>()
        val instances = mutableListOf<String>()
        val policies = LinkedHashMap<String, Policy>()
        val crossZone = false
        val accessLog = false
        val emitInterval = 60
        val draining = false
        val drainTimeout = 300
        val idleTimeout = 60
        val additional = mutableListOf<Pair<String, String>>()
    }

    private val policyTypes = listOf(
        PolicyType("ProxyProtocolPolicyType", "Adds a proxy protocol header.",
            listOf(Attr("ProxyProtocol", "Boolean", "Turns the header on.", null, "ONE"))),
        PolicyType("LBCookieStickinessPolicyType", "Sticky sessions by a cookie of the load balancer.",
            listOf(Attr("CookieExpirationPeriod", "Long", "Cookie lifetime in seconds.", null, "ZERO_OR_ONE"))),
        PolicyType("SSLNegotiationPolicyType", "Protocols and ciphers of secure listeners.",
            listOf(
                Attr("Protocol-TLSv1.2", "Boolean", null, "true", "ZERO_OR_ONE"),
                Attr("Server-Defined-Cipher-Order", "Boolean", null, "true", "ZERO_OR_ONE"),
                Attr("Reference-Security-Policy", "String", "A predefined policy.", null, "ZERO_OR_ONE"),
            )),
    ).associateBy { it.name }

    private val predefined = listOf(
        Policy("SecurityPolicy-2016-08", "SSLNegotiationPolicyType",
            listOf("Protocol-TLSv1" to "true", "Protocol-TLSv1.2" to "true", "Server-Defined-Cipher-Order" to "true")),
        Policy("SecurityPolicy-TLS-1-1-2017-01", "SSLNegotiationPolicyType",
            listOf("Protocol-TLSv1" to "false", "Protocol-TLSv1.1" to "true", "Protocol-TLSv1.2" to "true")),
        Policy("SecurityPolicy-TLS-1-2-2017-01", "SSLNegotiationPolicyType",
            listOf("Protocol-TLSv1.1" to "false", "Protocol-TLSv1.2" to "true", "Server-Defined-Cipher-Order" to "true")),
    ).associateBy { it.name }

    private val lbs = LinkedHashMap<String, Lb>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port

    init {
        for (spec in loadBalancers) {
            val p = spec.split(":")
            fun part(i: Int) = p.getOrNull(i).orEmpty().split(",").filter { it.isNotEmpty() }.toMutableList()
            lbs[p[0]] = Lb(part(1), part(2))
        }
        server.createContext("/") { handle(it) }
    }

    fun start() = server.start()
    fun stop() = server.stop(0)

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val form = parse(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        val action = form["Action"].orEmpty()
        val id = UUID.randomUUID()
        val (status, body) = try {
            200 to "<${action}Response><${action}Result>${act(action, form)}</${action}Result>" +
                "<ResponseMetadata><RequestId>$id</RequestId></ResponseMetadata></${action}Response>"
        } catch (f: Fail) {
            400 to "<ErrorResponse><Error><Type>Sender</Type><Code>${f.code}</Code><Message>${esc(f.message!!)}</Message>" +
                "</Error><RequestId>$id</RequestId></ErrorResponse>"
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "text/xml")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * Only these seven actions are answered, unlike the real service, which also has actions such
     * as CreateLoadBalancer and ModifyLoadBalancerAttributes; any other name fails with
     * InvalidAction. So the attributes described are always the fixed values in Lb.
     */
    private fun act(action: String, f: Map<String, String>): String = when (action) {
        "AddTags" -> {
            val targets = members(f, "LoadBalancerNames").map { lb(it) }
            val pairs = memberIndexes(f, "Tags", ".Key").map { f["Tags.member.$it.Key"]!! to f["Tags.member.$it.Value"].orEmpty() }
            val keys = pairs.map { it.first }
            keys.groupBy { it }.filter { it.value.size > 1 }.keys.firstOrNull()?.let {
                throw Fail("DuplicateTagKeys", "Tag key '$it' is given more than once.")
            }
            for ((name, lb) in targets) {
                if ((lb.tags.keys + keys).size > 10) throw Fail("TooManyTags", "Load balancer '$name' would have more than 10 tags.")
            }
            targets.forEach { it.second.tags.putAll(pairs) }
            ""
        }
        "RegisterInstancesWithLoadBalancer" -> {
            val lb = lb(f["LoadBalancerName"]).second
            val ids = members(f, "Instances", ".InstanceId")
            ids.firstOrNull { !Regex("i-[0-9a-fA-F]+").matches(it) }?.let { throw Fail("InvalidInstance", "'$it' is not a valid instance id.") }
            ids.filter { it !in lb.instances }.distinct().forEach { lb.instances.add(it) }
            list("Instances", lb.instances.map { el("InstanceId", it) })
        }
        "DetachLoadBalancerFromSubnets" -> {
            val (name, lb) = lb(f["LoadBalancerName"])
            list("Subnets", shrink(name, lb.subnets, members(f, "Subnets"), "subnet").map(::esc))
        }
        "DisableAvailabilityZonesForLoadBalancer" -> {
            val (name, lb) = lb(f["LoadBalancerName"])
            list("AvailabilityZones", shrink(name, lb.zones, members(f, "AvailabilityZones"), "availability zone").map(::esc))
        }
        "DescribeLoadBalancerPolicyTypes" -> {
            val names = members(f, "PolicyTypeNames")
            val types = if (names.isEmpty()) policyTypes.values.toList()
            else names.distinct().map { policyTypes[it] ?: throw Fail("PolicyTypeNotFound", "There is no policy type named '$it'.") }
            list("PolicyTypeDescriptions", types.map { t ->
                el("PolicyTypeName", t.name) + el("Description", t.description) +
                    list("PolicyAttributeTypeDescriptions", t.attrs.map {
                        el("AttributeName", it.name) + el("AttributeType", it.type) + el("Description", it.description) +
                            el("DefaultValue", it.default) + el("Cardinality", it.cardinality)
                    })
            })
        }
        "DescribeLoadBalancerPolicies" -> {
            val source = f["LoadBalancerName"]?.takeIf { it.isNotEmpty() }?.let { lb(it).second.policies } ?: predefined
            val names = members(f, "PolicyNames")
            val policies = if (names.isEmpty()) source.values.toList()
            else names.distinct().map { source[it] ?: throw Fail("PolicyNotFound", "There is no policy named '$it'.") }
            list("PolicyDescriptions", policies.map { p ->
                el("PolicyName", p.name) + el("PolicyTypeName", p.type) +
                    list("PolicyAttributeDescriptions", p.attrs.map { el("AttributeName", it.first) + el("AttributeValue", it.second) })
            })
        }
        "DescribeLoadBalancerAttributes" -> {
            val lb = lb(f["LoadBalancerName"]).second
            "<LoadBalancerAttributes>" +
                "<CrossZoneLoadBalancing>${el("Enabled", "${lb.crossZone}")}</CrossZoneLoadBalancing>" +
                "<AccessLog>${el("Enabled", "${lb.accessLog}")}${el("EmitInterval", "${lb.emitInterval}")}</AccessLog>" +
                "<ConnectionDraining>${el("Enabled", "${lb.draining}")}${el("Timeout", "${lb.drainTimeout}")}</ConnectionDraining>" +
                "<ConnectionSettings>${el("IdleTimeout", "${lb.idleTimeout}")}</ConnectionSettings>" +
                list("AdditionalAttributes", lb.additional.map { el("Key", it.first) + el("Value", it.second) }) +
                "</LoadBalancerAttributes>"
        }
        else -> throw Fail("InvalidAction", "The action '$action' is not valid.")
    }

    private fun shrink(name: String, current: MutableList<String>, remove: List<String>, what: String): List<String> {
        val left = current.filter { it !in remove }
        if (left.isEmpty()) throw Fail("InvalidConfigurationRequest", "Load balancer '$name' must keep at least one $what.")
        current.retainAll(left)
        return left
    }

    private fun lb(name: String?): Pair<String, Lb> =
        name.orEmpty().let { n -> n to (lbs[n] ?: throw Fail("LoadBalancerNotFound", "There is no load balancer named '$n'.")) }

    private fun memberIndexes(f: Map<String, String>, name: String, suffix: String): List<Int> {
        val re = Regex(Regex.escape("$name.member.") + "(\\d+)" + Regex.escape(suffix))
        return f.keys.mapNotNull { re.matchEntire(it)?.groupValues?.get(1)?.toInt() }.sorted()
    }

    private fun members(f: Map<String, String>, name: String, suffix: String = "") =
        memberIndexes(f, name, suffix).map { f["$name.member.$it$suffix"]!! }

    private fun parse(body: String): Map<String, String> = body.split("&").filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        fun dec(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
        if (i < 0) dec(it) to "" else dec(it.substring(0, i)) to dec(it.substring(i + 1))
    }

    private fun el(name: String, value: String?) = if (value == null) "" else "<$name>${esc(value)}</$name>"

    private fun list(name: String, items: List<String>) =
        if (items.isEmpty()) "<$name/>" else "<$name>" + items.joinToString("") { "<member>$it</member>" } + "</$name>"

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}

fun main(args: Array<String>) {
    val service = StandInService(args[0].toInt(), args.drop(1))
    service.start()
    println("listening on http://127.0.0.1:${service.port}")
}
