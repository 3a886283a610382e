/*
 * Envelope for replies whose data has no fixed type, so Gson builds generic maps or lists for it.
 */
package com.bravazo.online.data.remote.response

import com.google.gson.annotations.SerializedName

data class DataAnyResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Any
)
