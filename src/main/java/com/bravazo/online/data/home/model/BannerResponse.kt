package com.bravazo.online.data.home.model

/**
 * Paged banner reply: a status code and message, the banner list, and pagination info.
 */
data class BannerResponse(
    val code: Long,
    val message: String,
    val data: List<BannerData>,
    val pagination: Pagination
)
