/*
 * Android-only notification extras: an optional background image and deep link.
 */
package com.bravazo.online.data.notif

data class ContentAndroid(
    val background_image: String?,
    val deep_link: String?,
)
