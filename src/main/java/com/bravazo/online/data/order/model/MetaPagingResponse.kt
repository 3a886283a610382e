/*
 * Carries a response code together with the paging fields total, page and limit.
 */
package com.bravazo.online.data.order.model

data class MetaPagingResponse(
    val code: Int,
    val total: Int,
    val page: Int,
    val limit: Int
)
