/*
 * Search reply that carries the BaseResponse code and message, the result items and optional
 * paging info.
 */
package com.bravazo.online.data.search.model

import com.bravazo.online.base.BaseResponse

data class SearchResponse(
    override val code: Long,
    override val message: String,
    val data: List<SearcData>,
    val pagination: Pagination? = null
) : BaseResponse()
