/*
 * Wraps a nullable TagDetailData, overriding code and message from BaseResponse.
 */
package com.bravazo.online.data.home.model

import com.bravazo.online.base.BaseResponse

data class TagDetailResponse(
    override val code: Long,
    override val message: String,
    val data: TagDetailData?
) : BaseResponse()
