/*
 * Wraps one required HistoryViewData with a numeric Long code and a message string.
 */
package com.bravazo.online.data.film.model

data class HistoryViewResponse(
    val code: Long,
    val message: String,
    val data: HistoryViewData
)
