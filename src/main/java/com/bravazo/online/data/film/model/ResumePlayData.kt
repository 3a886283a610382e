/*
 * Groups one account and viewer id with their ResumePlayItem entries.
 */
package com.bravazo.online.data.film.model

data class ResumePlayData(
    val account_id: String,
    val viewer_id: String,
    val items: List<ResumePlayItem>,
)
