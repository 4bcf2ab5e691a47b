// Stand-in for the runtime library the code was written for: the key a field is written under.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait

data class FormUrlSerialName(val name: String) : FieldTrait
