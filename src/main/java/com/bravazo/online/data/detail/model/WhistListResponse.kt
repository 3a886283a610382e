/*
 * Holds a non-null Boolean result plus code and message, outside BaseResponse.
 */
package com.bravazo.online.data.detail.model

data class WhistListResponse(
    val code: Long,
    val message: String,
    val data: Boolean
)
