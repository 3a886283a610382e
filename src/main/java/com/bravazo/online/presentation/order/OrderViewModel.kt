/*
 * Runs the order and payment steps for the screens. Each screen watches a read-only LiveData, and
 * the methods call OrderRepository and pass its result to handle, error callback first and success
 * callback second. The handlers are built with this view model and write to its internal
 * MutableLiveData fields. The methods that are not suspend start their own coroutine on the main
 * dispatcher. The suspend methods run in the caller's coroutine. Most of the calls raise
 * _isLoading or _isLoadingConfirm before the request, and the handler callbacks are left to clear
 * them.
 */
package com.bravazo.online.presentation.order

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravazo.online.base.BaseViewModel
import com.bravazo.online.data.order.OrderRepository
import com.bravazo.online.data.order.model.CalculateData
import com.bravazo.online.data.order.model.CalculateRequest
import com.bravazo.online.data.order.model.CalculateResponse
import com.bravazo.online.data.order.model.NewPaymentCreateInvoiceReq
import com.bravazo.online.data.order.model.NewPaymentCreateReq
import com.bravazo.online.data.order.model.PaymentData
import com.bravazo.online.data.order.model.PaymentGoogleRequest
import com.bravazo.online.data.order.model.PaymentInvoiceData
import com.bravazo.online.data.order.model.PaymentMethodResponse
import com.bravazo.online.data.order.model.PaymentRequest
import com.bravazo.online.data.order.model.PaymentResponse
import com.bravazo.online.data.order.model.PaymentStatusResponse
import com.bravazo.online.data.order.model.PaymentUpdatesReq
import com.bravazo.online.data.order.model.PaymentsData
import com.bravazo.online.data.profile.model.NewInvoiceData
import com.bravazo.online.data.profile.model.NewPaymentData
import com.bravazo.online.utils.PrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * prefManager is not stored here: it goes to BaseViewModel, and getInvoicesHistory reads it back
 * through the inherited member.
 */
class OrderViewModel(
    private val orderRepository: OrderRepository,
    prefManager: PrefManager
) : BaseViewModel(prefManager) {

    //has called calculate flag
    var hasCalledCalculate = false

    // calculateData
    internal val _calculateData = MutableLiveData<CalculateData>()
    val calculateData: LiveData<CalculateData> = _calculateData

    //paymentData
    internal val _paymentData = MutableLiveData<PaymentData>()
    val paymentData: LiveData<PaymentData> = _paymentData

    //isLoadingConfirm
    internal val _isLoadingConfirm = MutableLiveData<Boolean>().apply { value = false }
    val isLoadingConfirm: LiveData<Boolean> = _isLoadingConfirm

    //paymentInvoiceData
    internal val _paymentInvoiceData = MutableLiveData<PaymentInvoiceData>()
    val paymentInvoiceData: LiveData<PaymentInvoiceData> = _paymentInvoiceData

    //paymentCreateData
    internal val _paymentCreateData = MutableLiveData<PaymentsData>()
    val paymentCreateData: LiveData<PaymentsData> = _paymentCreateData

    //paymentupdatedData
    internal val _paymentUpdatedData = MutableLiveData<PaymentsData>()
    val paymentUpdatedData: LiveData<PaymentsData> = _paymentUpdatedData

    //invoiceHistoryData
    internal val _invoiceHistoryData = MutableLiveData<List<NewInvoiceData>>()
    val invoiceHistoryData: LiveData<List<NewInvoiceData>> = _invoiceHistoryData

    //paymentsValidateData
    internal val _paymentsValidateData = MutableLiveData<NewPaymentData>()
    val paymentsValidateData: LiveData<NewPaymentData> = _paymentsValidateData

    //function getPaymentMethod
    suspend fun getPaymentMethod(): MutableLiveData<PaymentMethodResponse> {
        // A new LiveData is made on every call, and its value is set with setValue, so this must
        // be awaited on the main thread.
        val data = MutableLiveData<PaymentMethodResponse>()
        try {
            // If the request throws, the returned LiveData never gets a value; the failure goes to
            // errorMessage.
            data.value = orderRepository.getPaymentMethod()
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string, so observers never receive null.
            _errorMessage.value = e.message ?: ""
        }
        return data
    }

    //calculate
    fun postCalculate(calculateRequest: CalculateRequest, referral: String) {
        // The flag is set before the request, so a call that fails still counts as calculated.
        hasCalledCalculate = true
        // postValue lets this start from any thread, and the result then arrives through
        // calculateData.
        _isLoading.postValue(true)
        launch(Dispatchers.Main) {
            orderRepository.postCalculate(calculateRequest, referral).handle(
                CalculateErrorHandler(this@OrderViewModel)::invoke,
                CalculateResponseHandler(this@OrderViewModel)::invoke
            )
        }
    }

    // calculate, answered as the whole response (OrderActivity reads its code and message)
    fun postCalculate(calculateRequest: CalculateRequest): LiveData<CalculateResponse> {
        // Each call gets its own LiveData, so the caller sees only this request's outcome. An
        // error becomes a CalculateResponse built from the HTTP code, widened to Long, and the
        // error message, so one observer covers both cases.
        val data = MutableLiveData<CalculateResponse>()
        launch(Dispatchers.Main) {
            // This overload always sends an empty referral.
            orderRepository.postCalculate(calculateRequest, "").handle(
                { data.value = CalculateResponse(it.httpCode.toLong(), it.errorMessage) },
                { data.value = it }
            )
        }
        return data
    }

    // postPayment, answered as the whole response (OrderActivity reads its code and message)
    fun postPayment(paymentRequest: PaymentRequest): LiveData<PaymentResponse> {
        // Works the same way as the calculate overload above: an error is rebuilt as a
        // PaymentResponse from its HTTP code and message.
        val data = MutableLiveData<PaymentResponse>()
        launch(Dispatchers.Main) {
            orderRepository.postPayment(paymentRequest).handle(
                { data.value = PaymentResponse(it.httpCode.toLong(), it.errorMessage) },
                { data.value = it }
            )
        }
        return data
    }

    // postPayment
    suspend fun postPayment(paymentRequest: PaymentRequest, referral: String = "") {
        _isLoadingConfirm.postValue(true)
        // The original request goes to onPaymentError together with the error.
        orderRepository.postPayment(paymentRequest, referral).handle(
            { onPaymentError(paymentRequest, it) },
            { onPaymentResponse(it) }
        )
    }

    //postPaymentGoogle
    @SuppressLint("CheckResult")
    fun postPaymentGoogle(paymentGoogleRequest: PaymentGoogleRequest) {
        _isLoadingConfirm.postValue(true)
        launch(Dispatchers.Main) {
            // Raises only the confirm flag, not _isLoading.
            orderRepository.postPaymentGoogle(paymentGoogleRequest).handle(
                { onPaymentGoogleError(it) },
                { onPaymentGoogleSuccess(it) }
            )
        }
    }

    //check Status Payment
    @SuppressLint("CheckResult")
    fun checkStatusPayment(orderId: String): MutableLiveData<PaymentStatusResponse>{
        // Hands back the repository's LiveData directly and sets no loading flag.
        return orderRepository.getPaymentStatus(orderId)
    }

    // postCreateInvoice
    suspend fun postCreateInvoice(
        paymentRequest: NewPaymentCreateInvoiceReq,
        referral: String = ""
    ) {
        // Clears the last update result before the invoice request, so observers of
        // paymentUpdatedData don't keep an earlier value. setValue means this must run on the main
        // thread.
        _paymentUpdatedData.value = null
        _isLoadingConfirm.postValue(true)
        orderRepository.postCreateInvoicePayment(paymentRequest, referral).handle(
            CreateInvoiceErrorHandler(this, paymentRequest)::invoke,
            CreateInvoiceResponseHandler(this)::invoke
        )
    }

    // postCreatePayment
    suspend fun postCreatePayment(paymentRequest: NewPaymentCreateReq, referral: String = "") {
        _isLoadingConfirm.postValue(true)
        // Only one callback is passed to handle here, unlike the other requests, and no error
        // method is named.
        orderRepository.postCreatePayment(paymentRequest, referral).handle { onCreatePaymentResponse(it) }
    }

    // postUpdatesPayment
    suspend fun postUpdatesPayment(
        paymentRequest: PaymentUpdatesReq,
        orderId: String?,
        expiredAt: String?
    ) {
        _isLoadingConfirm.postValue(true)
        // orderId and expiredAt may be null and are passed through as they are.
        orderRepository.postUpdatesPayment(
                orderId = orderId,
                expiredAt = expiredAt,
                paymentRequest = paymentRequest
            ).handle(
            { onUpdatesPaymentError(it) },
            { onUpdatesPaymentResponse(it) }
        )
    }

    // postUpdatesPaymentPurhcaseToken
    suspend fun postUpdatesPaymentPurhcaseToken(
        paymentRequest: PaymentUpdatesReq, purchaseToken: String?
    ) {
        _isLoadingConfirm.postValue(true)
        // Same repository method, but identified by purchaseToken instead of orderId and
        // expiredAt.
        orderRepository.postUpdatesPayment(
                paymentRequest = paymentRequest,
                purchaseToken = purchaseToken
            ).handle(
            { onUpdatesPaymentPurchaseTokenError(it) },
            { onUpdatesPaymentPurchaseTokenResponse(it) }
        )
    }

    // getInvoicesHistory
    suspend fun getInvoicesHistory() {
        // Both flags use setValue, so this must run on the main thread.
        _isLoading.value = true
        _isLoadingConfirm.value = true
        val user = prefManager.getCurrentUserData()
        // Without a stored user or hashed_id, no request is made and both flags are reset.
        val hashedId = user?.hashed_id ?: run {
            _isLoading.value = false
            _isLoadingConfirm.value = false
            return
        }
        // The hashed_id of the stored user is the only key sent for the history.
        orderRepository.getInvoicesHistory(hashedId).handle(
            InvoicesHistoryErrorHandler(this)::invoke,
            InvoicesHistoryResponseHandler(this)::invoke
        )
    }

    //getValidatePayment
    fun getValidatePayment(orderId: String, expiredAt: String) {
        // Set at once, before the delay, so the confirm spinner shows during the wait.
        _isLoadingConfirm.value = true
        launch(Dispatchers.Main) {
            // The request is held for 1000 ms. A call at time 0 reaches the repository after about
            // one second.
            delay(1000)
            orderRepository.getValidatePayment(orderId = orderId, expiredAt = expiredAt).handle(
                ValidatePaymentErrorHandler(this@OrderViewModel)::invoke,
                ValidatePaymentResponseHandler(this@OrderViewModel)::invoke
            )
        }
    }

    //getValidatePaymentPurhcaseToken
    fun getValidatePaymentPurhcaseToken(purchaseToken: String) {
        _isLoadingConfirm.value = true
        launch(Dispatchers.Main) {
            delay(1000)
            // The same validation endpoint is used, keyed only by purchaseToken, with its own pair
            // of handlers.
            orderRepository.getValidatePayment(purchaseToken = purchaseToken).handle(
                ValidatePaymentPurchaseTokenErrorHandler(this@OrderViewModel)::invoke,
                ValidatePaymentPurchaseTokenResponseHandler(this@OrderViewModel)::invoke
            )
        }
    }
}
