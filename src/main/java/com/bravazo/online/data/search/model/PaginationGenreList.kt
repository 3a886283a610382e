/*
 * Gson-mapped paging metadata for a genre listing; the @SerializedName annotations bind the
 * snake_case JSON keys to camelCase properties.
 */
package com.bravazo.online.data.search.model

import com.google.gson.annotations.SerializedName

data class PaginationGenreList(
    val total: Long,
    val count: Long,
    @SerializedName("per_page") val perPage: Long,
    @SerializedName("current_page") val currentPage: Long,
    @SerializedName("total_pages") val totalPages: Long,
    val links: LinksGenreList
)
