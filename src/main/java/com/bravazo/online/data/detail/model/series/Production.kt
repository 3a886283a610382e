package com.bravazo.online.data.detail.model.series

/**
 * A production company of a series.
 */
data class Production(
    val name: String
)
