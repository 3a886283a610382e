/*
 * Common response shape: subclasses supply a nullable numeric code and message.
 */
package com.bravazo.online.base

abstract class BaseResponse(
) {
    abstract val code: Long?
    abstract val message: String?
}
