/*
 * Gson maps a genre entry, keyed by hashed_id and title, into read-only properties.
 */
package com.bravazo.online.data.remote.response.video

import com.google.gson.annotations.SerializedName

data class GenreFfiResponse(
    @SerializedName("hashed_id") val hashedId: String,
    @SerializedName("title") val title: String
)
