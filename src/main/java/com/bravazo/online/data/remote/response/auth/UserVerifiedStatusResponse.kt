/*
 * Gson reads a password flag, an optional email and two verification flags; here the verification
 * keys are hyphenated, not snake_case as in the login reply.
 */
package com.bravazo.online.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class UserVerifiedStatusResponse(
    @SerializedName("password")
    val password: Boolean,
   @SerializedName("email")
    val email: String?,
    @SerializedName("email-verified")
    val emailVerified: Boolean,
    @SerializedName("phone-verified")
    val phoneVerified: Boolean,
)
