/*
 * Holds one order item's id and name with integer value, quantity and price.
 */
package com.bravazo.online.data.order.model

data class ItemDetails(
    val id: String,
    val name: String,
    val value: Int,
    val quantity: Int,
    val price: Int,
)
