package com.bravazo.online.data.home.model

/**
 * Text and image fields for a banner's detail, all non-nullable strings.
 */
data class Detail(
    val logo: String,
    val description: String,
    val spotlight_portrait: String,
    val spotlight: String,
    val url: String
)
