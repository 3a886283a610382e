/*
 * Wraps a code and message with optional verification details, where data defaults to null.
 */
package com.bravazo.online.data.register.model

data class VerifyStatusResponse(
    val code: Int,
    val message: String,
    val data: VerifyStatusData? = null
)
