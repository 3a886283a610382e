/*
 * Single-flag data class whose viewed field stays reassignable after construction.
 */
package com.bravazo.online.data.notif

data class ViewedNotificationRequest(
    var viewed: Boolean
)
