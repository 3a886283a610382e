/*
 * Declares the order-side payment endpoints: listing payment methods, calculating a price,
 * submitting a payment, submitting a Google payment, and polling order status. Only
 * getPaymentMethod suspends and returns its model directly. The others return a Call that must be
 * executed or enqueued. Request bodies are passed as prebuilt Strings rather than models.
 */
package com.bravazo.online.data.order.remote

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.order.model.CalculateResponse
import com.bravazo.online.data.order.model.PaymentMethodResponse
import com.bravazo.online.data.order.model.PaymentResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApiClient {

    @GET("/payment/payment-method")
    @Headers("platform: android")
    suspend fun getPaymentMethod(): PaymentMethodResponse

    /**
     * Content-Type is fixed here, while postPayment takes it per call. A referral of "" sends
     * "referral=", whereas null leaves the parameter off.
     */
    @Headers("Content-Type: application/json")
    @POST("/payment/calculate")
    fun postCalculate(
        @Body requestBody: String,
        @Query("referral") referral: String? = ""
    ): Call<CalculateResponse>


    @POST("/payment/payment")
    fun postPayment(
        @Header("Content-Type") applicationjson: String,
        @Header("platform") platform: String,
        @Body requestBody: String,
        @Query("referral") referral: String? = ""
    ): Call<PaymentResponse>

    /**
     * A null verCode makes Retrofit omit the X-Verification-Code header.
     */
    @POST("/payment/google")
    fun postPaymentGoogle(
        @Header("Content-Type") applicationjson: String,
        @Header("platform") platform: String,
        @Header("X-Verification-Code") verCode: String?,
        @Body requestBody: String
    ): Call<BaseResponseImpl>

    /**
     * The raw ResponseBody is not converted, and the caller must close it to release the
     * connection.
     */
    @GET("/payment/status/{Id}")
    fun checkStatusOrder(
        @Path("Id") orderId: String
    ): Call<ResponseBody>
}
