/*
 * Has the same three non-null image strings as Images, declared as a separate type.
 */
package com.bravazo.online.data.search.model

data class ImagesGenre(
val thumbnail: String,
val portrait: String,
val thumbnail_portrait: String
)
