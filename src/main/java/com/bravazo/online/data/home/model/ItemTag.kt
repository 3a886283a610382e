/*
 * Describes one catalogue item as read by Gson. Most fields match their JSON keys by snake_case
 * names; only the availability and due-date fields are renamed through SerializedName.
 */
package com.bravazo.online.data.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemTag(
    val hashed_id: String,
    val name: String,
    val description: String,
    val images: Images,
    val genres: List<Genre>,
    val label: String,
    val limit: Long,
    val rating: Rating,
    val layout: String,
    val price: Price,
    @SerializedName("available_start") val availableStart: String?,
    @SerializedName("available_end") val  availableEnd: String?,
    @SerializedName("due_date") val dueDate: Any? = null,
    val wishlist: Boolean,
    val paid: Boolean,
    val url: String? = null,
    val released_at: String? = null
) : Serializable
