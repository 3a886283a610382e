/*
 * Envelope for replies whose data is a nullable plain string, plus optional paging meta.
 */
package com.bravazo.online.data.remote.response

import com.google.gson.annotations.SerializedName

data class DataStringResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: String?,
    @SerializedName("meta") val meta: MetaResponse?,
)
