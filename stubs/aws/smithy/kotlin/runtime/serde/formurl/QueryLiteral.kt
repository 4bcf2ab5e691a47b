// Stand-in for the runtime library this code was written against: a fixed pair written with an object.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait

data class QueryLiteral(val key: String, val value: String) : FieldTrait
