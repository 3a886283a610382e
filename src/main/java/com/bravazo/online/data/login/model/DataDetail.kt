package com.bravazo.online.data.login.model

/**
 * The data block of an email-confirmation reply.
 */
data class DataDetail(
    val email: String
)
