/*
 * Adds nullable ContentData to BaseResponse's overridden, nullable code and message.
 */
package com.bravazo.online.data.profile.model

import com.bravazo.online.base.BaseResponse

data class WebViewResponse(
    override val code: Long?,
    override val message: String?,
    val data: ContentData?
): BaseResponse()
