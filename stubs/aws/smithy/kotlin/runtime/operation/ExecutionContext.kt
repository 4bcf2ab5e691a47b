// Stand-in for the runtime library the code was written for: the context of one operation call.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
