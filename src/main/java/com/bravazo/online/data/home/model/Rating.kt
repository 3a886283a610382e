/*
 * Holds a rating text and a popup flag, Java-serializable like Price.
 */
package com.bravazo.online.data.home.model

import java.io.Serializable

data class Rating(
    val text: String, val popup: Boolean
): Serializable
