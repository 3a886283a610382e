/*
 * Holds paging link strings, and each Moshi Json annotation maps a snake_case JSON key onto its
 * camelCase property.
 */
package com.bravazo.online.data.search.model

import com.squareup.moshi.Json

data class Links(
    @Json(name = "first_page")
    val firstPage: String,
    @Json(name = "last_page")
    val lastPage: String,
    @Json(name = "next_page")
    val nextPage: String,
    @Json(name = "prev_page")
    val prevPage: Any? = null
)
