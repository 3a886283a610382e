/*
 * Holds the same five image strings as ImageTitle, but Serializable, so ItemTag can embed it.
 */
package com.bravazo.online.data.home.model

import java.io.Serializable

data class Images(
    val thumbnail: String,
    val spotlight: String,
    val logo: String,
    val portrait: String,
    val thumbnail_portrait: String,
): Serializable
