package com.dalratix.q.api.entity.api

/**
 * Base for API responses: holds a mutable Status and exposes its success and error checks as
 * read-only properties.
 */
open class BaseResponse {

    var status = Status()
    val isSuccess get() = status.isSuccess
    val isServerError get() = status.isServerError
    val isSignedInOnAnotherDevice get() = status.isSignedInOnAnotherDevice
}
