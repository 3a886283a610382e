/*
 * Has the same fields as Cutscene, except that thumbnail is a required non-null String rather than
 * an optional untyped value.
 */
package com.bravazo.online.data.film.model

data class CutsceneWhistList(
    val hashed_id: String,
    val description: Any? = null,
    val url: String,
    val duration: Long,
    val thumbnail: String,
)
