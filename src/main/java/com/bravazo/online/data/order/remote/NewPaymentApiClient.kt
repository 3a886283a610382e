/*
 * Declares the Retrofit endpoints for invoices, payments and a password OTP request, each
 * returning a Call that the caller must execute or enqueue to send anything. Paths without a
 * leading slash, such as "invoices" and "payments", are resolved under the base URL's path. Paths
 * that start with "/" replace that path and start from the host root. Payments are addressed
 * either by an order id plus expiry pair or by a purchase token, and each addressing style has
 * both an update and a validate call.
 */
package com.bravazo.online.data.order.remote

import com.bravazo.online.data.order.model.NewPaymentCreateInvoiceReq
import com.bravazo.online.data.order.model.NewPaymentCreateReq
import com.bravazo.online.data.order.model.NewPaymentCreateResponse
import com.bravazo.online.data.order.model.NewPaymentInvoicesResponse
import com.bravazo.online.data.order.model.PaymentUpdatesReq
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.data.profile.model.BaseUrlPaymentResponse
import com.bravazo.online.data.profile.model.NewInvoiceResponse
import com.bravazo.online.data.profile.model.PaymentValidateResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NewPaymentApiClient {

    /**
     * Both query flags default to true, so a Kotlin caller that passes only the body sends
     * request_payment=true and force=true.
     */
    @POST("invoices")
    fun paymentCreateInvoices(
        @Query("request_payment") request_payment: Boolean = true,
        @Body request: NewPaymentCreateInvoiceReq,
        @Query("force") force: Boolean = true
    ): Call<NewPaymentInvoicesResponse>

    /**
     * Retrofit URL-encodes the path value by default, so a "/" inside userId is sent as %2F and
     * stays a single segment.
     */
    @GET("invoices/{userId}")
    fun getInvoicesHistory(
        @Path("userId") userId: String,
        @Query("request_payment") request_payment: Boolean = true
    ): Call<NewInvoiceResponse>

    /**
     * The leading slash resolves this from the host root rather than under the base URL's path.
     */
    @GET("/auths/api/otp/validate")
    fun getBaseUrlPayment(): Call<BaseUrlPaymentResponse>

    @POST("payments")
    fun paymentCreate(
        @Body request: NewPaymentCreateReq
    ): Call<NewPaymentCreateResponse>

    /**
     * paymentValidate reads back the same orderId/expiredAt pair under an extra "android" segment.
     */
    @PUT("payments/{orderId}/{expiredAt}")
    fun paymentUpdates(
        @Path("orderId") orderId: String,
        @Path("expiredAt") expiredAt: String,
        @Body request: PaymentUpdatesReq
    ): Call<NewPaymentCreateResponse>

    /**
     * Same update as paymentUpdates, but the payment is addressed by purchase token alone.
     */
    @PUT("payments/token/{purchaseToken}")
    fun paymentUpdatesByPurchaseToken(
        @Path("purchaseToken") purchaseToken: String,
        @Body request: PaymentUpdatesReq
    ): Call<NewPaymentCreateResponse>


    @GET("payments/{orderId}/{expiredAt}/android")
    fun paymentValidate(
        @Path("orderId") orderId: String,
        @Path("expiredAt") expiredAt: String
    ): Call<PaymentValidateResponse>


    @GET("payments/token/{purchaseToken}/android")
    fun paymentValidateByPurchaseToken(
        @Path("purchaseToken") purchaseToken: String
    ): Call<PaymentValidateResponse>
    /**
     * The RequestBody is sent as given, so the caller chooses its content type and encoding.
     */
    @POST("/auth/password/otp")

    fun postResetPasswordOtp(
        @Body body: RequestBody
    ): Call<BaseResponse>
}
