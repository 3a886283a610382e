/*
 * Immutable value describing one season of a series; being a data class, it compares by field
 * values and supports copy.
 */
package com.bravazo.online.data.detail.model.series

/**
 * Only deleted_at may be omitted when constructing, and it defaults to null.
 */
data class SeriesAllSeason(
    val id: Long,
    val id_series: Long,
    val season: String,
    val description: String,
    val image_thumbnail: String,
    val number_of_episodes: Long,
    val season_price: Long,
    val release_date: String,
    val created_at: String,
    val updated_at: String,
    val deleted_at: Any? = null,
    val hashed_id: String
)
