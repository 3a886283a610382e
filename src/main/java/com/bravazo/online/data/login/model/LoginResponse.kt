/*
 * Login result: numeric code, message and optional LoginData with the token.
 */
package com.bravazo.online.data.login.model

data class LoginResponse(
    val code: Int,
    val message: String,
    val data : LoginData? = null
)
