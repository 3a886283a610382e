/*
 * Pairs a hashed_id with a name; DetailData uses it for both genres and productions.
 */
package com.bravazo.online.data.detail.model

data class Genre(
    val hashed_id: String,
    val name: String
)
