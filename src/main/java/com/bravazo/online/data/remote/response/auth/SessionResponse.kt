/*
 * Gson reads a token and its expiry, which stays an unparsed string.
 */
package com.bravazo.online.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("expired")
    val expired: String,
)
