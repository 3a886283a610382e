/*
 * Implements RegisterRepository on top of RegisterApiClient. Each method creates a fresh
 * MutableLiveData, builds a multipart form body where one is needed, enqueues the call and returns
 * the LiveData at once, before any result exists. The Retrofit callback later sets exactly one
 * value: success maps to code 200 with message Success, an HTTP error to 404 with the server's
 * message, and a transport failure to 404 with Failed. Setting value directly relies on Retrofit's
 * Android default of running callbacks on the main thread.
 */
package com.bravazo.online.data.register

import androidx.lifecycle.MutableLiveData
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.data.register.model.RegisterResponse
import com.bravazo.online.data.register.model.VerifyEmailResponse
import com.bravazo.online.data.register.model.VerifyStatusResponse
import com.bravazo.online.data.register.remote.RegisterApiClient
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterDataStore(private val registerApi: RegisterApiClient) : RegisterRepository {
    override fun postRegister(registerRequest: RegisterRequest): MutableLiveData<RegisterResponse> {
        val registerResponse = MutableLiveData<RegisterResponse>()
        val builderRegister = MultipartBody.Builder().setType(MultipartBody.FORM)
        builderRegister.addFormDataPart("first_name", registerRequest.first_name)
            .addFormDataPart("last_name", registerRequest.last_name)
            .addFormDataPart("email", registerRequest.email)
            .addFormDataPart("password", registerRequest.password)
            .addFormDataPart("phone", registerRequest.phone)
            .addFormDataPart("platform", registerRequest.platform)

        // Optional fields are left out of the form entirely when null, rather than sent as empty
        // parts.
        if (registerRequest.gender != null) {
            builderRegister.addFormDataPart("gender", registerRequest.gender!!)
        }

        if (registerRequest.birthdate != null) {
            builderRegister.addFormDataPart("birthdate", registerRequest.birthdate!!)
        }

        if (registerRequest.location != null) {
            builderRegister.addFormDataPart("location", registerRequest.location!!)
        }

        val bodyRegister = builderRegister.build()
        // The call is asynchronous, so registerResponse is returned empty, and observers only see
        // a value once one of these callbacks runs.
        registerApi.postRegister(bodyRegister).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // The response body is discarded, and 200 here is a fixed code rather than one
                    // copied from the HTTP status.
                    registerResponse.value = RegisterResponse(200, "Success")
                } else {
                    // runCatching absorbs a missing error body, a failed read and text that is not
                    // JSON, and each of these falls back to Failed. For example, an error body of
                    // {"message":"Email taken"} yields the message Email taken, while a plain-text
                    // body yields Failed. The error body can only be read once, so it is read here
                    // and nowhere else.
                    val error = runCatching { JSONObject(response.errorBody()!!.string()) }.getOrNull()
                    val errorMessage = error?.optString("message", "Failed") ?: "Failed"
                    // Every HTTP error is reported as 404 whatever the real status, so a server
                    // 500 also arrives as 404.
                    registerResponse.value = RegisterResponse(404, errorMessage)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The Throwable is dropped, so a timeout and a refused connection look the same to
                // observers.
                registerResponse.value = RegisterResponse(404, "Failed")
            }

        })
        return registerResponse
    }

    override fun verifyEmail(email: String): MutableLiveData<VerifyEmailResponse> {
        val verifyEmailResponse = MutableLiveData<VerifyEmailResponse>()
        val verifyEmailRequest = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("email", email)
            .addFormDataPart("platform", "app_mobile_android")
            .build()
        registerApi.verifyEmail(verifyEmailRequest).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    verifyEmailResponse.value = VerifyEmailResponse(200, "Success")
                } else {
                    val error = runCatching { JSONObject(response.errorBody()!!.string()) }.getOrNull()
                    val errorMessage = error?.optString("message", "Failed") ?: "Failed"
                    verifyEmailResponse.value = VerifyEmailResponse(404, errorMessage)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                verifyEmailResponse.value = VerifyEmailResponse(404, "Failed")
            }
        })
        return verifyEmailResponse
    }

    override fun verifyPhone(phone: String): MutableLiveData<BaseResponse> {
        val verifyPhoneResponse = MutableLiveData<BaseResponse>()
        val verifyPhoneRequest = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("phone", phone)
            .build()
        // Follows the same flow as verifyEmail, but the result type is BaseResponse and only the
        // phone is sent.
        registerApi.verifyPhone(verifyPhoneRequest).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    verifyPhoneResponse.value = BaseResponse(200, "Success")
                } else {
                    val error = runCatching { JSONObject(response.errorBody()!!.string()) }.getOrNull()
                    val errorMessage = error?.optString("message", "Failed") ?: "Failed"
                    verifyPhoneResponse.value = BaseResponse(404, errorMessage)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                verifyPhoneResponse.value = BaseResponse(404, "Failed")
            }
        })
        return verifyPhoneResponse
    }

    override fun requestVerifyStatus(
        phone: String,
        email: String
    ): MutableLiveData<VerifyStatusResponse> {
        val requestVerifyStatusResponse = MutableLiveData<VerifyStatusResponse>()
        registerApi.verifyStatus(phone, email).enqueue(object : Callback<VerifyStatusResponse>{
            override fun onFailure(
                call: Call<VerifyStatusResponse>,
                t: Throwable
            ) {
                requestVerifyStatusResponse.value = VerifyStatusResponse(404, "Failed")
            }

            override fun onResponse(
                call: Call<VerifyStatusResponse>,
                response: Response<VerifyStatusResponse>
            ) {
                if(response.isSuccessful){
                    // Only the success path carries data; a successful response with no body still
                    // yields 200 with null data.
                    requestVerifyStatusResponse.value = VerifyStatusResponse(200, "Success", response.body()?.data)
                }else{
                    val error = runCatching { JSONObject(response.errorBody()!!.string()) }.getOrNull()
                    val errorMessage = error?.optString("message", "Failed") ?: "Failed"
                    requestVerifyStatusResponse.value = VerifyStatusResponse(404, errorMessage)
                }
            }
        })
        return requestVerifyStatusResponse
    }
}
