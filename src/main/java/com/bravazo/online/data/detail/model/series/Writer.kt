package com.bravazo.online.data.detail.model.series

/**
 * A writer of a series.
 */
data class Writer(
    val name: String
)
