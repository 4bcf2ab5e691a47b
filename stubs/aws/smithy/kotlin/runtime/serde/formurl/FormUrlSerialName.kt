// Stand-in for the runtime library this code was written against: the key a field is written under.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait

data class FormUrlSerialName(val name: String) : FieldTrait
