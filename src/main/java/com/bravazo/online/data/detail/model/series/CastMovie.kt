package com.bravazo.online.data.detail.model.series

/**
 * A cast member of a series.
 */
data class CastMovie(
    val name: String
)
