/*
 * Extends the CleverTap FCM listener and calls super first, so the SDK handles each new token and
 * message before the app logs them at error level under BioskopApp. Only the data payload is
 * logged, one key and one value per line, and empty data logs nothing.
 */
package com.bravazo.online.data.fcm

import android.util.Log
import com.clevertap.android.sdk.pushnotification.fcm.FcmMessageListenerService
import com.google.firebase.messaging.RemoteMessage

class BioskopFcmMessageListenerService : FcmMessageListenerService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val tag = "BioskopApp"
        Log.e(tag, "New token FCM : $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val tag = "BioskopApp"

        val dataPayload = message.data
        try {
            if (dataPayload.size > 0) {
                Log.e(tag, "Received NOTIF")
                for ((key, value) in dataPayload) {
                    Log.e(tag, "key : $key")
                    Log.e(tag, "value : $value")
                }
            }
        } catch (t: Throwable) {
            Log.e(tag, "Error parsing FCM message")
            t.printStackTrace()
        }

    }
}
