/*
 * Declares the order and payment operations callers use, from creating and updating payments and
 * invoices to validation, calculation and status lookup. Eleven of the twelve functions are
 * suspend, so they must be called from a coroutine. Nine return the project's Result wrapper.
 * getPaymentMethod and getApealTransaction return their response types directly. getPaymentStatus
 * instead hands back a MutableLiveData to observe.
 */
package com.bravazo.online.data.order

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.order.model.CalculateRequest
import com.bravazo.online.data.order.model.CalculateResponse
import com.bravazo.online.data.order.model.NewPaymentCreateInvoiceReq
import com.bravazo.online.data.order.model.NewPaymentCreateReq
import com.bravazo.online.data.order.model.NewPaymentCreateResponse
import com.bravazo.online.data.order.model.NewPaymentInvoicesResponse
import com.bravazo.online.data.order.model.PaymentGoogleRequest
import com.bravazo.online.data.order.model.PaymentMethodResponse
import com.bravazo.online.data.order.model.PaymentRequest
import com.bravazo.online.data.order.model.PaymentResponse
import com.bravazo.online.data.order.model.PaymentStatusResponse
import com.bravazo.online.data.order.model.PaymentUpdatesReq
import com.bravazo.online.data.profile.model.ApealResponse
import com.bravazo.online.data.profile.model.BaseUrlPaymentResponse
import com.bravazo.online.data.profile.model.NewInvoiceResponse
import com.bravazo.online.data.profile.model.PaymentValidateResponse

interface OrderRepository {

    /**
     * referral has a default, so callers may leave it out.
     */
    suspend fun postPayment(paymentRequest: PaymentRequest, referral: String = ""): Result<PaymentResponse>
    /**
     * Unlike the Result-returning methods, the response comes back unwrapped.
     */
    suspend fun getPaymentMethod(): PaymentMethodResponse
    suspend fun getBaseUrlPayment(): Result<BaseUrlPaymentResponse>

    /**
     * Here referral has no default and must always be passed.
     */
    suspend fun postCalculate(calculateRequest: CalculateRequest, referral:String): Result<CalculateResponse>
    suspend fun getInvoicesHistory(userId: String): Result<NewInvoiceResponse>

    suspend fun postCreatePayment(
        paymentRequest: NewPaymentCreateReq, referral: String = ""): Result<NewPaymentCreateResponse>

    /**
     * paymentRequest is third and has no default, so leaving out orderId or expiredAt requires
     * named arguments.
     */
    suspend fun postUpdatesPayment(
        orderId:String? = null,
        expiredAt:String? = null,
        paymentRequest: PaymentUpdatesReq,
        purchaseToken:String? = null
    ): Result<NewPaymentCreateResponse>

    /**
     * All three parameters default to null, so a call with no arguments compiles.
     */
    suspend fun getValidatePayment(
        orderId:String? = null,
        expiredAt:String? = null,
        purchaseToken:String? = null
    ): Result<PaymentValidateResponse>

    /**
     * reqPayment defaults to true and referral may be omitted.
     */
    suspend fun postCreateInvoicePayment(
        paymentRequest: NewPaymentCreateInvoiceReq, referral: String = "",
        reqPayment: Boolean = true
    ): Result<NewPaymentInvoicesResponse>


    /**
     * Not suspend: callers observe the returned LiveData to read the status.
     */
    fun getPaymentStatus(orderId : String) : MutableLiveData<PaymentStatusResponse>

    suspend fun postPaymentGoogle(paymentGoogleRequest: PaymentGoogleRequest): Result<BaseResponseImpl>

    /**
     * Returns ApealResponse directly rather than inside a Result.
     */
    suspend fun getApealTransaction(code:String):ApealResponse
}
