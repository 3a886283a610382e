/*
 * Implements the notification repository by forwarding to the API client, adding the recipient
 * identity and the viewed request body.
 */
package com.bravazo.online.data.notif

import com.bravazo.online.utils.PrefManager

class NotificationDataStore(
    private val notificationApiClient: NotificationApiClient,
    val prefManager: PrefManager
) : NotificationRepository {
    override suspend fun getListNotification() : NotificationResponse{
        // The recipient is Identity:: plus the stored user's hashed id, and with no stored user
        // the template inserts the text null.
        return notificationApiClient.getNotification(
            "Identity::${prefManager.getCurrentUserData()?.hashed_id}"
        )
    }

    override suspend fun viewedNotification(
       id: String
    ): ViewedNotification {
        // The body always wraps true, while the id goes in the query.
        val request = ViewedNotificationRequest(true)
        return notificationApiClient.viewedNotification(
            ids = id,
            request = request
        )
    }

}
