/*
 * Wraps a numeric code, a message, the list of tags and their pagination block.
 */
package com.bravazo.online.data.home.model

data class TagResponse(
    val code: Long,
    val message: String,
    val data: List<TagData>,
    val pagination: TagPagination
)
