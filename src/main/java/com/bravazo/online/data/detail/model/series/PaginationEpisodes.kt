/*
 * Holds page numbers and item totals for EpisodesResponse, with camelCase names unlike Pagination.
 */
package com.bravazo.online.data.detail.model.series

data class PaginationEpisodes(
    val perPage: Long,
    val count: Long,
    val currentPage: Long,
    val lastPage: Long,
    val totalPages: Long,
    val total: Long
)
