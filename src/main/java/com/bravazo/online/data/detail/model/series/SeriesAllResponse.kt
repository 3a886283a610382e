/*
 * Wraps SriesAllData items with their Pagination, a numeric status and a message.
 */
package com.bravazo.online.data.detail.model.series

data class SeriesAllResponse(
    val data: List<SriesAllData>,
    val pagination: Pagination,
    val status: Long,
    val message: String
)
