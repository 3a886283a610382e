/*
 * Genre entry used both in GenreResponse lists and as GenreDataResponse's single payload.
 */
package com.bravazo.online.data.search.model

import androidx.annotation.Keep

@Keep
data class GenreData(
		val hashed_id: String,
		val name: String
)
