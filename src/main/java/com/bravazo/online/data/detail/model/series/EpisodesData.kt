package com.bravazo.online.data.detail.model.series

//Kelas untuk menyimpan data episode dari API Episodes Series
data class EpisodesData(
    val id: Long,
    val series_id: Long,
    val season_id: Long,
    val release_date: String,
    val description: String,
    val image_thumbnail: String,
    val video_code: String,
    val duration: String?,
    val episodes: String,
    val price: Long,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: Any? = null,
    val hashedID: String
)
