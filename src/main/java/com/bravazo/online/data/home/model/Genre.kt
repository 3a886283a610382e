package com.bravazo.online.data.home.model

import java.io.Serializable

/**
 * Genre id and name, implementing Serializable so instances can be written with Java
 * serialization.
 */
data class Genre(
    val hashed_id: String,
    val name: String
): Serializable
