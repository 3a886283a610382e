/*
 * Holds a listing's paging counters and links, with the snake_case JSON keys mapped through Moshi
 * @Json names.
 */
package com.bravazo.online.data.home.model

import com.squareup.moshi.Json

data class Pagination (
    val total: Long,
    val count: Long,
    @Json(name = "per_page") val perPage: Long,
    @Json(name = "current_page") val currentPage: Long,
    @Json(name = "total_pages") val totalPages: Long,
    val links: Links
)
