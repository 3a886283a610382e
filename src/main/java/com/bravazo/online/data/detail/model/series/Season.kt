/*
 * Holds one season of a series; deleted_at may be omitted and defaults to null, while all dates
 * stay raw strings.
 */
package com.bravazo.online.data.detail.model.series

data class Season(
    val id: Int,
    val id_series: Int,
    val season: String,
    val description: String,
    val image_thumbnail: String,
    val number_of_episodes: Int,
    val season_price: Int,
    val release_date: String,
    val created_at: String,
    val updated_at: String,
    val deleted_at: Any? = null,
    val hashed_id: String
)
