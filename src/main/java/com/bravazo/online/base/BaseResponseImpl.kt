/*
 * Concrete BaseResponse whose code and message are both non-null.
 */
package com.bravazo.online.base

data class BaseResponseImpl(
    override val code: Long,
    override val message: String
) : BaseResponse()
