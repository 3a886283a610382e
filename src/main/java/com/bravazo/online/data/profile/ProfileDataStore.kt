/*
 * Implements the profile repository on top of ProfileApiClient, turning app-side values into
 * Retrofit calls. Account removal, vouchers, the profile and static pages run inside
 * runIfConnectedOrResultException and are unwrapped by awaitResultAny into a Result. The post,
 * update and check calls build multipart form bodies where needed and return the client's response
 * directly, without that wrapper or a Result. updatePassword does not suspend: it enqueues a
 * Retrofit Callback and reports the outcome through a LiveData the caller observes. No state is
 * kept apart from the API client.
 */
package com.bravazo.online.data.profile

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.detail.model.payment.MyVoucherResponse
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.network.awaitResultAny
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.data.profile.model.InvoiceResponse
import com.bravazo.online.data.profile.model.PhoneEmailVerifiedCheckResponse
import com.bravazo.online.data.profile.model.RemoveAccountRequest
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.data.profile.model.WebViewResponse
import com.bravazo.online.data.profile.remote.ProfileApiClient
import com.bravazo.online.utils.runIfConnectedOrResultException

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each override maps one repository operation onto one ProfileApiClient endpoint, so adding an
 * endpoint means changing both the client and ProfilRepository.
 */
class ProfileDataStore(private val profileApiClient: ProfileApiClient) : ProfilRepository {

    override suspend fun removeAccount(request: RemoveAccountRequest): Result<BaseResponseImpl> {
        return runIfConnectedOrResultException {
            // Unlike the other Result-returning calls, this one passes an identity lambda to
            // awaitResultAny instead of relying on its default.
            profileApiClient.removeAccount(request).awaitResultAny { it }
        }
    }
    override suspend fun getMyVoucher(): Result<MyVoucherResponse> {
        return runIfConnectedOrResultException {
            profileApiClient.getMyVoucher().awaitResultAny()
        }
    }
    override suspend fun getProfile(): Result<UserResponse> {
        return runIfConnectedOrResultException {
            profileApiClient.getProfile().awaitResultAny()
        }
    }

    /**
     * Matching is an exact string comparison, so a title with different casing or wording, such as
     * "kebijakan privasi", loads the about page.
     */
    override suspend fun getHtmlWebView(from: String): Result<WebViewResponse> {
      return runIfConnectedOrResultException {
            // The page title decides which static page is fetched; anything else falls back to "about"
            when(from){
                "Kebijakan Privasi" -> profileApiClient.getPrivacyPage().awaitResultAny()
                "Ketentuan Layanan" -> profileApiClient.getTermConditionPage().awaitResultAny()
                else -> profileApiClient.getAboutPage().awaitResultAny()
            }
        }
    }

    override suspend fun postProfile(userRequest: UserRequest): UserResponse {
        // first_name and last_name are always sent, and each optional field is added only when
        // non-null, so a null value is left out rather than sent empty; a request with only email
        // set produces three parts: first_name, last_name and email.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("first_name", userRequest.first_name)
            .addFormDataPart("last_name", userRequest.last_name)
        if (userRequest.birthdate != null)
            builder.addFormDataPart("birthdate", userRequest.birthdate)
        if (userRequest.gender != null)
            builder.addFormDataPart("gender", userRequest.gender)
        if (userRequest.email != null)
            builder.addFormDataPart("email", userRequest.email)
        if (userRequest.phone != null)
            builder.addFormDataPart("phone", userRequest.phone)
        if (userRequest.password != null)
            builder.addFormDataPart("password", userRequest.password)
        if (userRequest.location != null)
            builder.addFormDataPart("location", userRequest.location)
        return profileApiClient.postProfile(builder.build())
    }

    override suspend fun postAccountConsolidate(userRequest: UserRequest): UserResponse {
        // Builds the same form as postProfile but without last_name, so consolidation sends
        // first_name plus whichever optional fields are non-null.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("first_name", userRequest.first_name)
        if (userRequest.birthdate != null)
            builder.addFormDataPart("birthdate", userRequest.birthdate)
        if (userRequest.gender != null)
            builder.addFormDataPart("gender", userRequest.gender)
        if (userRequest.email != null)
            builder.addFormDataPart("email", userRequest.email)
        if (userRequest.phone != null)
            builder.addFormDataPart("phone", userRequest.phone)
        if (userRequest.password != null)
            builder.addFormDataPart("password", userRequest.password)
        if (userRequest.location != null)
            builder.addFormDataPart("location", userRequest.location)
        return profileApiClient.postAccountConsolidate(builder.build())
    }

    override suspend fun postLogout(): BaseResponse {
        return profileApiClient.postLogout()
    }
    override suspend fun postSubscription(email: String): BaseResponse {
        // The body holds a single target_email part.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("target_email", email)
            .build()
        return profileApiClient.postSubscription(builder)
    }
    override suspend fun getHistoryTransaction(): InvoiceResponse {
        return profileApiClient.getHistoryTransaction()
    }
    override suspend fun updateEmail(email:String): BaseResponse {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("email", email)
            .build()
        return profileApiClient.updateEmail(builder)
    }
    override suspend fun updateEmailPassword(email:String,password:String): BaseResponse {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("email", email)
            .addFormDataPart("password", password)
            .build()
        return profileApiClient.updateEmailPassword(builder)
    }
    override suspend fun updatePhone(phone:String): BaseResponse {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("phone", phone)
            .build()
        return profileApiClient.updatePhone(builder)
    }
    /**
     * The LiveData is returned empty and filled later by the callback, so callers must observe it
     * rather than read its value right away; on Android, Retrofit runs enqueued callbacks on the
     * main thread, where setting value is allowed.
     */
    override fun updatePassword(oldPassword:String, newPassword:String): MutableLiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        // The new password is sent twice, as password and password_confirmation, so the
        // confirmation always matches.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("old_password", oldPassword)
            .addFormDataPart("password", newPassword)
            .addFormDataPart("password_confirmation", newPassword)
            .build()

        profileApiClient.updatePassword(builder).enqueue(object : Callback<ResponseBody>{
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Every transport failure is reported as code 404 with "Failed", so observers
                // cannot tell a network error from a rejected request by the code alone.
                data.value = BaseResponse(404, "Failed")
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful){
                    // Any 2xx reply is reported as code 200 with the body's "message" field, so a
                    // 201 also appears as 200.
                    val dataRaw = response.body()!!.string()
                    val jsonObject = JSONObject(dataRaw)
                    val message = jsonObject.getString("message")
                    data.value = BaseResponse(200, message)
                }else{
                    val dataRaw = response.errorBody()!!.string()
                    // The error body is parsed leniently: a non-JSON body yields null and the
                    // message "Failed", and a JSON body without "message" also gives "Failed"; a
                    // 422 with {"message":"Wrong password"} becomes BaseResponse(404, "Wrong
                    // password").
                    val jsonObject = runCatching { JSONObject(dataRaw) }.getOrNull()
                    val message = jsonObject?.optString("message", "Failed") ?: "Failed"
                    data.value = BaseResponse(404, message)

                }
            }

        })

        return data
    }

    override suspend fun checkPhonePassword(phone: String): PhoneEmailVerifiedCheckResponse {
        // The phone number is passed to the client as-is, with no form body.
        return profileApiClient.checkPhoneForPassword(phone)
    }
    override suspend fun checkEmailPassword(email: String): PhoneEmailVerifiedCheckResponse {
        // The email check goes to the client's getCheckEmailVerified endpoint and returns the same
        // response type as the phone check.
        return profileApiClient.getCheckEmailVerified(email)
    }

}
