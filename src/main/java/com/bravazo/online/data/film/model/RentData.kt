/*
 * Pairs an item with its expiry time and an optional availability start, both kept as strings.
 */
package com.bravazo.online.data.film.model

data class RentData(
    val hashed_id: String,
    val expired_at: String,
    val available_start: String?,
    val items: Items
)
