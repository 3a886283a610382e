/*
 * Has the same fields as Images, but spotlight and logo are required non-null Strings with no
 * defaults.
 */
package com.bravazo.online.data.film.model

data class ImagesWhistList(
    val thumbnail: String,
    val spotlight: String,
    val logo: String,
    val portrait: String,
    val thumbnail_portrait: String
)
