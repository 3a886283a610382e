/*
 * Holds two flags that Gson reads from the JSON keys password and verified.
 */
package com.bravazo.online.data.remote.response.auth

import com.google.gson.annotations.SerializedName

data class PhoneEmailVerifiedResponse(
    @field:SerializedName("password")
    val password: Boolean,
    @field:SerializedName("verified")
    val verified: Boolean,
)
