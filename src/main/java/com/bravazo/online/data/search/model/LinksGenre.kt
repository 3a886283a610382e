/*
 * Has the same fields as Links, but with no name annotations, so the JSON keys must match the
 * camelCase names.
 */
package com.bravazo.online.data.search.model

data class LinksGenre(
    val firstPage: String,
    val lastPage: String,
    val nextPage: String,
    val prevPage: Any? = null
)
