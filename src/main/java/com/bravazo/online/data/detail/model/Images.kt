/*
 * Groups five string fields for DetailData.images, and none of them may be null.
 */
package com.bravazo.online.data.detail.model

data class Images(
    val thumbnail: String,
    val spotlight: String,
    val logo: String,
    val portrait: String,
    val thumbnail_portrait: String
)
