/*
 * Wraps a status, message and SeriesData payload, each defaulting to null.
 */
package com.bravazo.online.data.detail.model.series

data class SeriesResponse(
    val status: Int? = null,
    val message: String? = null,
    val data: SeriesData? = null
)
