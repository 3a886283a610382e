/*
 * Holds pagination links; Moshi maps their snake_case JSON keys to camelCase properties through
 * Json annotations.
 */
package com.bravazo.online.data.home.model

import com.squareup.moshi.Json

data class Links(
    @Json(name = "first_page") val firstPage: String,
    @Json(name = "last_page") val lastPage: String,
    @Json(name = "next_page") val nextPage: Any? = null,
    @Json(name = "prev_page") val prevPage: Any? = null
)
