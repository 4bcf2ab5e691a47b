// Stand-in for the runtime library the code was written for: a trait of a field or object descriptor.
package aws.smithy.kotlin.runtime.serde

interface FieldTrait
