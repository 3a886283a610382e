/*
 * OTP login result keyed by status, with error defaulting to false.
 */
package com.bravazo.online.data.login.model

data class LoginOtpResponse(
    val error : Boolean? = false,
    val status : Int,
    val message : String,
    val data : LoginData? = null
)
