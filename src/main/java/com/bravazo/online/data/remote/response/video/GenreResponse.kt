/*
 * This has the same shape as the other genre response, but Gson reads its label from "name".
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

data class GenreResponse(
    @SerializedName("hashed_id") val hashedId: String,
    @SerializedName("name") val name: String
)
