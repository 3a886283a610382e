/*
 * Immutable data holder pairing an integer code with a message string.
 */
package com.bravazo.online.data.profile.model

data class LogoutResponse(
    val code: Int,
    val message: String
)
