// Stand-in for the runtime library the code was written for: parses read text into numbers and booleans.
package aws.smithy.kotlin.runtime.serde

// A failed read, or text that is not a number, gives a failed Result.
fun Result<String>.parseInt(): Result<Int> = mapCatching { it.toInt() }

fun Result<String>.parseLong(): Result<Long> = mapCatching { it.toLong() }

// Only "true" and "false" are booleans.
fun Result<String>.parseBoolean(): Result<Boolean> = mapCatching { it.toBooleanStrict() }
