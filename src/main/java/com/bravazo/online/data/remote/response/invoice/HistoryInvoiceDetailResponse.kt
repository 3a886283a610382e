/*
 * Gson data classes that describe the JSON of one invoice record, with each property bound to its
 * snake_case key by @SerializedName. The top-level class holds identifiers, status, amounts and
 * expiry. It nests a DetailDetail with the amount breakdown and payment-channel data, and a
 * MethodDetail with a name and code.
 */
package com.bravazo.online.data.remote.response.invoice

import com.google.gson.annotations.SerializedName

/**
 * Top-level properties are typed non-null, but Gson sets fields by reflection, so a key absent
 * from the JSON can still leave one null at runtime. grossAmount and expireTime are kept exactly
 * as received, with no unit conversion.
 */
data class HistoryInvoiceDetailResponse(
    @SerializedName("id_user") var idUser: String,
    @SerializedName("id_payment_method") var idPaymentMethod: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("code") var code: String,
    @SerializedName("gross_amount") var grossAmount: Int,
    @SerializedName("id_referral") var idReferral: Int,
    @SerializedName("id_promo") var idPromo: String,
    @SerializedName("expire_time") var expireTime: Long,
    @SerializedName("id_title") var idTitle: String,
    @SerializedName("id_package") var idPackage: String,
    @SerializedName("id_ticket") var idTicket: String,
    @SerializedName("id_series") var idSeries: String,
    @SerializedName("platform") var platform: String,
    @SerializedName("detail") var detail: DetailDetail,
    @SerializedName("method") var method: MethodDetail,


    ) {
    /**
     * Every field is nullable, so each key may be missing. taxAdminFee and voucherAmount arrive as
     * strings while the other amounts are numbers, so callers must parse those two before doing
     * arithmetic.
     */
    data class DetailDetail(
        @SerializedName("amount") var amount: Int?,
        @SerializedName("admin_fee") var adminFee: Int?,
        @SerializedName("tax") var tax: Int?,
        @SerializedName("additional_fee") var additionalFee: Int?,
        @SerializedName("virtual_account") var virtualAccount: String?,
        @SerializedName("qr_code") var qrCode: String?,
        @SerializedName("deeplink") var deeplink: String?,
        @SerializedName("checkout_url") var checkoutUrl: String?,
        @SerializedName("type") var type: Int?,
        @SerializedName("tax_admin_fee") var taxAdminFee: String?,
        @SerializedName("price") var price: Long?,
        @SerializedName("voucher_code") var voucherCode: String?,
        @SerializedName("voucher_amount") var voucherAmount: String?,
        @SerializedName("custom_qr") var customQr: String?,
    )

    /**
     * Both fields are nullable, so a response may omit either key.
     */
    data class MethodDetail(
        @SerializedName("name") var name: String?,
        @SerializedName("code") var code: String?
    )

}
