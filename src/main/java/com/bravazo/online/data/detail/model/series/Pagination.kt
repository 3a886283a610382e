/*
 * Holds page numbers and item totals for a paged list, with snake_case field names.
 */
package com.bravazo.online.data.detail.model.series

data class Pagination(
    val per_page: Long,
    val count: Long,
    val current_page: Long,
    val last_page: Long,
    val total_pages: Long,
    val total: Long
)
