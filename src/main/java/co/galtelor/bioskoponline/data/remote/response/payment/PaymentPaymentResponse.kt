/*
 * Gson parses a payment reply into this class, and the nested object under "status" is mapped to
 * StatusDetail.
 */
package co.galtelor.bioskoponline.data.remote.response.payment

import com.google.gson.annotations.SerializedName

/**
 * status is the only non-null property here.
 */
data class PaymentPaymentResponse(
        @SerializedName("code")
        var code: String?,
        @SerializedName("gross_amount")
        var grossAmount: Int?,
        @SerializedName("status")
        var status: StatusDetail,
        @SerializedName("expire_time")
        var expire_time: String?,
        @SerializedName("platform")
        var platform: String?
) {

    /**
     * Both code and message may be null when absent.
     */
    data class StatusDetail(
            @SerializedName("code")
            var code: Int?,
            @SerializedName("message")
            var message: String?
    )
}
