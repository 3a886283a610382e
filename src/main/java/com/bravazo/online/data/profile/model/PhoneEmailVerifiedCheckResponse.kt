package com.bravazo.online.data.profile.model

/**
 * Wraps a status code, an optional message and verification data that defaults to null.
 */
data class PhoneEmailVerifiedCheckResponse(
    val code: Int,
    val message: String?,
    val data: PhoneEmailVerifiedData? = null,
)
