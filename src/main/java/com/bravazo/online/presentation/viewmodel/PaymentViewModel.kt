/*
 * Gives the UI LiveData access to payment, invoice and invoice-history operations held by
 * PaymentRepository. Every method hands its arguments unchanged to the like-named repository
 * method. It then converts the returned Flow with asLiveData, using viewModelScope's coroutine
 * context, so collection stops when the ViewModel is cleared. No state is kept between calls. Each
 * call yields a fresh LiveData, so an observer must attach to the instance from the call it made.
 * Any required order of steps, such as creating an invoice before paying it, is left to the
 * caller.
 */
package com.bravazo.online.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentCalculateResponse
import co.galtelor.bioskoponline.data.remote.response.payment.PaymentMethodResponse
import co.galtelor.bioskoponline.data.remote.response.payment.PaymentPaymentResponse
import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.order.model.PaymentUpdatesReq
import com.bravazo.online.data.remote.response.DataAnyResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceDetailResponse
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceResponse
import com.bravazo.online.data.remote.response.invoice.InvoiceResponse
import com.bravazo.online.data.repository.PaymentRepository
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.ResponseBody

class PaymentViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Takes a prebuilt okhttp RequestBody rather than a JsonObject, so the caller fixes the
     * encoding and media type. The body is forwarded without being read.
     */
    fun postPaymentCalculate(body: RequestBody): LiveData<BaseUiResponse<DataResponse<PaymentCalculateResponse>>> {
        return paymentRepository.postPaymentCalculate(body).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun getPaymentMethod(): LiveData<BaseUiResponse<DataArrayResponse<PaymentMethodResponse>>> {
        return paymentRepository.getPaymentMethod().asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * Results come back as DataAnyResponse, so the payload shape is not fixed by this method's
     * type.
     */
    fun getPaymentStatus(invoiceId: String): LiveData<BaseUiResponse<DataAnyResponse>> {
        return paymentRepository.getPaymentStatus(invoiceId).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun postPaymentClaim(body: JsonObject): LiveData<BaseUiResponse<ResponseBody>> {
        return paymentRepository.postPaymentClaim(body).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun postPayments(body: JsonObject): LiveData<BaseUiResponse<DataResponse<PaymentResponse>>> {
        return paymentRepository.postPayments(body).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * Cancel shares PaymentResponse as its result type with postPayments, update and validate.
     */
    fun postPaymentCancel(body: JsonObject): LiveData<BaseUiResponse<DataResponse<PaymentResponse>>> {
        return paymentRepository.postPaymentCancel(body).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * expiredAt is a plain String that is neither parsed nor checked here. A badly formatted value
     * therefore passes straight through alongside invoiceId and the request.
     */
    fun putPaymentUpdate(invoiceId: String, expiredAt: String, request: PaymentUpdatesReq): LiveData<BaseUiResponse<DataResponse<PaymentResponse>>> {
        return paymentRepository.putPaymentUpdate(invoiceId, expiredAt, request).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun getPaymentValidate(invoiceId: String, expiredAt: String): LiveData<BaseUiResponse<DataResponse<PaymentResponse>>> {
        return paymentRepository.getPaymentValidate(invoiceId, expiredAt).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * Updates by purchase token instead of invoice id. Unlike putPaymentUpdate, no expiredAt value
     * is sent.
     */
    fun putPaymentUpdatesByPurchaseToken(purchaseToken: String, request: PaymentUpdatesReq): LiveData<BaseUiResponse<DataResponse<PaymentResponse>>> {
        return paymentRepository.putPaymentUpdatesByPurchaseToken(purchaseToken, request).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * Validates by purchase token alone, as a PUT, whereas getPaymentValidate needs an invoice id
     * and expiredAt.
     */
    fun putPaymentValidateByPurchaseToken(purchaseToken: String): LiveData<BaseUiResponse<DataResponse<PaymentResponse>>> {
        return paymentRepository.putPaymentValidateByPurchaseToken(purchaseToken).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * requestPayment and force are passed as flags beside the body. This method applies no logic
     * of its own to either flag.
     */
    fun postInvoices(requestPayment: Boolean,force:Boolean, body: RequestBody) : LiveData<BaseUiResponse<DataResponse<InvoiceResponse>>> {
        return paymentRepository.postInvoices(requestPayment,force,body).asLiveData(this.viewModelScope.coroutineContext)
    }

    /**
     * page is a String while limit is an Int. Both are forwarded as given, and no paging
     * arithmetic or bounds check happens here.
     */
    fun getHistoryInvoice(page: String, limit: Int): LiveData<BaseUiResponse<DataArrayResponse<HistoryInvoiceResponse>>> {
        return paymentRepository.getHistoryInvoice(page,limit).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun getHistoryInvoiceDetail(invoiceId: String): LiveData<BaseUiResponse<DataResponse<HistoryInvoiceDetailResponse>>> {
        return paymentRepository.getHistoryInvoiceDetail(invoiceId).asLiveData(this.viewModelScope.coroutineContext)
    }

    fun postPaymentPayment(body: RequestBody): LiveData<BaseUiResponse<DataResponse<PaymentPaymentResponse>>> {
        return paymentRepository.postPaymentPayment(body).asLiveData(this.viewModelScope.coroutineContext)
    }

}
