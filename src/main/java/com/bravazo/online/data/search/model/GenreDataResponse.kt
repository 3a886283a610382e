/*
 * Envelope for a single-genre lookup, holding the status code, message and one GenreData.
 */
package com.bravazo.online.data.search.model

import androidx.annotation.Keep

@Keep
data class GenreDataResponse(
	val code: Long,
	val message: String,
	val data: GenreData
)
