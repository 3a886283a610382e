/*
 * Runs the login, OTP and password-reset flows against LoginRepository and wraps each result in a
 * new MutableLiveData that it returns to the caller. Suspend methods fill that LiveData before
 * they return. Non-suspend methods start a coroutine through launch and return the still-empty
 * LiveData at once, so callers must observe it. Most methods turn an HTTP error into a response
 * object by reading a code and message from the error body's JSON, and use fixed fallbacks when
 * that fails. A count of OTP attempts, capped at 5, is kept in PrefManager and mirrored in
 * isHasReachedLimitOtp.
 */
package com.bravazo.online.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.login.LoginRepository
import com.bravazo.online.data.login.model.EmailVerifyResponse
import com.bravazo.online.data.login.model.LoginData
import com.bravazo.online.data.login.model.LoginOtpResponse
import com.bravazo.online.data.login.model.LoginRequest
import com.bravazo.online.data.login.model.LoginResponse
import com.bravazo.online.data.login.model.LoginSocmedRequest
import com.bravazo.online.data.login.model.LoginSocmedResponse
import com.bravazo.online.data.login.model.OtpLoginResponse
import com.bravazo.online.data.login.model.OtpLoginV2Response
import com.bravazo.online.data.login.model.OtpResponse
import com.bravazo.online.data.login.model.OtpV2Data
import com.bravazo.online.data.login.model.ResetResponse
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.launch

import com.google.gson.Gson

import java.util.Calendar

import kotlinx.coroutines.Dispatchers

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * Takes the repository for network calls; prefManager goes to BaseViewModel and is read back
 * through the inherited prefManager for the OTP counter and token storage.
 */
class LoginViewModel(private val loginRepository: LoginRepository, prefManager: PrefManager ) : BaseViewModel(prefManager) {

    /**
     * Holds the most recent LoginData from phoneVerify, or from the error body in postPhone; a
     * later call overwrites it, with null when no data could be parsed.
     */
    var loginData: LoginData? = null
    /**
     * Set by postOtpV2 from either the success result or the parsed error body, so it reflects the
     * latest attempt whatever its outcome.
     */
    var otpV2Data: OtpV2Data? = null

    /**
     * Written only with postValue, which may be called from a background thread; observers get the
     * latest value on the main thread.
     */
    private val _isHasReachedLimitOtp = MutableLiveData<Boolean>()
    val isHasReachedLimitOtp: LiveData<Boolean> = _isHasReachedLimitOtp
    /**
     * In-memory copy of the stored attempt count; init and countCurrentChanceOtp refresh it from
     * PrefManager, but removeCurrentOtpChance does not reset it.
     */
    var chance = 0

    init {
        chance = prefManager.getCurrentOtpChance()
        // Restores the limit state from storage when the view model is created: a stored count of
        // 5 posts true, and 3 posts false.
        _isHasReachedLimitOtp.postValue(chance >= 5)
    }

    fun checkOtp(otp: String) {
        // Enables the action button once at least four characters are typed: "123" gives false and
        // "1234" gives true, whether or not they are digits.
        _isShouldEnableBtnAction.value = otp.length > 3
    }

    fun countCurrentChanceOtp() {
        // Reads the stored count again instead of using the field, so the increment starts from
        // whatever is persisted. A stored 4 becomes 5, is saved, and posts true; a stored 5
        // becomes 6, is clamped back to 5, and stays at the limit.
        chance = prefManager.getCurrentOtpChance()
        chance++
        if (chance > 5) chance = 5
        prefManager.saveCurrentOtpChance(chance)
        _isHasReachedLimitOtp.postValue(chance >= 5)
    }

    fun saveTimeLimitReachedOtp() {
        // Records the current epoch time in milliseconds; getTimeLimitReachedOtp returns that
        // stored value.
        prefManager.saveTimeLimitOtpReached(Calendar.getInstance().timeInMillis)
    }

    fun getTimeLimitReachedOtp() = prefManager.getCurrentTimeLimitOtpReached()

    /**
     * Lets the caller set the limit flag directly without changing the stored count.
     */
    fun hasReachedLimitOtp(value: Boolean) {
        _isHasReachedLimitOtp.postValue(value)
    }

    fun removeCurrentOtpChance() {
        // Clears the stored count and the flag, so the next countCurrentChanceOtp reads the count
        // back from PrefManager.
        prefManager.removeCurrentOtpChance()
        _isHasReachedLimitOtp.postValue(false)
    }
    fun isNumericPhone(value: String): Boolean {
        // Allows an optional leading plus followed by up to 250 digits. "+62812" and "0812" match,
        // and so does the empty string; "0812-3" and "++1" do not.
        val regex = "^[+]?[0-9]{0,250}$".toRegex()
        return value.matches(regex)
    }

    suspend fun postLoginSocmed(request: LoginSocmedRequest)
            : MutableLiveData<LoginSocmedResponse> {
        val dataLiveDataTemp = MutableLiveData<LoginSocmedResponse>()
        try {
            // Every failure is caught and the LiveData is set to null, so observers must handle a
            // null response.
            val result = loginRepository.postAuthSocialMedia(request)
            dataLiveDataTemp.value = result
        }catch (e: Exception){
            e.printStackTrace()
            dataLiveDataTemp.value = null
        }
        return dataLiveDataTemp
    }

    suspend fun postLogin(loginRequest: LoginRequest, isPhoneNumber: Boolean)
    : MutableLiveData<LoginResponse> {
        val dataLiveDataTemp = MutableLiveData<LoginResponse>()
        // The same fallback message, with code 400, is used for an unreadable error body and for
        // failures other than HTTP errors.
        val msg = "Kata sandi kamu salah, pastikan sudah sesuai."
        try {
            var result: LoginResponse? = null
            // Picks the phone-and-password endpoint or the standard login endpoint from
            // isPhoneNumber; both return a LoginResponse.
            if (isPhoneNumber) result = loginRepository.postPhonePasswordLogin(loginRequest)
            else result = loginRepository.postLogin(loginRequest)

            dataLiveDataTemp.value = result
        } catch (e: HttpException) {
            e.printStackTrace()
            // When the HTTP error has no body, neither branch sets a value and the returned
            // LiveData stays empty.
            if (e.response()?.errorBody() != null) {
                try {
                    // string() consumes the response body, so it is read once here and then
                    // parsed; a missing "code" or "message" key throws JSONException.
                    val json = JSONObject(e.response()?.errorBody()?.string().toString())
                    //json error response
                    val code = json.getInt("code")
                    val message = json.getString("message")

                    // An empty LoginData is passed so that the data field is not null on the error
                    // path.
                    dataLiveDataTemp.value =
                        LoginResponse(
                            code = code,
                            message = message,
                            data = (LoginData("", ""))
                        )
                } catch (e: JSONException) {
                    dataLiveDataTemp.value =
                        (LoginResponse(
                            code = 400,
                            message = msg,
                            data = (LoginData("", ""))
                        ))
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Covers network and other errors that are not HTTP errors, using the same 400
            // fallback as an unparseable body.
            dataLiveDataTemp.value =
                (LoginResponse(
                    code = 400,
                    message = msg,
                    data = (LoginData("", ""))
                ))
            e.printStackTrace()
        }
        return dataLiveDataTemp
    }

    fun requestPhoneOtp() : MutableLiveData<OtpResponse> {
        return loginRepository.requestOtpPhone()
    }

    fun getOtp( otpCode: String) : MutableLiveData<OtpResponse> {
        return loginRepository.getOtp(otpCode)
    }

    fun resetPassword( email: String) : MutableLiveData<ResetResponse> {
        return loginRepository.postReset(email)
    }

    fun resetPasswordOtpToken(phone: String, code: String): MutableLiveData<LoginResponse> {
        val dataLiveDataTemp = MutableLiveData<LoginResponse>()
        // The method returns before this coroutine finishes; the result reaches observers later
        // through dataLiveDataTemp.
        launch {
            try {
                val result = loginRepository.postForgotPasswordToken(
                    phone,
                    code,
                )
                dataLiveDataTemp.value = result
            } catch (e: HttpException) {
                // A body that parses gives the server's code and message; a body that does not
                // parse gives a 500 fallback; a missing body takes the else branch below.
                if (e.response()?.errorBody() != null) {
                    try {
                        val json = JSONObject(e.response()?.errorBody()?.string().toString())
                        //json error response
                        val code = json.getInt("code")
                        val message = json.getString("message")

                        dataLiveDataTemp.value =
                            LoginResponse(
                                code = code,
                                message = message ?: "Error proses dari server",
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dataLiveDataTemp.value =
                            LoginResponse(
                                code = 500,
                                message = "Gagal proses dari server",
                            )
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        dataLiveDataTemp.value =
                            LoginResponse(
                                code = 500,
                                message = "Error proses dari server",
                            )
                    }
                } else {
                    // Reached when the HTTP error has no body at all.
                    dataLiveDataTemp.value =
                        LoginResponse(
                            code = 500,
                            message = "Gagal memproses atau voucher sudah digunakan!"
                        )
                }
            }
        }
        return dataLiveDataTemp
    }

    suspend fun resetPasswordByPhone( phone: String, whatsapp: Boolean) : MutableLiveData<BaseResponse> {
        val dataLiveDataTemp = MutableLiveData<BaseResponse>()
        // Only HttpException is caught here; any other exception leaves this suspend function and
        // goes to its caller.
        try {
            val result = loginRepository.postForgotPasswordOtp(
                phone,
                whatsapp
            )
            dataLiveDataTemp.value = result
        } catch (e: HttpException) {
            if (e.response()?.errorBody() != null) {
                try {
                    val json = JSONObject(e.response()?.errorBody()?.string().toString())
                    //json error response
                    val code = json.getInt("code")
                    val message = json.getString("message")

                    dataLiveDataTemp.value =
                        BaseResponse(
                            code = code,
                            message = message ?: "Error proses dari server"
                        )
                } catch (e: JSONException) {
                    e.printStackTrace()
                    dataLiveDataTemp.value =
                        BaseResponse(
                            code = 500,
                            message = "Gagal proses dari server"
                        )
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    dataLiveDataTemp.value =
                        BaseResponse(
                            code = 500,
                            message = "Error proses dari server"
                        )
                }
            } else {
                dataLiveDataTemp.value =
                    BaseResponse(
                        code = 500,
                        message = "Gagal memproses atau voucher sudah digunakan!"
                    )
            }
        }
        return dataLiveDataTemp
    }

    fun resetPasswordUpdate(token: String, password: String): MutableLiveData<BaseResponse> {
        val dataLiveDataTemp = MutableLiveData<BaseResponse>()
        // Follows the same pattern as resetPasswordOtpToken: the LiveData is returned at once and
        // filled when the coroutine completes.
        launch {
            try {
                val result = loginRepository.postForgotPasswordUpdate(
                    token,
                    password
                )
                dataLiveDataTemp.value = result
            } catch (e: HttpException) {
                if (e.response()?.errorBody() != null) {
                    try {
                        val json = JSONObject(e.response()?.errorBody()?.string().toString())
                        //json error response
                        val code = json.getInt("code")
                        val message = json.getString("message")

                        dataLiveDataTemp.value =
                            BaseResponse(
                                code = code,
                                message = message ?: "Error proses dari server"
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dataLiveDataTemp.value =
                            BaseResponse(
                                code = 500,
                                message = "Gagal proses dari server"
                            )
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        dataLiveDataTemp.value =
                            BaseResponse(
                                code = 500,
                                message = "Error proses dari server"
                            )
                    }
                } else {
                    dataLiveDataTemp.value =
                        BaseResponse(
                            code = 500,
                            message = "Gagal memproses atau voucher sudah digunakan!"
                        )
                }
            }
        }
        return dataLiveDataTemp
    }

    fun resetPasswordChange( newPassword: String) : MutableLiveData<BaseResponse> {
        // Hands back the repository's own LiveData without wrapping or error mapping.
        return loginRepository.postResetPasswordChange(newPassword)
    }

    suspend fun postPhone( phone: String, whatsapp: Boolean): MutableLiveData<OtpLoginResponse> {
        val dataLiveDataTemp = MutableLiveData<OtpLoginResponse>()
        try {
            // The whatsapp flag is passed on unchanged to the repository.
            val result = loginRepository.postPhone(phone, whatsapp)

            dataLiveDataTemp.value = result
        } catch (e: HttpException) {
            if (e.response()?.errorBody() != null) {
                try {
                    val json = JSONObject(e.response()?.errorBody()?.string().toString())
                    // This endpoint's error JSON carries its code under "status", not "code"; if
                    // that key is missing, JSONException leads to the 500 fallback.
                    val statusCode = json.getInt("status")
                    val message = json.getString("message")
                    // The data object is decoded with Gson only when it is present and not JSON
                    // null. A decoding failure gives null instead of losing the status and
                    // message.
                    val parsedData : LoginData? = if(json.has("data") && !json.isNull("data")){
                        try {
                            Gson().fromJson(
                                json.getJSONObject("data").toString(),
                                LoginData::class.java
                            )
                        }catch (t: Throwable){
                            t.printStackTrace()
                            null
                        }
                    }else{
                        null
                    }
                    // Overwrites loginData even when parsedData is null, clearing any earlier
                    // value.
                    loginData = parsedData

                    dataLiveDataTemp.value =
                        OtpLoginResponse(
                            status = statusCode,
                            message = message ?: "Error proses dari server",
                            error = true,
                            data = loginData
                        )
                } catch (e: JSONException) {
                    e.printStackTrace()
                    dataLiveDataTemp.value =
                        OtpLoginResponse(
                            status = 500,
                            message = "Error proses dari server",
                            error = true
                        )
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    dataLiveDataTemp.value =
                        OtpLoginResponse(
                            status = 500,
                            message = "Error proses dari server",
                            error = true
                        )
                }
            } else {
                dataLiveDataTemp.value =
                    OtpLoginResponse(
                        status = 500,
                        message = "Gagal memproses atau voucher sudah digunakan!",
                        error = true
                    )
            }
        }
        return dataLiveDataTemp
    }

    fun phoneLoginRefresh() {
        // Runs on the main dispatcher; the result is passed to handle, and the given block posts
        // true to the inherited _isSuccess.
        launch(context = Dispatchers.Main) {
            val post = loginRepository.postPhoneLoginRefresh()

            post.handle {
                _isSuccess.postValue(true)
            }
        }

    }

    /**
     * isLoginFlow is nullable; null and false both skip saving the token.
     */
    fun phoneVerify( phone: String, code: String, isLoginFlow: Boolean? = false): MutableLiveData<LoginOtpResponse> {
        val dataLiveDataTemp = MutableLiveData<LoginOtpResponse>()
        // Setting value directly below relies on this coroutine running on the main thread.
        launch (context = Dispatchers.Main){

            try {
                val result = loginRepository.phoneVerify(phone, code)
                // loginData is updated from every successful verify, including login flows where
                // the token is saved next.
                loginData = result.data

                if (isLoginFlow == true) {
                    // A token is saved only when the response data and its token are both
                    // non-null.
                    result.data?.token?.let { prefManager.saveCurrentToken(it) }
                }

                dataLiveDataTemp.value = result
            } catch (e: HttpException) {
                // Only HTTP errors with a body set a value; in every other failure case the
                // returned LiveData stays empty.
                if (e.response()?.errorBody() != null) {
                    try {
                    val json = JSONObject(e.response()?.errorBody()?.string().toString())
                    //json error response
                    val statusCode = json.getInt("status")
                    val message = json.getString("message")
                    val parsedData : LoginData? = if(json.has("data") && !json.isNull("data")) {
                        try {
                            Gson().fromJson(
                                json.getJSONObject("data").toString(),
                                LoginData::class.java
                            )
                        }catch(t: Throwable){
                            t.printStackTrace()
                            null
                        }
                    }else{
                        null
                    }
                    // Stores the parsed error data in loginData, so callers can still read it
                    // after a failed verification.
                    loginData = parsedData
                    dataLiveDataTemp.value =
                        (LoginOtpResponse(
                            error = true,
                            status = statusCode,
                            message = message,
                            data = parsedData
                        ))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dataLiveDataTemp.value =
                            LoginOtpResponse(
                                error = true,
                                status = 500,
                                message = "Error proses dari server",
                                data = null
                            )
                    }
                }
            }
        }
        return dataLiveDataTemp
    }

    /**
     * url is passed to the repository as given.
     */
    suspend fun getEmailVerif( url: String): MutableLiveData<EmailVerifyResponse> {
        val dataLiveDataTemp = MutableLiveData<EmailVerifyResponse>()
        try {
            val result = loginRepository.getEmailVerif(url)
            dataLiveDataTemp.value = result
        } catch (e: Exception) {
            // Every failure, HTTP or not, maps to code 400 with the same fixed message, so callers
            // cannot tell the causes apart.
            dataLiveDataTemp.value =
                EmailVerifyResponse(
                    400,
                    "tidak dapat mengonfirmasi email Anda / email telah terkonfirmasi"
                )
            e.printStackTrace()
        }
        return dataLiveDataTemp
    }

    fun postOtpV2( email: String, requestCase: String, password: String): MutableLiveData<OtpLoginV2Response> {
        val dataLiveDataTemp = MutableLiveData<OtpLoginV2Response>()
        launch (context = Dispatchers.Main){
            try {
                // requestCase is passed to the repository unchanged along with the email and
                // password.
                val result = loginRepository.postOtpV2(email, requestCase, password)
                otpV2Data = result.data
                dataLiveDataTemp.value =
                    result
            } catch (e: HttpException) {
                if (e.response()?.errorBody() != null) {
                    try {
                    val json = JSONObject(e.response()?.errorBody()?.string().toString())
                    //json error response
                    val code = json.getInt("statusCode")
                    val message = json.getString("message")
                    val parsedData : OtpV2Data? = if(json.has("data") && !json.isNull("data")) {
                        try {
                            Gson().fromJson(
                                json.getJSONObject("data").toString(),
                                OtpV2Data::class.java
                            )
                        }catch(t: Throwable){
                            t.printStackTrace()
                            null
                        }
                    }else{
                        null
                    }
                    // Keeps otpV2Data in step with the error response; it becomes null when the
                    // body has no usable data.
                    otpV2Data = parsedData
                    dataLiveDataTemp.value =
                        OtpLoginV2Response(
                            error = true,
                            code = code,
                            message = message,
                            data = otpV2Data
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dataLiveDataTemp.value =
                            OtpLoginV2Response(
                                error = true,
                                code = 500,
                                message = "Error proses dari server",
                                data = null
                            )
                    }
                }
            }

        }
        return dataLiveDataTemp
    }
}
