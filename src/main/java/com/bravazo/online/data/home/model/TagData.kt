/*
 * Describes a tag; its two nullable lists are var, so they can be assigned after construction.
 */
package com.bravazo.online.data.home.model

data class TagData(
    val name: String,
    val type: String,
    val sort: Long,
    val status: Boolean,
    val hashed_id: String,
    var tagData: List<ItemTag>?,
    var tagDetailData: List<TagDetailData>?
)
