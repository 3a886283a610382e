/*
 * Response keyed by status; error defaults to false and data to null.
 */
package com.bravazo.online.data.login.model

data class OtpLoginResponse(
    val error: Boolean? = false,
    val status: Int,
    val message: String,
    val data: LoginData? = null
)
