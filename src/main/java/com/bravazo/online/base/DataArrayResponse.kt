/*
 * Gson model of a response with a code, optional message and optional item list.
 */
package com.bravazo.online.base

import com.google.gson.annotations.SerializedName

data class DataArrayResponse<T>(
	@SerializedName("code")
	val code: Int,

	@SerializedName("message")
	val message: String?,

	@SerializedName("data")
	val data: List<T>?
)
