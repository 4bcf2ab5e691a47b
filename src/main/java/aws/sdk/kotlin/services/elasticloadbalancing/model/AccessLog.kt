package aws.sdk.kotlin.services.elasticloadbalancing.model

/**
 * The access log settings of a load balancer.
 */
class AccessLog private constructor(builder: Builder) {
    val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    val emitInterval: Int? = builder.emitInterval
    val s3BucketName: String? = builder.s3BucketName
    val s3BucketPrefix: String? = builder.s3BucketPrefix

    class Builder {
        var enabled: Boolean? = null
        var emitInterval: Int? = null
        var s3BucketName: String? = null
        var s3BucketPrefix: String? = null

        fun build(): AccessLog = AccessLog(this)

        // A required member that a reply left out gets its empty value.
        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            return this
        }
    }
}
