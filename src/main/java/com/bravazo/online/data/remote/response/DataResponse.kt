/*
 * Generic single-object envelope used by every AppServiceV2 endpoint, with the payload typed by T.
 */
package com.bravazo.online.data.remote.response

import com.google.gson.annotations.SerializedName

data class DataResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T
)
