/*
 * One item in a genre listing, with its images, the genres attached to it, and a label.
 */
package com.bravazo.online.data.search.model

import androidx.annotation.Keep

@Keep
data class GenreListData(
        val hashed_id: String,
        val name: String,
        val images: ImagesGenre,
        val genres: List<GenreDetail>,
        val label: String
)
