package com.bravazo.online.data.profile.model

/**
 * Holds just two Boolean flags, password and verified, with no other state.
 */
data class PhoneEmailVerifiedData(
    val password: Boolean,
    val verified: Boolean,
)
