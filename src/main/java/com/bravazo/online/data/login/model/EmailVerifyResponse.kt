/*
 * Email verification result; data and token are both nullable and default to null.
 */
package com.bravazo.online.data.login.model

data class EmailVerifyResponse(
    val code: Int,
    val message: String,
    val data : DataDetail? = null,
    val token : String? = null
)
