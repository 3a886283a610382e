/*
 * Retrofit declarations for fetching a recipient's notifications and marking some as viewed, both
 * on the same path.
 */
package com.bravazo.online.data.notif

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationApiClient {

  /**
   * Platform defaults to android, so callers need to pass only the recipient.
   */
  @GET("/clevertap/viewed")
  suspend fun getNotification(
    @Query("to") to: String,
    @Query("platform") platform: String = "android",
  ): NotificationResponse

  @PUT("/clevertap/viewed")
  suspend fun viewedNotification(
      @Query("ids") ids: String,
      @Body request: ViewedNotificationRequest
  ) : ViewedNotification
}
