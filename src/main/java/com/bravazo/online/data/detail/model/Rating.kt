/*
 * Pairs rating text with a popup flag; both fields are required.
 */
package com.bravazo.online.data.detail.model

data class Rating(
        val text : String,
        val popup: Boolean
)
