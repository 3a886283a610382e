/*
 * Implements DetailRepository by forwarding title, package, user, wishlist, voucher and series
 * requests to two Retrofit API clients. Most methods are suspend calls that return the client's
 * response unchanged. postDaftar and deleteWhistList instead run inside
 * runIfConnectedOrResultException and go through awaitResultAny to yield a Result. The two voucher
 * methods enqueue a callback and return a MutableLiveData at once. The callback later fills it
 * with either the parsed server data or a fallback response.
 */
package com.bravazo.online.data.detail

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.detail.model.TitleDetailResponse
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.detail.model.WhistListResponse
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.data.detail.model.payment.VoucherResponse
import com.bravazo.online.data.detail.model.payment.VoucherValidateData
import com.bravazo.online.data.detail.model.payment.VoucherValidateResponse
import com.bravazo.online.data.detail.model.series.AccessSeriesResponse
import com.bravazo.online.data.detail.model.series.EpisodesResponse
import com.bravazo.online.data.detail.model.series.SeasonResponse
import com.bravazo.online.data.detail.model.series.SeriesAllResponse
import com.bravazo.online.data.detail.model.series.SeriesResponse
import com.bravazo.online.data.detail.remote.DetailApiClient
import com.bravazo.online.data.detail.remote.SeriesApiClient
import com.bravazo.online.data.film.model.HistoryViewResponse
import com.bravazo.online.data.home.model.TagDetailResponse
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.network.awaitResultAny
import com.bravazo.online.utils.runIfConnectedOrResultException

import com.google.gson.Gson

import android.util.Log

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * detailApi serves the title, user, wishlist, voucher and series-access calls, while
 * seriesApiClient serves the series, season, episode and all-series listings.
 */
class DetailDataStore(
    private val detailApi: DetailApiClient,
    private val seriesApiClient: SeriesApiClient,
) : DetailRepository {

    override suspend fun getPackageDetail(hashId: String): TagDetailResponse =
        detailApi.getPackageDetail(hashId)

    override suspend fun getTitleDetail(hashId: String, referral: String): TitleDetailResponse =
        detailApi.getTitleDetail(hashId, referral)

    override suspend fun getHistoryView(hashId: String): HistoryViewResponse = detailApi.getHistoryView(hashId)

    override suspend fun getUser(): UserResponse = detailApi.getUser()

    /**
     * Builds a multipart form whose only field is id_title and returns whatever Result the
     * runIfConnectedOrResultException block produces.
     */
    override suspend fun postDaftar(id_title: String): Result<BaseResponseImpl> {
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("id_title", id_title)
            .build()
        return runIfConnectedOrResultException {
            detailApi.postAddDaftar(requestBody).awaitResultAny()
        }
    }

    /**
     * Unlike postDaftar, the title id is passed straight to the client rather than wrapped in a
     * form body.
     */
    override suspend fun deleteWhistList(id_title: String): Result<BaseResponseImpl> {
        return runIfConnectedOrResultException {
            detailApi.deleteWhistList(id_title).awaitResultAny()
        }
    }

    /**
     * The returned LiveData has no value until the enqueued request completes, so callers must
     * observe it instead of reading it right away. setValue needs the main thread, which is where
     * Retrofit delivers enqueue callbacks on Android by default.
     */
    override fun getVoucher(code: String): MutableLiveData<VoucherResponse> {
        val liveData = MutableLiveData<VoucherResponse>()
        detailApi.getVoucher(code).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A transport failure is reported with code 404 and an empty VoucherData, the same
                // shape used for server rejections.
                liveData.value = VoucherResponse(
                    404,
                    "Failed",
                    VoucherData("", 0, "")
                )
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val gson = Gson()
                    // string() consumes the body, so it can be read only once. Only the top-level
                    // "data" object is mapped to VoucherData, and any other top-level fields are
                    // dropped.
                    val rawData = JSONObject(response.body()!!.string())
                    val stringData = rawData.getJSONObject("data").toString()
                    val data = gson.fromJson(stringData, VoucherData::class.java)

                    // On success the code and message are fixed to 200 and "Success" rather than
                    // taken from the body.
                    liveData.value = VoucherResponse(
                        200,
                        "Success",
                        data
                    )
                } else {
                    // The error body's "message" string, when readable, is passed on to the
                    // observer.
                    val message = try {
                        // Non-JSON text or a missing "message" key makes the JSON calls throw
                        // JSONException, and the message then falls back to "Failed".
                        JSONObject(response.errorBody()!!.string()).getString("message")
                    } catch (e: JSONException) {
                        "Failed"
                    }

                    // Every non-2xx status is reported as 404, so a server 400 or 422 reaches the
                    // observer as 404 with the server's message.
                    liveData.value = VoucherResponse(
                        404,
                        message,
                        VoucherData("", 0, "")
                    )
                }
            }

        })
        return liveData
    }

    /**
     * Unlike getVoucher, Retrofit converts this body straight to VoucherValidateResponse, and the
     * server's own code and message are forwarded on both success and error.
     */
    override fun postVoucherValidate(
        code: String,
        idTitleHashed: String?,
        platform: String
    ): MutableLiveData<VoucherValidateResponse> {
        val liveData = MutableLiveData<VoucherValidateResponse>()
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("code", code)
            .addFormDataPart("platform", platform)
            .apply {
                // id_title_hashed is added only when a hash is given, so null sends a form with
                // just code and platform.
                if (idTitleHashed != null) {
                    addFormDataPart("id_title_hashed", idTitleHashed)
                }
            }
            .build()
        detailApi.postVoucherValidate(requestBody).enqueue(object : Callback<VoucherValidateResponse> {
            override fun onFailure(call: Call<VoucherValidateResponse>, t: Throwable) {
                // A transport failure yields 404, "Failed" and null data.
                liveData.value = VoucherValidateResponse(
                    404,
                    "Failed",
                    null
                )
            }

            override fun onResponse(
                call: Call<VoucherValidateResponse>,
                response: Response<VoucherValidateResponse>
            ) {
                Log.d("BioskopApp","onSearch $call ${response.isSuccessful}")
                if (response.isSuccessful) {
                    // On success the code and message must be present because the !! throws
                    // otherwise, while data may be null.
                    val code = response.body()?.code!!
                    val message = response.body()?.message!!
                    val data = response.body()?.data


                    liveData.value = VoucherValidateResponse(
                        code,
                        message,
                        data
                    )
                } else {
                    // The error body's "code", "message" and "data" object are forwarded when
                    // present.
                    val gson = Gson()
                    // An error body that is not JSON becomes an empty JSONObject, so every opt
                    // lookup below falls back to its default.
                    val rawData = try {
                        JSONObject(response.errorBody()!!.string())
                    } catch (e: JSONException) {
                        JSONObject()
                    }
                    // For example, {"code":422,"message":"Expired"} gives 422, "Expired" and null
                    // data, and an empty JSON body gives 404, "Failed" and null data.
                    val statusCode = rawData.optLong("code", 404)
                    val message = rawData.optString("message", "Failed")
                    // optJSONObject returns null when "data" is missing or not an object, so Gson
                    // parses it only when an object is present.
                    val stringData = rawData.optJSONObject("data")?.toString()
                    val data = stringData?.let { gson.fromJson(it, VoucherValidateData::class.java) }

                    Log.e("BioskopApp","onSearch $message ${data}")
                    liveData.value = VoucherValidateResponse(
                        statusCode,
                        message,
                        data
                    )
                }
            }

        })
        return liveData
    }

    override suspend fun getSeries(hashId: String): SeriesResponse {
        return seriesApiClient.getSeries(hashId)
    }

    override suspend fun getSeason(id: Int): SeasonResponse {
        return seriesApiClient.getSeason(id)
    }

    /**
     * Series access is checked through detailApi, even though the other series calls use
     * seriesApiClient.
     */
    override suspend fun getAccessSeries(hashId: String): AccessSeriesResponse {
        return detailApi.getSeriesAccess(hashId)
    }

    override suspend fun getEpisodes(seriesId: Int, seasonId: Int): EpisodesResponse {
        return seriesApiClient.getEpisode(seriesId, seasonId)
    }

    override suspend fun checkWhistList(id_title: String): WhistListResponse {
        return detailApi.checkWhistList(id_title)
    }

    override suspend fun getAllSeries(): SeriesAllResponse {
        return seriesApiClient.getAllSeries()
    }
}
