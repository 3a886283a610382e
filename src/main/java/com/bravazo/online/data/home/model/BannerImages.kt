package com.bravazo.online.data.home.model

import com.squareup.moshi.Json

data class BannerImages(
    val id: Long,
    @Json(name = "image_logo") val imageLogo: String,
    @Json(name = "image_spotlight")val imageSpotlight: String,
    @Json(name = "image_spotlight_portrait") val imageSpotlightPortrait: String,
    val image_thumbnail: String,
    val image_thumbnail_portrait: String
)
