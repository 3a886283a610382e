/*
 * Describes a series by numeric id, hashed id, title, description and banner images.
 */
package com.bravazo.online.data.home.model

data class Series(
    val id: Long,
    val hashed_id: String,
    val title: String,
    val description: String,
    val images: BannerImages
)
