package aws.sdk.kotlin.services.elasticloadbalancing.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all errors the service returns.
 */
open class ElasticLoadBalancingException : ServiceException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
