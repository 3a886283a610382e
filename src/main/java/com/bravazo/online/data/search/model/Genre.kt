/*
 * Minimal genre record whose snake_case property names follow the JSON keys; @Keep stops shrinking
 * from renaming it.
 */
package com.bravazo.online.data.search.model

import androidx.annotation.Keep

@Keep
data class Genre(
	val hashed_id: String,
	val name: String
)
