/*
 * Token payload of login responses; every field is nullable and defaults to null.
 */
package com.bravazo.online.data.login.model

data class LoginData(
    val token_type : String? = null,
    val token : String? = null,
    val helperMessage : String? = null,
    val remainingAttempt : Int? = null,
    val expiresAt : String? = null
)
