/*
 * Fetches the version-check result from the version repository into a new MutableLiveData, and
 * turns an HTTP error whose body is JSON into a VersionCheckResponse built from that body's
 * status, message and data fields. A second suspend method asks the order repository for the
 * payment base URL and stores it through the inherited preference manager.
 */
package com.bravazo.online.presentation.onboarding

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.home.model.VersionCheckData
import com.bravazo.online.data.home.model.VersionCheckResponse
import com.bravazo.online.data.order.OrderRepository
import com.bravazo.online.data.version.VersionRepository
import com.bravazo.online.utils.PrefManager

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class OnboardingViewModel(
    private val repository: VersionRepository,
    private val orderRepository: OrderRepository,
    prefManager: PrefManager
) : BaseViewModel(prefManager) {
    // AWAL - CEK VERSI
    suspend fun getVersionCheck(): MutableLiveData<VersionCheckResponse> {
        val liveData = MutableLiveData<VersionCheckResponse>()
        var response: VersionCheckResponse
        try {
            response = repository.getVersionCheck()
            liveData.value = response

        } catch (e: HttpException) {

            e.printStackTrace()
            // A non-2xx reply lands here, but its error body may still carry a full version-check
            // payload, which is rebuilt below.
            val error = e.response()?.errorBody()
            if (error != null) {
                try {
                    val errorBuff = error.string()
                    val jsonObject = JSONObject(errorBuff)
                    val status = jsonObject.getInt("status")
                    val message = jsonObject.getString("message")
                    val data = jsonObject.getJSONObject("data")

                    // upgrade and force fall back to false when their key is missing, since each
                    // lookup's JSONException is swallowed.
                    var upgrade = false
                    try {
                        upgrade = data.getBoolean("upgrade")
                    } catch (e: JSONException) {
                    }
                    var force = false
                    try {
                        force = data.getBoolean("force")
                    } catch (e: JSONException) {
                    }
                    var maintenance = false
                    // maintenance is read only for status 503, and there it is required: a missing
                    // key gives the 500 fallback. Example: status 503 with data maintenance true,
                    // note and redirect_link gives upgrade false, force false, maintenance true.
                    if (status == 503) {
                        maintenance = data.getBoolean("maintenance")
                    }
                    // note and redirect_link are required; if either is missing, control goes to
                    // the 500 fallback below.
                    val notes = data.getString("note")
                    val redirect_link = data.getString("redirect_link")

                    val versiCheckRes = VersionCheckData(
                        upgrade,
                        force,
                        maintenance,
                        notes,
                        redirect_link
                    )
                    response = VersionCheckResponse(
                        status,
                        message,
                        versiCheckRes
                    )

                    liveData.value = response
                } catch (e: JSONException) {
                    e.printStackTrace()
                    response = VersionCheckResponse(
                        500,
                        "Error proses dari server",
                        null
                    )
                    liveData.value = response
                }
            } else {
                response = VersionCheckResponse(500, "Error proses dari server", null)
                liveData.value = response
            }

        } catch (e: Exception) {
            e.printStackTrace()
            liveData.value = null
        }
        return liveData
    }
    // AKHIR - CEK VERSI


    suspend fun getBaseUrlPayment(){
        val result = orderRepository.getBaseUrlPayment()

        // The block stores it.data as the payment base URL; the result type decides when handle
        // runs it.
        result.handle {
            prefManager.saveBaseUrlPayment(it.data)
        }
    }
}
