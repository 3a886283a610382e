/*
 * Describes one content item with display settings and nested meta details.
 */
package com.bravazo.online.data.home.model

data class ContentResponse(
    val hashed_id: String,
    val type: String,
    val title: String,
    val display_style: String,
    val display_asset: String,
    val meta: MetaContentResponse
)
