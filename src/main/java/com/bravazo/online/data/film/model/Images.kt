/*
 * Groups image strings; spotlight and logo are untyped and default to null when not given.
 */
package com.bravazo.online.data.film.model

data class Images(
    val thumbnail: String,
    val spotlight: Any? = null,
    val logo: Any? = null,
    val portrait: String,
    val thumbnail_portrait: String
)
