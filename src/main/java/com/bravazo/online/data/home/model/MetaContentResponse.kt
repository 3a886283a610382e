/*
 * Keeps a content item's target URL and release time as plain strings.
 */
package com.bravazo.online.data.home.model

data class MetaContentResponse(
    val target_url: String,
    val released_at: String
)
