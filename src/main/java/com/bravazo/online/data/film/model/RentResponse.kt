/*
 * Holds a numeric code and a message alongside a list of RentData records.
 */
package com.bravazo.online.data.film.model

data class RentResponse(
    val code: Long,
    val message: String,
    val data: List<RentData>
)
