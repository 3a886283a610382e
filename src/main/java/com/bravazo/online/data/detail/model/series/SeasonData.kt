/*
 * Holds the same fields as Season, but in camelCase and with the series id, episode count and
 * price widened to Long.
 */
package com.bravazo.online.data.detail.model.series

data class SeasonData(
    val id: Int,
    val idSeries: Long,
    val season: String,
    val description: String,
    val imageThumbnail: String,
    val numberOfEpisodes: Long,
    val seasonPrice: Long,
    val releaseDate: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: Any? = null,
    val hashedID: String
)
