/*
 * Connects the profile screens to ProfilRepository and OrderRepository. getProfile, getWebPage and
 * removeAccount pass their repository result to handle, and the lambda receives the response as
 * it. From there they publish through the userData and contentData fields and BaseViewModel's
 * loading and success flags. The other calls create a new MutableLiveData on each call and return
 * it, so a caller observes that returned object rather than a shared field. Exceptions are caught
 * and turned into response objects: code 404 or 500 with a fixed or exception message, or the code
 * and message the server sent in an HTTP error body.
 */
package com.bravazo.online.presentation.profile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.detail.model.UserData
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.order.OrderRepository
import com.bravazo.online.data.profile.ProfilRepository
import com.bravazo.online.data.profile.model.ApealResponse
import com.bravazo.online.data.profile.model.AppealData
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.data.profile.model.ContentData
import com.bravazo.online.data.profile.model.InvoiceResponse
import com.bravazo.online.data.profile.model.PhoneEmailVerifiedCheckResponse
import com.bravazo.online.data.profile.model.RemoveAccountRequest
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.utils.PrefManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * prefManager is not kept as a property here; it is handed to BaseViewModel, and the methods below
 * read it through the base class.
 */
class ProfileViewModel(
    private val profilRepository: ProfilRepository,
    private val orderRepository: OrderRepository,
    prefManager: PrefManager
) : BaseViewModel(prefManager) {

    /**
     * Only getProfile and getWebPage write these backing fields. They use postValue, so those
     * writes are allowed off the main thread.
     */
    private val _userData = MutableLiveData<UserData>()
    private val _contentData = MutableLiveData<ContentData>()
    val userData: LiveData<UserData>
        get() = _userData
    val contentData: LiveData<ContentData>
        get() = _contentData


    /**
     * Holds the last profile response that getProfile passed through handle. It stays null until
     * that happens.
     */
    var userResponse :  UserResponse?=null

    /**
     * A null password is passed through unchanged into RemoveAccountRequest.
     */
    suspend fun removeAccount(password: String?) {
        _isLoading.postValue(true)
        val removeRequest = RemoveAccountRequest(password)
        profilRepository.removeAccount(removeRequest).handle {
            _isLoading.postValue(false)
            // This uses setValue rather than postValue, and LiveData requires setValue on the main
            // thread.
            _isSuccess.value = true
        }
    }

    suspend fun getProfile() {
        _isLoading.postValue(true)
        profilRepository.getProfile().handle {
            _isLoading.postValue(false)
            userResponse = it
            // The flag is true when birthdate is null or empty, gender is null or empty, or
            // location is null. For example, a set birthdate with gender "" stores true.
            prefManager.saveThereAnyEmptyBiodata(it.data?.birthdate.isNullOrEmpty() ||
                    it.data?.gender.isNullOrEmpty() ||
                    it.data?.location==null)
            Log.d("BioskopApp","profileViewModel "+(it.data?.birthdate.isNullOrEmpty() ||
                    it.data?.gender.isNullOrEmpty() ||
                    it.data?.location==null) +" "+userResponse)
            // Only a non-null data replaces userData, so a response without data leaves the
            // previous value in place.
            it.data?.let { data ->
                _userData.postValue(data)
            }
        }
    }

    suspend fun getWebPage(from: String) {
        _isLoading.postValue(true)
        profilRepository.getHtmlWebView(from).handle {
            _isLoading.postValue(false)
            it.data?.let { data ->
                _contentData.postValue(data)
            }
        }
    }


    /**
     * The value is set before the LiveData is returned, so an observer sees it at once. A failure
     * gives code 404 with the exception message, and a null message becomes the text "null"
     * through toString.
     */
    suspend fun postProfile(userRequest: UserRequest): MutableLiveData<UserResponse> {
        val repayload = MutableLiveData<UserResponse>()
        try {
            repayload.value = profilRepository.postProfile(userRequest)
        } catch (e: Exception) {
            repayload.value = UserResponse(404, e.message.toString(), null)
            e.printStackTrace()
        }
        return repayload
    }

    suspend fun postAccountConsolidate(userRequest: UserRequest): MutableLiveData<UserResponse> {
        val repayload = MutableLiveData<UserResponse>()
        try {
            repayload.value = profilRepository.postAccountConsolidate(userRequest)
        } catch (h: HttpException) {
            val errorBody = h.response()?.errorBody()
            val gson = GsonBuilder().create()
            // This default code 500 is what the caller gets when the error body is absent, cannot
            // be parsed, or parses to null.
            var errorResponse = UserResponse(500, "Terjadi kesalahan koneksi server, coba kembali beberapa saat!")
            try {
                h.response()?.errorBody()?.let { body ->
                    val parsed: UserResponse? = gson.fromJson(body.string(), UserResponse::class.java)
                    if (parsed != null) errorResponse = parsed
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            repayload.value = errorResponse
            h.printStackTrace()

        } catch (e: Exception) {
            // Non-HTTP failures, such as connection errors, are reported as 404 with the exception
            // message.
            repayload.value = UserResponse(404, e.message.toString(), null)
            e.printStackTrace()
        }
        return repayload
    }

    /**
     * Every failure gives the same fixed message, whatever the exception was.
     */
    suspend fun postEmailPassword(email: String, password: String): MutableLiveData<BaseResponse> {
        val repayload = MutableLiveData<BaseResponse>()
        try {
            repayload.value = profilRepository.updateEmailPassword(email, password)
        } catch (e: Exception) {
            repayload.value = BaseResponse(404, "email tidak valid / sudah terpakai")
            e.printStackTrace()
        }
        return repayload
    }

    suspend fun postEmail(email: String): MutableLiveData<BaseResponse> {
        val repayload = MutableLiveData<BaseResponse>()
        try {
            repayload.value = profilRepository.updateEmail(email)
        } catch (e: Exception) {
            repayload.value = BaseResponse(404, "email tidak valid / sudah terpakai")
            e.printStackTrace()
        }
        return repayload
    }


    /**
     * As with the e-mail calls, any exception gives code 404 with a fixed message.
     */
    suspend fun postPhone(phone: String): MutableLiveData<BaseResponse> {
        val repayload = MutableLiveData<BaseResponse>()
        try {
            repayload.value = profilRepository.updatePhone(phone)
        } catch (e: Exception) {
            repayload.value = BaseResponse(404, "nomor ponsel tidak valid / sudah terdaftar")
            e.printStackTrace()
        }
        return repayload
    }

    suspend fun postLogout(): MutableLiveData<BaseResponse> {
        val repayload = MutableLiveData<BaseResponse>()
        try {
            repayload.value = profilRepository.postLogout()
        } catch (e: Exception) {
            repayload.value = BaseResponse(404, e.message.toString())
            e.printStackTrace()
        }
        return repayload
    }

    /**
     * On failure nothing is set, so the returned LiveData never emits and observers receive no
     * value.
     */
    suspend fun getHistoryTrasnsaction(): MutableLiveData<InvoiceResponse> {
        val repayload = MutableLiveData<InvoiceResponse>()
        try {
            repayload.value = profilRepository.getHistoryTransaction()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return repayload
    }

    /**
     * The loading flag uses setValue, so this must run on the main thread. If the repository
     * returns null, the returned LiveData stays empty.
     */
    suspend fun getApealTrasnsaction(code: String): MutableLiveData<ApealResponse> {
        _isLoading.value=true
        val repayload = MutableLiveData<ApealResponse>()
        try {
            val response = orderRepository.getApealTransaction(code)
            _isLoading.value=false
            response?.let {
                repayload.value = it
            }
        } catch (e: HttpException) {
            _isLoading.value=false
            // The error body is expected to be JSON with code and message, plus data when code is
            // 202.
            var errorBody = e?.response()?.errorBody()?.string()
            if (errorBody != null) try {
                var json = JSONObject(errorBody)
                var codes = json.getInt("code")
                var message = json.getString("message")
                // Only code 202 reads data.notification_type as a Long. For example,
                // {"code":202,"message":"m","data":{"notification_type":1}} becomes
                // ApealResponse(202, "m", AppealData(1)). Any other code keeps the data null.
                if (codes==202){
                    var jsones = json.getJSONObject("data")
                    var appealData = AppealData(
                         notification_type = jsones.getLong("notification_type"),
                    )
                    repayload.value= ApealResponse(codes,message,appealData)
                }else{
                    repayload.value= ApealResponse(codes,message,null)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                repayload.value= ApealResponse(500,"Error proses dari server",null)
            }
            else{
                repayload.value= ApealResponse(500,"Error proses dari server",null)
            }
            e.printStackTrace()
        } catch (e: Exception) {
            _isLoading.value=false
            _errorMessage.value="Data pembayaran tidak ditemukan"
            e.printStackTrace()
        }
        return repayload
    }

    /**
     * This is not suspending and returns the repository's LiveData as it is, so no error is caught
     * here.
     */
    fun updatePassword(oldpassword: String, newPassword: String): MutableLiveData<BaseResponse> {
        return profilRepository.updatePassword(oldpassword, newPassword)
    }

    /**
     * Only isEmail == true selects the e-mail check. False or null checks the value as a phone
     * number.
     */
    suspend fun getCheckPhoneOrEmailReady(valueData: String,isEmail:Boolean?=false):MutableLiveData<PhoneEmailVerifiedCheckResponse>{
        val repayload = MutableLiveData<PhoneEmailVerifiedCheckResponse>()
        try {
            var responseData = if (isEmail == true) profilRepository.checkEmailPassword(valueData) else profilRepository.checkPhonePassword(valueData)
            responseData?.let {
                repayload.value = it
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            var errorBody = e?.response()?.errorBody()?.string()
            // The error body's code and message are copied without change. Missing keys or invalid
            // JSON give 500 instead.
            if (errorBody != null) try {
                var json = JSONObject(errorBody)
                var codes = json.getInt("code")
                var message = json.getString("message")
                repayload.value= PhoneEmailVerifiedCheckResponse(codes,message)
            } catch (e: JSONException) {
                e.printStackTrace()
                repayload.value= PhoneEmailVerifiedCheckResponse(500,"Error proses dari server")
            }
            else{
                repayload.value= PhoneEmailVerifiedCheckResponse(500,"Error proses dari server")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            repayload.value= PhoneEmailVerifiedCheckResponse(500,"Error proses dari server")
        }
        return repayload
        }

    /**
     * Subscribes the signed-in account's e-mail to the app's messages, as ResubscribeActivity does;
     * the server's message is shown on the next screen.
     */
    suspend fun postSubscription(): MutableLiveData<BaseResponse> {
        val repayload = MutableLiveData<BaseResponse>()
        try {
            // When there is no current user or stored e-mail, an empty string is passed to the
            // repository.
            repayload.value = profilRepository.postSubscription(prefManager.getCurrentUserData()?.email?.mail ?: "")
        } catch (e: Exception) {
            repayload.value = BaseResponse(404, e.message.toString())
            e.printStackTrace()
        }
        return repayload
    }
}
