package com.bravazo.online.data.detail.model.series

// Kelas untuk menyimpan response API Episodes Series
data class EpisodesResponse(
    val data: List<EpisodesData>,
    val pagination: PaginationEpisodes,
    val status: Long,
    val message: String
)
