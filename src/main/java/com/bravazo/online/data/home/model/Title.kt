/*
 * Describes one title with its images, genres, rating, price and availability window, plus due
 * date, wishlist and paid flags.
 */
package com.bravazo.online.data.home.model

data class Title(
    val hashed_id: String,
    val name: String,
    val description: String,
    val images: ImageTitle,
    val genres: List<Genre>,
    val label: String,
    val limit: Long,
    val rating: Rating,
    val layout: String,
    val price: Price,
    val availableStart: String,
    val availableEnd: String,

    val dueDate: String,
    val wishlist: Boolean,
    val paid: Boolean
)
