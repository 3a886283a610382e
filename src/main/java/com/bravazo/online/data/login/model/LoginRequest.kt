package com.bravazo.online.data.login.model

/**
 * The email field also carries the phone number for a phone-password login.
 */
data class LoginRequest(
    val email: String,
    val password: String
)
