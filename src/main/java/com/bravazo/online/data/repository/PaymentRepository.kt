/*
 * Wraps each payment, invoice and history call on the remote data source in a cold Flow of
 * BaseUiResponse, so screens can collect loading and result states from one stream. Every method
 * follows the same path: on collection, onStart first emits Loading(true), then the flow block
 * makes the remote call and passes both the response and the flow's own collector to
 * resultBaseResponse, which emits whatever follows. flowOn(Dispatchers.IO) runs the call and those
 * emissions off the collector's thread. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.bravazo.online.data.repository

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentCalculateResponse
import co.galtelor.bioskoponline.data.remote.response.payment.PaymentMethodResponse
import co.galtelor.bioskoponline.data.remote.response.payment.PaymentPaymentResponse
import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.order.model.PaymentUpdatesReq
import com.bravazo.online.data.remote.api.RemoteDataSource
import com.bravazo.online.data.remote.response.DataAnyResponse
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceDetailResponse
import com.bravazo.online.data.remote.response.invoice.HistoryInvoiceResponse
import com.bravazo.online.data.remote.response.invoice.InvoiceResponse
import com.bravazo.online.utils.resultBaseResponse
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Only holds the injected RemoteDataSource; nothing is cached, so collecting a returned flow twice
 * sends the request twice.
 */
class PaymentRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
) : Repository {

    /**
     * Nothing is sent when this method is called; the request starts only when the returned flow
     * is collected.
     */
    fun postPaymentCalculate(body: RequestBody): Flow<BaseUiResponse<DataResponse<PaymentCalculateResponse>>> =
        flow {
            val response = remoteDataSource.postPaymentCalculate(body)
            // Passing this hands the FlowCollector to resultBaseResponse, so that helper decides
            // what is emitted after Loading. There is no catch operator here, so an exception from
            // the call or the helper reaches the collector.
            response.resultBaseResponse(this)
        }.onStart {
            // onStart runs before the flow block, so collectors see Loading(true) before any
            // network work begins.
            emit(BaseUiResponse.Loading(true))
        }.flowOn(Dispatchers.IO)

    fun getPaymentMethod(): Flow<BaseUiResponse<DataArrayResponse<PaymentMethodResponse>>> = flow {
        val response = remoteDataSource.getPaymentMethod()
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.Loading(true))
    }.flowOn(Dispatchers.IO)

    /**
     * The result type is DataAnyResponse, so the payload shape is not fixed by this method.
     */
    fun getPaymentStatus(invoiceId: String): Flow<BaseUiResponse<DataAnyResponse>> = flow {
        val response = remoteDataSource.getPaymentStatus(invoiceId)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.Loading(true))
    }.flowOn(Dispatchers.IO)

    /**
     * The body type is a raw okhttp ResponseBody, not a parsed wrapper, so the caller reads the
     * bytes itself.
     */
    fun postPaymentClaim(body: JsonObject): Flow<BaseUiResponse<ResponseBody>> = flow {
        val response = remoteDataSource.postPaymentClaim(body)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.Loading(true))
    }.flowOn(Dispatchers.IO)

    fun postPayments(body: JsonObject): Flow<BaseUiResponse<DataResponse<PaymentResponse>>> = flow {
        val response = remoteDataSource.postPayments(body)
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.Loading(true))
    }.flowOn(Dispatchers.IO)

    fun postPaymentCancel(body: JsonObject): Flow<BaseUiResponse<DataResponse<PaymentResponse>>> =
        flow {
            val response = remoteDataSource.postPaymentCancel(body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.Loading(true))
        }.flowOn(Dispatchers.IO)

    /**
     * invoiceId, expiredAt and request go to the remote source unchanged and in this order.
     */
    fun putPaymentUpdate(
        invoiceId: String,
        expiredAt: String,
        request: PaymentUpdatesReq,
    ): Flow<BaseUiResponse<DataResponse<PaymentResponse>>> = flow {
        val response = remoteDataSource.putPaymentUpdate(
            invoiceId,
            expiredAt,
            request,
        )
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.Loading(true))
    }.flowOn(Dispatchers.IO)

    /**
     * Same pattern as putPaymentUpdate, but without a request body: only invoiceId and expiredAt
     * are passed.
     */
    fun getPaymentValidate(
        invoiceId: String,
        expiredAt: String,
    ): Flow<BaseUiResponse<DataResponse<PaymentResponse>>> = flow {
        val response = remoteDataSource.getPaymentValidate(
            invoiceId,
            expiredAt,
        )
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.Loading(true))
    }.flowOn(Dispatchers.IO)

    /**
     * The payment is looked up by purchaseToken instead of invoiceId. The request is passed
     * through unchanged.
     */
    fun putPaymentUpdatesByPurchaseToken(
        purchaseToken: String,
        request: PaymentUpdatesReq,
    ): Flow<BaseUiResponse<DataResponse<PaymentResponse>>> = flow {
        val response = remoteDataSource.putPaymentUpdatesByPurchaseToken(
            purchaseToken,
            request,
        )
        response.resultBaseResponse(this)
    }.onStart {
        emit(BaseUiResponse.Loading(true))
    }.flowOn(Dispatchers.IO)

    /**
     * The token is the only argument, so no extra data travels with this validation call.
     */
    fun putPaymentValidateByPurchaseToken(purchaseToken: String): Flow<BaseUiResponse<DataResponse<PaymentResponse>>> =
        flow {
            val response = remoteDataSource.putPaymentValidateByPurchaseToken(purchaseToken)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.Loading(true))
        }.flowOn(Dispatchers.IO)

    /**
     * The requestPayment and force flags are forwarded as given. How they change the invoice
     * request is decided by the remote source.
     */
    fun postInvoices(requestPayment: Boolean, force: Boolean, body: RequestBody): Flow<BaseUiResponse<DataResponse<InvoiceResponse>>> =
        flow {
            val response = remoteDataSource.postInvoices(requestPayment, force, body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.Loading(true))
        }.flowOn(Dispatchers.IO)

    /**
     * page is a String while limit is an Int; both are forwarded without checks, so paging bounds
     * are left to the remote source.
     */
    fun getHistoryInvoice(page: String, limit: Int): Flow<BaseUiResponse<DataArrayResponse<HistoryInvoiceResponse>>> =
        flow {
            val response = remoteDataSource.getHistoryInvoice(page, limit)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.Loading(true))
        }.flowOn(Dispatchers.IO)

    fun getHistoryInvoiceDetail(invoiceId: String): Flow<BaseUiResponse<DataResponse<HistoryInvoiceDetailResponse>>> =
        flow {
            val response = remoteDataSource.getHistoryInvoiceDetail(invoiceId)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.Loading(true))
        }.flowOn(Dispatchers.IO)

    /**
     * Shares postPaymentCalculate's RequestBody input but yields a PaymentPaymentResponse.
     */
    fun postPaymentPayment(body: RequestBody): Flow<BaseUiResponse<DataResponse<PaymentPaymentResponse>>> =
        flow {
            val response = remoteDataSource.postPaymentPayment(body)
            response.resultBaseResponse(this)
        }.onStart {
            emit(BaseUiResponse.Loading(true))
        }.flowOn(Dispatchers.IO)
}
