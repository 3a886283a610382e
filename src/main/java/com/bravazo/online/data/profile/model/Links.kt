/*
 * Holds page navigation links; only prevPage is untyped, nullable and defaults to null.
 */
package com.bravazo.online.data.profile.model

data class Links(
    val firstPage: String,
    val lastPage: String,
    val nextPage: String,
    val prevPage: Any? = null
)
