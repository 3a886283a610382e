/*
 * A suspend contract for listing notifications and marking one as viewed.
 */
package com.bravazo.online.data.notif

interface NotificationRepository {

    suspend fun getListNotification() : NotificationResponse

    suspend fun viewedNotification(id: String) : ViewedNotification


}
