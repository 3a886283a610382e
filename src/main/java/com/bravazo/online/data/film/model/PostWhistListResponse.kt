/*
 * Holds a response made of a numeric code, a message and a string data payload.
 */
package com.bravazo.online.data.film.model

data class PostWhistListResponse(
    val code: Int,
    val message: String,
    val data: String
)
