/*
 * Gson maps camelCase JSON keys onto a token with its type and a helper message, and keeps the
 * attempt count and expiry as unparsed strings.
 */
package com.bravazo.online.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class PhoneOtpRequestResponse(
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("helperMessage")
    val helperMessage: String,
    @SerializedName("remainingAttempt")
    val remainingAttempt: String,
    @SerializedName("expiresAt")
    val expiresAt: String
)
