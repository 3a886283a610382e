/*
 * Pairs a genre's hashed id with its name; both are required, non-null strings.
 */
package com.bravazo.online.data.film.model

data class Genre(
    val hashed_id: String,
    val name: String
)
