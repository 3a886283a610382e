/*
 * Wraps a numeric code, a message and a list of DataVideoPopularResponse items.
 */
package com.bravazo.online.data.search.model

data class VideoPopularResponse(
    val code: Long,
    val message: String,
    val data: List<DataVideoPopularResponse>
)
