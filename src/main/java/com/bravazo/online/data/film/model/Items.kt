/*
 * Holds one catalogue item with its price, images, attached movie, genres and cutscenes.
 */
package com.bravazo.online.data.film.model

/**
 * Only resumePlayData can be reassigned after construction; it defaults to null, as do rating and
 * limit.
 */
data class Items(
    val hashed_id: String,
    val name: String,
    val description: String,
    val note: String,
    val rating: String? = null,
    val price: Long,
    val limit: Any? = null,
    val images: Images,
    val type: String,
    val movies: Movies,
    val genre: List<Genre>?,
    val cutscene: List<Cutscene>,
    var resumePlayData: ResumePlayItem? = null
)
