/*
 * Describes an account's verification state, with password and email nullable; Gson maps the
 * hyphenated JSON keys onto the two verified flags.
 */
package com.bravazo.online.data.register.model

import com.google.gson.annotations.SerializedName

data class VerifyStatusData(
    val password: Boolean?,
    val email: String?,
    @SerializedName("email-verified")
    val emailVerified: Boolean,
    @SerializedName("phone-verified")
    val phoneVerified: Boolean
)
