/*
 * Notification text paired with its per-platform extras, all held in mutable fields.
 */
package com.bravazo.online.data.notif

data class ContentNotif(
    var body: String,
    var title: String,
    var platform_specific: PlatformSpecific
)
