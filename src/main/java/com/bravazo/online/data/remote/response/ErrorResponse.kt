/*
 * Error body shape that, unlike the success envelopes, reads the status from statusCode rather
 * than code.
 */
package com.bravazo.online.data.remote.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse<T>(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
)
