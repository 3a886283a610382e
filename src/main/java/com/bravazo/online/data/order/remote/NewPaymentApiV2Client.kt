/*
 * Retrofit interface for the payment service's invoice and payment endpoints. Each method returns
 * a Call that does nothing until the caller executes or enqueues it. Invoices are listed per user
 * and created in bulk. A payment is created, updated and validated by one of two keys: an order id
 * with an expiry value, or a purchase token. Cancellation takes an invoice code in the body.
 */
package com.bravazo.online.data.order.remote

import com.bravazo.online.data.order.model.NewPaymentCreateInvoiceReq
import com.bravazo.online.data.order.model.NewPaymentCreateReq
import com.bravazo.online.data.order.model.NewPaymentCreateResponse
import com.bravazo.online.data.order.model.NewPaymentInvoicesResponse
import com.bravazo.online.data.order.model.PaymentCancelRequest
import com.bravazo.online.data.order.model.PaymentUpdatesReq
import com.bravazo.online.data.profile.model.NewInvoiceResponse
import com.bravazo.online.data.profile.model.PaymentValidateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NewPaymentApiV2Client {
    /**
     * If the caller leaves out request_payment, the default true is still sent as a query
     * parameter.
     */
    @GET("payments/api/invoices/{userId}")
    fun getInvoicesHistory(
        @Path("userId") userId: String,
        @Query("request_payment") request_payment: Boolean = true
    ): Call<NewInvoiceResponse>

    /**
     * Both path segments are nullable in the signature, but Retrofit refuses to build the request
     * when a path value is null.
     */
    @PUT("payments/api/payments/{orderId}/{expiredAt}")
    fun paymentUpdates(
        @Path("orderId") orderId: String?,
        @Path("expiredAt") expiredAt: String?,
        @Body request: PaymentUpdatesReq?
    ): Call<NewPaymentCreateResponse>

    /**
     * Updates the same payment resource as paymentUpdates, keyed by purchase token instead of the
     * order id and expiry pair.
     */
    @PUT("payments/api/payments/token/{purchaseToken}")
    fun paymentUpdatesByPurchaseToken(
        @Path("purchaseToken") purchaseToken: String?,
        @Body request: PaymentUpdatesReq?
    ): Call<NewPaymentCreateResponse>

    @POST("payments/api/payments")
    fun paymentCreate(
        @Body request: NewPaymentCreateReq?,
    ): Call<NewPaymentCreateResponse>

    /**
     * Both flags default to true and go into the query string whatever their order beside the
     * body, for example ?request_payment=true&force=true.
     */
    @POST("payments/api/invoices")
    fun paymentCreateInvoices(
        @Query("request_payment") request_payment: Boolean = true,
        @Body request: NewPaymentCreateInvoiceReq?,
        @Query("force") force: Boolean = true
    ): Call<NewPaymentInvoicesResponse>


    /**
     * The android suffix sets this apart from the PUT update at the same order id and expiry path.
     */
    @GET("payments/api/payments/{orderId}/{expiredAt}/android")
    fun paymentValidate(
        @Path("orderId") orderId: String?,
        @Path("expiredAt") expiredAt: String?
    ): Call<PaymentValidateResponse>

    @GET("payments/api/payments/token/{purchaseToken}/android")
    fun paymentValidateByPurchaseToken(@Path("purchaseToken") purchaseToken: String?): Call<PaymentValidateResponse>


    /**
     * Replies with the same PaymentValidateResponse type that the validation endpoints return.
     */
    @POST("payments/api/payments/cancel")
    fun postPaymentCancel(@Body body: PaymentCancelRequest): Call<PaymentValidateResponse>
}
