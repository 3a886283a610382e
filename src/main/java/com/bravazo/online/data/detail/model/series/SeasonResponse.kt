/*
 * Wraps a list of SeasonData with a numeric status and a message.
 */
package com.bravazo.online.data.detail.model.series

data class SeasonResponse(
    val data: List<SeasonData>,
    val status: Long,
    val message: String
)
