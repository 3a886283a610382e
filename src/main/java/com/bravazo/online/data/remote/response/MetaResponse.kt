/*
 * Paging details from list replies, where every field is nullable so that missing keys stay null
 * instead of becoming zero.
 */
package com.bravazo.online.data.remote.response

import com.google.gson.annotations.SerializedName

data class MetaResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("total") val total: Int?,
    @SerializedName("page") val page: Int?,
    @SerializedName("limit") val limit: Int?
)
