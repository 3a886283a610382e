/*
 * Gson maps one crew entry, a hashed_id plus a title, into read-only properties.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

data class CrewResponse(
    @SerializedName("hashed_id") val hashedId: String,
    @SerializedName("title") val title: String
)
