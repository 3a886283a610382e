/*
 * Same code-and-message shape as the registration result, used for email verification.
 */
package com.bravazo.online.data.register.model

data class VerifyEmailResponse(
    val code: Int,
    val message: String
)
