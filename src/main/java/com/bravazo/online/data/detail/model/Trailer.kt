package com.bravazo.online.data.detail.model

/**
 * A trailer of a title; url is the player's video id of the trailer.
 */
data class Trailer(
    val url: String
)
