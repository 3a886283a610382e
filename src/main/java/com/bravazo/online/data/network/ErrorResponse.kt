/*
 * Holds the fields of a server error body, with message kept private.
 */
package com.bravazo.online.data.network

import java.util.Date

data class ErrorResponse(
    val timestamp: Date,
    val code: Long,
    val error: String?,
    private val message: String,
    val path: String,
)
