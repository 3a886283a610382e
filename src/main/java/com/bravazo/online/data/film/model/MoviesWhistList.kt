/*
 * Carries the same fields as Movies, except that duration is a required Long rather than an
 * optional String.
 */
package com.bravazo.online.data.film.model

data class MoviesWhistList(
    val hashed_id: String,
    val description: String,
    val url: String,
    val duration: Long,
    val release: String,
    val skipIntroStart : Any? = null,
    val skipIntroEnd : Any? = null,
    val skipCredit : Any? = null
)
