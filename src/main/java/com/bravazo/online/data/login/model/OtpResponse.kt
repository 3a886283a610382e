/*
 * Response with required code and message; data and token are nullable strings defaulting to null.
 */
package com.bravazo.online.data.login.model

data class OtpResponse(
    val code: Int,
    val message: String,
    val data: String? = null,
    val token: String? = null
)
