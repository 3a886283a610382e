/*
 * Holds one series' details as a data class: text, counts, price and image fields, plus lists of
 * productions, casts, writers, genres and seasons, all compared and copied field by field.
 */
package com.bravazo.online.data.detail.model.series

/**
 * Only pre_order is var and can change after construction; it and the Any? fields default to null,
 * so callers may omit them.
 */
data class SeriesData(
    val id: Int,
    val video_code: String,
    val uuid: String,
    val slug: Any? = null,
    val title: String,
    val note: String,
    val number_of_episodes: Int,
    val number_of_seasons: Int,
    val label: String,
    val duration: String,
    val image_logo: String,
    val image_spotlight: String,
    val image_spotlight_portrait: String,
    val image_thumbnail: String,
    val image_thumbnail_portrait: String,
    val price: Long,
    val awards: List<Any>,
    val description: String,
    val release_date: String,
    val title_release_date: Any? = null,
    val start_date: String,
    val end_date: String,
    val productions: List<Production>,
    val casts: List<CastMovie>,
    val writers: List<Writer>,
    val genres: List<Genre>,
    val created_at: String,
    val updated_at: String,
    val deleted_at: Any? = null,
    val seasons: List<Season>,
    val hashed_id: String,
    var pre_order: Boolean? = null
)
