/*
 * Holds the login reply that Gson builds from JSON: a token with its type, whether a password is
 * set, an optional email, and the email and phone verification flags.
 */
package com.bravazo.online.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @field:SerializedName("has_password")
    val hasPassword: Boolean,
    @field:SerializedName("email")
    val email: String?,
    @field:SerializedName("is_email_verified")
    val isEmailVerified: Boolean,
    @field:SerializedName("is_phone_verified")
    val isPhoneVerified: Boolean,
    @field:SerializedName("token_type")
    val token_type: String,
    @field:SerializedName("token")
    val token: String,
)
