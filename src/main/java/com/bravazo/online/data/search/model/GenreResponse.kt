/*
 * Response for the full genre list, holding the status code, message, GenreData items and
 * pagination.
 */
package com.bravazo.online.data.search.model

import androidx.annotation.Keep

@Keep
data class GenreResponse(
	val code: Long,
	val message: String,
	val data: List<GenreData>,
	val pagination: PaginationGenre
)
