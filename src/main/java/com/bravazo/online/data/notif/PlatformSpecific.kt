/*
 * Per-platform notification extras, holding only an optional Android part.
 */
package com.bravazo.online.data.notif

data class PlatformSpecific(
    val android: ContentAndroid?,
)
