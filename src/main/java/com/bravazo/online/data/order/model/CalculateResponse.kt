/*
 * Wraps a CalculateData result, which stays null unless given, with BaseResponse's code and
 * message.
 */
package com.bravazo.online.data.order.model

import com.bravazo.online.base.BaseResponse

data class CalculateResponse(
	override val code: Long? = 0,
	override val message: String? = "",
	val data: CalculateData? = null
) : BaseResponse()
