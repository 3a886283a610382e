/*
 * Holds one content entry as three required strings: title, slug and body.
 */
package com.bravazo.online.data.profile.model

data class ContentData(
    val title: String,
    val slug: String,
    val content: String
)
