// Stand-in for the runtime library this code was written against: the context of one operation call.
package aws.smithy.kotlin.runtime.operation

/**
 * Made anew for every call and handed to its serializer and deserializer.
 */
class ExecutionContext
