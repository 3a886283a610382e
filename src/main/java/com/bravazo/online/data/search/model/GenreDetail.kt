/*
 * Genre attached to a listed item, carrying a portrait thumbnail string and a name.
 */
package com.bravazo.online.data.search.model

import androidx.annotation.Keep

@Keep
data class GenreDetail(
	val thumbnail_portrait: String,
	val name: String
)
