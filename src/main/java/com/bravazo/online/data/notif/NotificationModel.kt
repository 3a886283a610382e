/*
 * One notification entry: recipient, action, task, platform, viewed state and content.
 */
package com.bravazo.online.data.notif

data class NotificationModel(
    var id: Int,
    var to: String,
    var action: String,
    var task: String,
    var platform: String,
    var viewed: Boolean,
    var content: ContentNotif
)
