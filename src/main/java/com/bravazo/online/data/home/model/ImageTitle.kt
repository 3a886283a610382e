/*
 * Holds five image strings for a title; unlike Images, it is not Serializable.
 */
package com.bravazo.online.data.home.model

data class ImageTitle(
    val thumbnail: String,
    val spotlight: String,
    val logo: String,
    val portrait: String,
    val thumbnail_portrait: String,

)
