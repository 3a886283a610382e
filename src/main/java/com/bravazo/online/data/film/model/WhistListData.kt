/*
 * Describes one listed title with its id, text fields, rating, price and limit, images, type,
 * movies, genres and cutscenes.
 */
package com.bravazo.online.data.film.model

data class WhistListData(
    val hashed_id: String,
    val name: String,
    val description: String,
    val note: String,
    val rating: String,
    val price: Long,
    val limit: Long,
    val images: ImagesWhistList,
    val type: String,
    val movies: MoviesWhistList,
    val genre: List<Genre>,
    val cutscene: List<CutsceneWhistList>
)
