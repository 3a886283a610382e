/*
 * A list response envelope whose data may be null as well as empty.
 */
package com.bravazo.online.data.notif

data class NotificationResponse(
    val code: Int,
    val message: String,
    val data: List<NotificationModel>?,
)
