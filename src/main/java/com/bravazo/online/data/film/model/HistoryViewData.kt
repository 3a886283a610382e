/*
 * Carries a code string together with a watch_time value held as a Long.
 */
package com.bravazo.online.data.film.model

data class HistoryViewData(
    val code: String,
    val watch_time: Long,
)
