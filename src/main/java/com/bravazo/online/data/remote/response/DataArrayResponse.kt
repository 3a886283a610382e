/*
 * Envelope for list replies where the data list and the paging meta may each be absent, so both
 * are nullable.
 */
package com.bravazo.online.data.remote.response

import com.google.gson.annotations.SerializedName

data class DataArrayResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<T>?,
    @SerializedName("meta") val meta: MetaResponse?,
)
