/*
 * Gson counterpart of Links: each SerializedName maps a snake_case JSON key onto its camelCase
 * property, and prevPage stays untyped and nullable.
 */
package com.bravazo.online.data.search.model

import com.google.gson.annotations.SerializedName

data class LinksGenreList(
    @SerializedName("first_page")
    val firstPage: String,
    @SerializedName("last_page")
    val lastPage: String,
    @SerializedName("next_page")
    val nextPage: String,
    @SerializedName("prev_page")
    val prevPage: Any? = null
)
