// Stand-in for the runtime library the code was written for: a fixed pair written with an object.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait

data class QueryLiteral(val key: String, val value: String) : FieldTrait
