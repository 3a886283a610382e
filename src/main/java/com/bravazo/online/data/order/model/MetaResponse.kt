/*
 * Carries a response status code and an error message that may be null.
 */
package com.bravazo.online.data.order.model

data class MetaResponse(
    val code: Int,
    val error: String?
)
