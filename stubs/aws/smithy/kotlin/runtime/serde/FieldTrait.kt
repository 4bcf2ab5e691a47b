// Stand-in for the runtime library this code was written against: a trait of a field or object descriptor.
package aws.smithy.kotlin.runtime.serde

interface FieldTrait
