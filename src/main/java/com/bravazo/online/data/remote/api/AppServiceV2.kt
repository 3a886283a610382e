/*
 * Declares the Retrofit payment endpoints: creating an invoice, creating or cancelling a payment,
 * and validating or updating a payment either by invoice id plus expiry or by purchase token. Each
 * suspend call returns a sandwich ApiResponse wrapping the DataResponse envelope. The header map
 * defaults to NetworkUtil.authHeader. Kotlin evaluates that default on each call, so every request
 * picks up the token stored at that moment.
 */
package com.bravazo.online.data.remote.api

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.data.order.model.PaymentUpdatesReq
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.invoice.InvoiceResponse
import com.google.gson.JsonObject
import com.skydoves.sandwich.ApiResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AppServiceV2 {
    //BEGIN REGION PAYMENT
    @POST("payments/api/invoices")
    suspend fun postInvoices(
        @Query("request_payment") requestPayment: Boolean = true,
        @Query("force") force: Boolean = true,
        @Body body: RequestBody,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<InvoiceResponse>>

    /**
     * Payment and cancel both take an untyped JsonObject, so the caller decides the field names.
     */
    @POST("payments/api/payments")
    suspend fun postPayments(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PaymentResponse>>

    @POST("payments/api/payments/cancel")
    suspend fun postPaymentCancel(
        @Body body: JsonObject,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PaymentResponse>>

    /**
     * Validates by invoice id and expiry with a GET, so only the path and headers are sent.
     */
    @GET("payments/api/payments/{invoiceId}/{expiredAt}/android")
    suspend fun getPaymentValidate(
        @Path(value = "invoiceId") invoiceId: String,
        @Path(value = "expiredAt") expiredAt: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PaymentResponse>>

    /**
     * Performs the same validation keyed by the purchase token instead, as a PUT with no body.
     */
    @PUT("payments/api/payments/token/{purchaseToken}/android")
    suspend fun putPaymentValidateByPurchaseToken(
        @Path(value = "purchaseToken") purchaseToken: String,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PaymentResponse>>

    /**
     * Unlike the android-suffixed routes, the two update routes send a PaymentUpdatesReq body on
     * the matching path.
     */
    @PUT("payments/api/payments/{invoiceId}/{expiredAt}")
    suspend fun putPaymentUpdate(
        @Path(value = "invoiceId") invoiceId: String,
        @Path(value = "expiredAt") expiredAt: String,
        @Body request: PaymentUpdatesReq,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PaymentResponse>>

    @PUT("payments/api/payments/token/{purchaseToken}")
    suspend fun putPaymentUpdatesByPurchaseToken(
        @Path(value = "purchaseToken") purchaseToken: String,
        @Body request: PaymentUpdatesReq,
        @HeaderMap token: Map<String, String> = NetworkUtil.authHeader
    ): ApiResponse<DataResponse<PaymentResponse>>
    //END REGION PAYMENT
}
