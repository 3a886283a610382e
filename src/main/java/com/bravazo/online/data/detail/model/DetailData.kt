/*
 * Holds one detailed record as a data class, nesting Images, Rating, Price and Movies values plus
 * lists of Genre, Person and Trailer.
 */
package com.bravazo.online.data.detail.model

/**
 * Only pre_order is a var, so it alone can change after construction; available_end, due_date and
 * pre_order default to null and may be left out.
 */
data class DetailData(
    val hashed_id: String,
    val name: String,
    val description: String,
    val images: Images,
    val label: String,
    val limit: Long,
    val rating: Rating,
    val layout: String,
    val paid: Boolean,
    val price: Price,
    val movies: Movies,
    val note: String,
    val type: String,
    val genres: List<Genre>,
    val persons: List<Person>,
    val trailers: List<Trailer>,
    val cutscene: List<Any>,
    val productions: List<Genre>,
    val awards: List<String>,
    val available_start: String?,
    val available_end: Any? = null,
    val due_date: Any? = null,
    val is_hybrid: Boolean?,
    var pre_order: Boolean? = null
)
