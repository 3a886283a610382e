/*
 * Holds a tag's detail; only hashed_id, name and type are required, the rest are nullable.
 */
package com.bravazo.online.data.home.model

import java.io.Serializable

data class TagDetailData(
    val hashed_id: String,
    val description: String?,
    val limit: Long?,
    val price: Price?,
    val paid: Boolean?,
    val images: Images?,
    val name: String,
    val type: String,
    val items: List<ItemTag>?,
    var pre_order: Boolean? = null
): Serializable
