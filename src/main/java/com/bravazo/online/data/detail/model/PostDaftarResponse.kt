/*
 * Response shape with a numeric code, a message and string data.
 */
package com.bravazo.online.data.detail.model

data class PostDaftarResponse(
    val code: Long,
    val message: String,
    val data: String
)
