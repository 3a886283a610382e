/*
 * Maps a JSON answer that carries a string id and point.
 */
package com.bravazo.online.data.remote.response.ffi

import com.google.gson.annotations.SerializedName

data class AnswerFfiResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("point")
    val point: String
)
