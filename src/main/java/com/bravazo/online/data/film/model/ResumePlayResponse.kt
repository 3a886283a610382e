/*
 * Wraps a status code and a size count around a list of ResumePlayItem entries.
 */
package com.bravazo.online.data.film.model

data class ResumePlayResponse(
    val statusCode: Int,
    val size: Int,
    val data: List<ResumePlayItem>,
)
