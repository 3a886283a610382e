/*
 * Page of GenreListData items, together with the status code, message and PaginationGenreList
 * details.
 */
package com.bravazo.online.data.search.model

import androidx.annotation.Keep

@Keep
data class GenreListResponse(
	val code: Long,
	val message: String,
	val data: List<GenreListData>,
	val pagination: PaginationGenreList
)
