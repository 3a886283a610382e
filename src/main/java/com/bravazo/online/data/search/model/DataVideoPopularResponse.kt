/*
 * Describes one element of VideoPopularResponse's data list with five non-null strings.
 */
package com.bravazo.online.data.search.model

data class DataVideoPopularResponse(
    val hashed_id: String,
    val type: String,
    val title: String,
    val display_style: String,
    val display_asset: String
)
