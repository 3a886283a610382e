package com.bravazo.online.data.home.model

/**
 * Banner entry with an id, an integer type and nullable payloads; article stays untyped.
 */
data class BannerData(
    val hashed_id: String,
    val type: Int,
    val title: Title? = null,
    val article: Any? = null,
    val series: Series? = null,
    val detail: Detail? = null
)
