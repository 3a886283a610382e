/*
 * Implements OrderRepository by handing each order and payment request to one of three injected
 * API clients: the order client for payment methods, price calculation, booking, Google payment
 * and status checks, the payment client for appeals, and the new-payment client for invoices,
 * updates, validation, history and the payment base URL. Most suspend methods run their call
 * inside runIfConnectedOrResultException and turn the response into a Result through
 * awaitResultAny. getPaymentMethod and getApealTransaction return the client's value directly.
 * getPaymentStatus is the only callback-based method and fills a LiveData once its request
 * finishes. The class holds no state beyond the three clients.
 */
package com.bravazo.online.data.order

import androidx.lifecycle.MutableLiveData

import com.bravazo.online.base.BaseResponseImpl
import com.bravazo.online.data.network.Result
import com.bravazo.online.data.network.awaitResultAny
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
import com.bravazo.online.data.order.remote.NewPaymentApiClient
import com.bravazo.online.data.order.remote.OrderApiClient
import com.bravazo.online.data.order.remote.PaymentApiClient
import com.bravazo.online.data.profile.model.ApealResponse
import com.bravazo.online.data.profile.model.BaseUrlPaymentResponse
import com.bravazo.online.data.profile.model.NewInvoiceResponse
import com.bravazo.online.data.profile.model.PaymentValidateResponse
import com.bravazo.online.utils.getSHA512Secure
import com.bravazo.online.utils.runIfConnectedOrResultException

import com.google.gson.GsonBuilder

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderDataStore(
    private val orderApiClient: OrderApiClient,
    private val paymentApiClient: PaymentApiClient,
    private val newPaymentApiClient: NewPaymentApiClient
) : OrderRepository {

    override suspend fun getApealTransaction(code: String): ApealResponse {
        return paymentApiClient.appealPayment(code)
    }

    override suspend fun getPaymentMethod(): PaymentMethodResponse {
        return orderApiClient.getPaymentMethod()
    }

    override suspend fun postCalculate(calculateRequest: CalculateRequest, referral: String): Result<CalculateResponse> {
        // The request is sent as a JSON string rather than an object, and serializeNulls makes
        // null fields appear as explicit nulls instead of being dropped, so the server sees every
        // key of CalculateRequest.
        val gson = GsonBuilder().serializeNulls().create()
        val calculate = gson.toJson(calculateRequest)

        return runIfConnectedOrResultException {
            orderApiClient.postCalculate(calculate, referral).awaitResultAny { it }
        }
    }

    override suspend fun postPayment(paymentRequest: PaymentRequest, referral: String): Result<PaymentResponse> {
        // Same serialization as postCalculate, so unset booking fields still reach the server as
        // nulls.
        val gson = GsonBuilder().serializeNulls().create()
        val booking = gson.toJson(paymentRequest)

        return runIfConnectedOrResultException {
            orderApiClient.postPayment("application/json", "android", booking, referral).awaitResultAny()
        }
    }

    override suspend fun postPaymentGoogle(paymentGoogleRequest: PaymentGoogleRequest): Result<BaseResponseImpl> {
        val gson = GsonBuilder().serializeNulls().create()
        val booking = gson.toJson(paymentGoogleRequest)

        // The verification string joins fixed markers with the order id, nonce and gross amount
        // using '#' separators. It is hashed with getSHA512Secure and sent beside the JSON body,
        // so its field order and separators must match what the server rebuilds.
        val verCode = "BIOSKOP-ONLINE#${paymentGoogleRequest?.order_id}#${paymentGoogleRequest?.nonce}#${paymentGoogleRequest?.gross_amount}#YOUR_IAP_SECRET#GOOGLE-IAP"
        val verCodeHashed = getSHA512Secure(verCode)

        return runIfConnectedOrResultException {
            orderApiClient.postPaymentGoogle("application/json", "android", verCodeHashed, booking).awaitResultAny()
        }
    }

    override fun getPaymentStatus(orderId: String): MutableLiveData<PaymentStatusResponse> {
        // The LiveData is returned at once with no value. Observers receive exactly one
        // PaymentStatusResponse, set later from the Retrofit callback, which by default runs on
        // the Android main thread where setting value is allowed.
        val result = MutableLiveData<PaymentStatusResponse>()
        orderApiClient.checkStatusOrder(orderId).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A transport failure, such as no network or a timeout, is reported as code 404
                // with "Failed" in both text fields.
                result.value = PaymentStatusResponse(404, "Failed", "Failed")
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful){
                    // On a 2xx response, the "data" string of the body becomes the third field and
                    // the code is 200.
                    val jsonObject = JSONObject(response.body()!!.string())
                    val code = jsonObject.getString("data")
                    result.value = PaymentStatusResponse(200, "Success", code)
                } else {
                    try {
                        // On a non-2xx response, the server's "message" text fills both text
                        // fields. For example, {"message":"X"} gives PaymentStatusResponse(404,
                        // "X", "X").
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val code = jsonObject.getString("message")
                        result.value = PaymentStatusResponse(404, code, code)
                    } catch (e: JSONException){
                        // An error body that is not JSON or has no "message" key falls back to
                        // code 500 with a fixed server-failure text.
                        result.value = PaymentStatusResponse(
                            500,
                            "Gagal proses dari server",
                            "Gagal proses dari server"
                        )
                    }
                }
            }

        })
        return result
    }

    override suspend fun postCreateInvoicePayment(
        paymentRequest: NewPaymentCreateInvoiceReq,
        referral: String,
        reqPayment: Boolean
    ): Result<NewPaymentInvoicesResponse> {
        return runIfConnectedOrResultException {
            // The reqPayment flag is passed to the client call with the invoice request. The
            // referral argument takes no part in this call.
            newPaymentApiClient.paymentCreateInvoices(reqPayment, paymentRequest).awaitResultAny { it }
        }
    }

    override suspend fun postCreatePayment(
        paymentRequest: NewPaymentCreateReq,
        referral: String
    ): Result<NewPaymentCreateResponse> {
        return runIfConnectedOrResultException {
            newPaymentApiClient.paymentCreate(paymentRequest).awaitResultAny { it }
        }
    }

    override suspend fun postUpdatesPayment(
        orderId: String?,
        expiredAt: String?,
        paymentRequest: PaymentUpdatesReq,
        purchaseToken: String?
    ): Result<NewPaymentCreateResponse> {
        return runIfConnectedOrResultException {
            // The purchase-token endpoint is used only when there is no order id and a token is
            // present. For example, orderId "A1" with a token still goes to the order-id endpoint.
            if (orderId == null && purchaseToken != null){
                newPaymentApiClient.paymentUpdatesByPurchaseToken(purchaseToken, paymentRequest).awaitResultAny { it }
            } else {
                // When both orderId and expiredAt are null, this path calls paymentUpdates with
                // empty strings for both values.
                val xExpiredAt = (expiredAt ?: "")
                newPaymentApiClient.paymentUpdates(orderId ?: "", xExpiredAt, paymentRequest).awaitResultAny { it }
            }
        }
    }

    override suspend fun getValidatePayment(
        orderId: String?,
        expiredAt: String?,
        purchaseToken: String?
    ): Result<PaymentValidateResponse> {
        return runIfConnectedOrResultException {
            // This follows the same routing rule as postUpdatesPayment, and null orderId or
            // expiredAt values are likewise sent as empty strings.
            if (orderId == null && purchaseToken != null){
                newPaymentApiClient.paymentValidateByPurchaseToken(purchaseToken).awaitResultAny { it }
            }else {
                val xExpiredAt = (expiredAt ?: "")
                newPaymentApiClient.paymentValidate(orderId ?: "", xExpiredAt).awaitResultAny { it }
            }
        }
    }

    override suspend fun getInvoicesHistory(userId: String): Result<NewInvoiceResponse> {
        return runIfConnectedOrResultException {
            newPaymentApiClient.getInvoicesHistory(userId).awaitResultAny { it }
        }
    }

    override suspend fun getBaseUrlPayment(): Result<BaseUrlPaymentResponse> {
        return runIfConnectedOrResultException {
            newPaymentApiClient.getBaseUrlPayment().awaitResultAny { it }
        }
    }

}
