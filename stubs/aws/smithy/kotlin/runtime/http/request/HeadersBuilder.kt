// Stand-in for the runtime library the code was written for: the headers of a request being built.
package aws.smithy.kotlin.runtime.http.request

import java.util.TreeMap

/**
 * Header names are matched without regard to case.
 */
class HeadersBuilder {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    // A value already there is kept.
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun entries(): Map<String, String> = values
}
