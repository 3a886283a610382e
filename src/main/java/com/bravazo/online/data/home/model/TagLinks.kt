/*
 * Holds the first, last, next and previous page links that Moshi maps from snake_case JSON keys.
 */
package com.bravazo.online.data.home.model

import com.squareup.moshi.Json

data class TagLinks(
    @Json(name = "first_page") val firstPage: String,
    @Json(name = "last_page") val lastPage: String,
    @Json(name = "next_page") val nextPage: Any? = null,
    @Json(name = "prev_page") val prevPage: Any? = null
)
