/*
 * Unannotated twin of Pagination that nests LinksGenre instead of Links, so its keys match the
 * camelCase names.
 */
package com.bravazo.online.data.search.model

data class PaginationGenre(
    val total: Long,
    val count: Long,
    val perPage: Long,
    val currentPage: Long,
    val totalPages: Long,
    val links: LinksGenre

)
