/*
 * Implements the login repository by turning caller arguments into request bodies for four API
 * clients and returning their results in one of three shapes. Suspend functions return the parsed
 * response directly, LiveData functions return an empty holder that an enqueued callback fills
 * later, and one call yields a Result. Only the email, phone and social logins write the returned
 * token to PrefManager. The callback methods turn transport failures and non-2xx replies into code
 * 404, using the server's "message" field when the error body is JSON and "Failed" otherwise.
 */
package com.bravazo.online.data.login

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.login.model.EmailVerifyResponse
import com.bravazo.online.data.login.model.LoginOtpResponse
import com.bravazo.online.data.login.model.LoginRequest
import com.bravazo.online.data.login.model.LoginResponse
import com.bravazo.online.data.login.model.LoginSocmedRequest
import com.bravazo.online.data.login.model.LoginSocmedResponse
import com.bravazo.online.data.login.model.OtpEmailRequest
import com.bravazo.online.data.login.model.OtpLoginResponse
import com.bravazo.online.data.login.model.OtpLoginV2Response
import com.bravazo.online.data.login.model.OtpLoginVerifyRequest
import com.bravazo.online.data.login.model.OtpPhoneRequest
import com.bravazo.online.data.login.model.OtpResponse
import com.bravazo.online.data.login.model.ResetResponse
import com.bravazo.online.data.login.model.DataReset
import com.bravazo.online.data.login.remote.DeeplinkApiClient
import com.bravazo.online.data.login.remote.LoginApiClient
import com.bravazo.online.data.login.remote.LoginOtpClient
import com.bravazo.online.data.login.remote.LoginOtpV2Client
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.network.awaitResultAny
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.runIfConnectedOrResultException

import com.google.gson.Gson

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.await

/**
 * Holds only its injected clients and PrefManager and keeps no mutable state of its own, so calls
 * do not depend on each other's order.
 */
class LoginDataStore(
    private val loginApi: LoginApiClient,
    private val loginOtpClient: LoginOtpClient,
    private val loginOtpV2Client: LoginOtpV2Client,
    private val deeplinkApiClient: DeeplinkApiClient,
    private val prefManager: PrefManager,
) : LoginRepository{

    override suspend fun postAuthSocialMedia(request: LoginSocmedRequest): LoginSocmedResponse {
        val response = loginApi.postLoginSosmed(request)
        // The token is passed on as is. When the response has no data, the save call still runs,
        // with null.
        prefManager.saveCurrentToken(response.data?.token)
        return response
    }

    override suspend fun postLogin(loginRequest: LoginRequest): LoginResponse {

        // Sends a multipart form with "email" and "password" text parts rather than a JSON body.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("email", loginRequest.email)
            .addFormDataPart("password", loginRequest.password)
            .build()

        val response = loginApi.postLogin(body)
        prefManager.saveCurrentToken(response.data?.token)

        return response
    }

    override suspend fun postPhonePasswordLogin(loginRequest: LoginRequest): LoginResponse {

        // The request's email field carries the phone number here
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("phone", loginRequest.email)
            .addFormDataPart("password", loginRequest.password)
            .build()

        val response = loginApi.postPhonePasswordLogin(body)
        prefManager.saveCurrentToken(response.data?.token)

        return response
    }

    /**
     * The returned LiveData starts empty and receives one value when the callback runs, so
     * observers see nothing until the request finishes. On success the response body is ignored
     * and a fixed 200 "Success" is set.
     */
    override fun requestOtpPhone(): MutableLiveData<OtpResponse> {
        val ld = MutableLiveData<OtpResponse>()
        loginApi.requestOtpPhone().enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                ld.value = (OtpResponse(404,"Failed"))
            }

            override fun onResponse(
                call: retrofit2.Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>,
            ) {
                if (response.isSuccessful) {
                    ld.value = OtpResponse(200,"Success")
                }else{
                    // The error body is force-unwrapped. For an error body of {"message":"Invalid
                    // phone"} the result is OtpResponse(404,"Invalid phone"). A non-JSON body, or
                    // JSON without "message", throws JSONException and falls back to "Failed".
                    val errorString = response.errorBody()!!.string()
                    val message = try {
                        val jsonObject = JSONObject(errorString)
                        jsonObject.getString("message")
                    } catch (e: JSONException) {
                        "Failed"
                    }
                    ld.value = (OtpResponse(404,message))
                }
            }

        })

        return ld
    }

    override fun getOtp(codeOtp: String): MutableLiveData<OtpResponse> {
        val ld = MutableLiveData<OtpResponse>()

        // Sends the entered code for verification. A successful reply may also carry a value in
        // its "data" field, which becomes the third field of OtpResponse.
        loginApi.verifyOtp(codeOtp).enqueue(object : retrofit2.Callback<ResponseBody> {

            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                ld.value = OtpResponse(404,"Failed")
            }

            override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                if (response.isSuccessful) {
                    try {
                        // If the body is not JSON or has no "data" string, the catch still reports
                        // 200 "Success", just without the extra value. A body of {"data":"x"}
                        // gives OtpResponse(200,"Success","x").
                        val jsonObject = JSONObject(response.body()!!.string())
                        val email = jsonObject.getString("data")
                        ld.value = OtpResponse(200,"Success",email)
                    }  catch (e: JSONException) {
                        ld.value = OtpResponse(200,"Success")
                    }
                } else {
                    val errorString = response.errorBody()!!.string()
                    val message = try {
                        val jsonObject = JSONObject(errorString)
                        jsonObject.getString("message")
                    } catch (e: JSONException) {
                        "Failed"
                    }

                    ld.value = OtpResponse(404,message)
                }
            }

        })

        return ld
    }

    override fun postReset(email: String): MutableLiveData<ResetResponse> {
        val ld = MutableLiveData<ResetResponse>()


        loginApi.postResetPassword(email).enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                // Failure and error paths attach DataReset("") so that the data field of
                // ResetResponse is filled on every path.
                ld.value = ResetResponse(404,"Failed", DataReset("") )
            }

            override fun onResponse(
                call: retrofit2.Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                if (response.isSuccessful) {

                    val gson = Gson()
                    // On success, the server's own "message" is used instead of a fixed "Success"
                    // text.
                    val jsonObject = JSONObject(response.body()!!.string())
                    val message = jsonObject.getString("message")
                    // The nested "data" object is turned back into a JSON string so that Gson can
                    // map its fields onto DataReset.
                    val data = jsonObject.getJSONObject("data").toString()
                    val dataReset = gson.fromJson<DataReset>(data, DataReset::class.java)

                    ld.value = ResetResponse(200, message,dataReset)

                }else{
                    val errorString = response.errorBody()!!.string()
                    val message = try {
                        val jsonObject = JSONObject(errorString)
                        jsonObject.getString("message")
                    } catch (e: JSONException) {
                        "Failed"
                    }
                    ld.value = (ResetResponse(404,message,DataReset("")))
                }
            }


        })
        return ld
    }

    override suspend fun postResetByPhone(phone: String): ResetResponse {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("phone", phone)
            .build()

        // Returns the client's response unchanged and writes nothing to preferences.
        return loginApi.postResetPasswordByPhone(body)
    }

    override suspend fun postForgotPasswordOtp(phone: String, whatsapp: Boolean): BaseResponse {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("phone", phone)
            .addFormDataPart("whatsapp", whatsapp.toString())
            .build()

        // Retrofit's await suspends until the call completes and returns the body. A non-2xx reply
        // throws HttpException to the caller instead of producing a 404 object.
        return loginApi.postResetPasswordOtp(body).await()
    }

    /**
     * Exchanges phone and code for a LoginResponse. Unlike the login methods, any token in it is
     * returned to the caller and not saved to PrefManager.
     */
    override suspend fun postForgotPasswordToken(phone: String, code: String): LoginResponse {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("phone", phone)
            .addFormDataPart("code", code)
            .build()

        return loginApi.postResetPasswordToken(body).await()
    }

    override suspend fun postForgotPasswordUpdate(token: String, password: String): BaseResponse {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("token", token)
            .addFormDataPart("password", password)
            .build()

        // Sends the token together with the new password as form fields. Errors arrive as
        // exceptions from await, as in the other forgot-password steps.
        return loginApi.postResetPasswordUpdate(body).await()
    }


    /**
     * Only the new password is sent. A successful reply always becomes BaseResponse(200,"Success")
     * whatever its body holds, while error replies follow the same message fallback as
     * requestOtpPhone.
     */
    override fun postResetPasswordChange(newPassword: String): MutableLiveData<BaseResponse> {
        val ld = MutableLiveData<BaseResponse>()

        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("password", newPassword)
            .build()

        loginApi.postResetPasswordChange(body).enqueue(object : retrofit2.Callback<ResponseBody>{
            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                ld.value = (BaseResponse(404,"Failed"))
            }

            override fun onResponse(
                call: retrofit2.Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    ld.value = BaseResponse(200,"Success")
                }else{
                    val errorString = response.errorBody()!!.string()
                    val message = try {
                        val jsonObject = JSONObject(errorString)
                        jsonObject.getString("message")
                    } catch (e: JSONException) {
                        "Failed"
                    }
                    ld.value = BaseResponse(404,message)
                }
            }
        })
        return ld
    }

    /**
     * Wraps the arguments in a request model and passes it straight to the OTP client. Nothing is
     * saved, including any token in the result.
     */
    override suspend fun postPhone(phone: String, whatsapp: Boolean): OtpLoginResponse {
        val otpPhoneRequest = OtpPhoneRequest(phone, whatsapp)
        return loginOtpClient.postPhoneLogin(otpPhoneRequest)
    }

    /**
     * Passes phone and code unchanged to the OTP verify endpoint. The LoginOtpResponse goes back
     * to the caller without being stored.
     */
    override suspend fun phoneVerify(phone: String, code: String): LoginOtpResponse {
        val loginOtpVerifyRequest = OtpLoginVerifyRequest(phone, code)
        return loginOtpClient.postPhoneVerify(loginOtpVerifyRequest)
    }

    /**
     * The body runs inside runIfConnectedOrResultException, so this is the one method that answers
     * with a Result wrapper. The mapper given to awaitResultAny returns its argument unchanged.
     */
    override suspend fun postPhoneLoginRefresh(): Result<BaseResponseImpl> {
        return runIfConnectedOrResultException {
            loginOtpClient.postPhoneLoginRefresh().awaitResultAny {
                it
            }
        }
    }

    /**
     * The url argument is handed to the deeplink client as is, with no parsing or validation here.
     */
    override suspend fun getEmailVerif(url: String): EmailVerifyResponse {
        return deeplinkApiClient.getVerifStatus(url)
    }

    override suspend fun postOtpV2(
        email: String,
        requestCase: String,
        password: String,
    ): OtpLoginV2Response {
        // The constructor takes the fixed source label "app_mobile_android" as its third argument,
        // so password comes fourth even though it is third in this method's parameter list.
        val body = OtpEmailRequest(email,requestCase,"app_mobile_android",password)

        return loginOtpV2Client.postOtpV2(body)
    }
}
