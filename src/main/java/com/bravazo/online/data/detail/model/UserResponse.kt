/*
 * Pairs an optional UserData payload with BaseResponse's code and message.
 */
package com.bravazo.online.data.detail.model

import com.bravazo.online.base.BaseResponse

data class UserResponse(
    override val code: Long,
    override val message: String,
    val data: UserData? = null
) : BaseResponse()
