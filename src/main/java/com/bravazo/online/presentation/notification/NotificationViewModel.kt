/*
 * Fetches the notification list and marks single notifications as viewed through
 * NotificationRepository, handing each result to the caller in a new MutableLiveData. Failures
 * never reach the caller as exceptions; they are turned into fallback response objects. The list
 * call is a suspend function that sets LiveData.value directly, so it has to run on the main
 * thread. The viewed call starts its own coroutine on Dispatchers.Main. listNotification keeps the
 * items from the last successful fetch for other code to read.
 */
package com.bravazo.online.presentation.notification

import androidx.lifecycle.MutableLiveData
import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.notif.NotificationModel
import com.bravazo.online.data.notif.NotificationRepository
import com.bravazo.online.data.notif.NotificationResponse
import com.bravazo.online.data.notif.ViewedNotification
import com.bravazo.online.utils.PrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class NotificationViewModel(private val notificationRepository: NotificationRepository, prefManager: PrefManager) : BaseViewModel(prefManager) {
    /**
     * Only filled in place, by clear then addAll, after a fetch whose data is non-null. A response
     * with null data keeps the previous items.
     */
    var listNotification: MutableList<NotificationModel> = arrayListOf()

    /**
     * Returns right away; the value arrives when the coroutine ends. Every failure yields
     * ViewedNotification(0), so observers cannot tell an HTTP error from any other error.
     */
    fun viewedNotification(id: Int): MutableLiveData<ViewedNotification> {
        val data = MutableLiveData<ViewedNotification>()

        launch(Dispatchers.Main) {
            try {
                data.value = notificationRepository.viewedNotification(id.toString())
            } catch (ex: HttpException) {
                ex.printStackTrace()
                data.value = ViewedNotification(0)
            } catch (ex: Exception) {
                ex.printStackTrace()
                data.value = ViewedNotification(0)
            }
        }

        return data
    }

    /**
     * The value is already set when this returns. An error body such as {"code":404,"message":"x"}
     * gives NotificationResponse(404, "x", null). An unparseable body gives code 500 with one
     * message, and a missing body or a non-HTTP exception gives 500 with the other.
     */
    suspend fun getListNotification(): MutableLiveData<NotificationResponse> {
        val data = MutableLiveData<NotificationResponse>()

        try {
            val response = notificationRepository.getListNotification()
            response.data?.let {
                listNotification.clear()
                listNotification.addAll(it)
            }
            data.value = response
        } catch (ex: HttpException) {
            ex.printStackTrace()
            val body = ex.response()?.errorBody()
            if (body != null) {
                try {
                    // The server reports failures as {"code": ..., "message": ...}
                    val responseError = JSONObject(body.string())
                    // getInt and getString throw JSONException when a key is absent, so that case
                    // also falls back to 500.
                    val statCode = responseError.getInt("code")
                    val statMsg = responseError.getString("message")
                    data.value = NotificationResponse(statCode, statMsg, null)
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    data.value = NotificationResponse(500, "Error proses dari server", null)
                } catch (ex: NullPointerException) {
                    ex.printStackTrace()
                    data.value = NotificationResponse(500, "Error proses dari server", null)
                }
            } else {
                data.value = NotificationResponse(500, "Gagal memproses data!", null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            data.value = NotificationResponse(500, "Gagal memproses data!", null)
        }

        return data
    }
}
