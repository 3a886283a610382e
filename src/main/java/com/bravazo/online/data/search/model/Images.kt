/*
 * Carries three non-null image strings whose property names are used as the JSON keys.
 */
package com.bravazo.online.data.search.model

data class Images(
val thumbnail: String,
val portrait: String,
val thumbnail_portrait: String
)
