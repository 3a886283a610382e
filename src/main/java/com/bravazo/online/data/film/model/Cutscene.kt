/*
 * Holds one cutscene's id, url and duration; description and thumbnail are untyped and default to
 * null when omitted.
 */
package com.bravazo.online.data.film.model

data class Cutscene(
    val hashed_id: String,
    val description: Any? = null,
    val url: String,
    val duration: Long,
    val thumbnail: Any? = null,
)
