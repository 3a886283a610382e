/*
 * Describes one invoiced item; images may be null, while price and quantity are integers.
 */
package com.bravazo.online.data.profile.model

import com.bravazo.online.data.home.model.Images

data class ItemDetailsInvoice(
    val hashed_id: String,
    val name: String,
    val description: String,
    val images: Images?,
    val price: Int,
    val quantity: Int,
)
