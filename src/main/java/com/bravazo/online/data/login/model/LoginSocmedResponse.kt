/*
 * Response with required code and message; data stays null unless supplied.
 */
package com.bravazo.online.data.login.model

data class LoginSocmedResponse(
    val code: Int,
    val message: String,
    val data: LoginData? = null
)
