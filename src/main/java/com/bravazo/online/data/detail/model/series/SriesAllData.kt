/*
 * Holds one series record as an immutable value: text details, image strings, price, date strings,
 * untyped people and genre lists, and its seasons as SeriesAllSeason items.
 */
package com.bravazo.online.data.detail.model.series

/**
 * Only slug, title_release_date and deleted_at default to null, so every other field must be given
 * at construction; the generated equals and copy compare or carry all fields, lists included.
 */
data class SriesAllData(
    val id: Long,
    val video_code: String,
    val uuid: String,
    val slug: Any? = null,
    val title: String,
    val note: String,
    val number_of_pisodes: Long,
    val number_of_seasons: Long,
    val label: String,
    val duration: String,
    val imageLogo: String,
    val image_spotlight: String,
    val image_spotlight_portrait: String,
    val image_thumbnail: String,
    val image_thumbnail_portrait: String,
    val price: Long,
    val awards: List<Any>,
    val description: String,
    val releaseDate: String,
    val title_release_date: Any? = null,
    val start_date: String,
    val end_date: String,
    val productions: List<Any>,
    val casts: List<Any>,
    val writers: List<Any>,
    val genres: List<Any>,
    val created_at: String,
    val updated_at: String,
    val deleted_at: Any? = null,
    val seasons: List<SeriesAllSeason>,
    val hashed_id: String
)
