package com.bravazo.online.data.login.model

/**
 * The data block of a password-reset reply.
 */
data class DataReset(
    val email: String
)
