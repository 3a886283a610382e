/*
 * Describes a playable movie with its stream url, release, and optional duration and skip markers.
 */
package com.bravazo.online.data.film.model

/**
 * The three skip marker fields are typed Any? and default to null.
 */
data class Movies(
    val hashed_id: String,
    val description: String,
    val url: String,
    val duration: String? = null,
    val release: String,
    val skipIntroStart : Any? = null,
    val skipIntroEnd : Any? = null,
    val skipCredit : Any? = null
)
