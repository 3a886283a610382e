/*
 * Pairs a numeric code and a message with a list of WhistListData records.
 */
package com.bravazo.online.data.film.model

data class WhistListResponse(
    val code: Long,
    val message: String,
    val data: List<WhistListData>
)
