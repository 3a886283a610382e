package com.bravazo.online.data.profile.model

/**
 * Describes one page of a list through counts, page position and navigation links.
 */
data class Pagination(
    val total: Long,
    val count: Long,
    val perPage: Long,
    val currentPage: Long,
    val totalPages: Long,
    val links: Links
)
