/*
 * Gson maps the JSON body of a payment calculation into this class, with each @SerializedName
 * giving the snake_case key for one property. The money figures are Ints, so a fractional number
 * under any of those keys makes parsing fail.
 */
package co.galtelor.bioskoponline.data.remote.response.payment

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are var, so parsed figures can be changed afterwards, and data-class
 * equality compares every one of them.
 */
data class PaymentCalculateResponse(
        @SerializedName("price")
        var price: Int,
        @SerializedName("amount")
        var amount: Int,
        @SerializedName("amount_tax")
        var amountTax: Int,
        @SerializedName("admin_fee")
        var adminFee: Int,
        @SerializedName("admin_fee_tax")
        var adminFeeTax: Int,
        @SerializedName("gross_tax")
        var grossTax: Int,
        @SerializedName("voucher")
        var voucher: Int,
        @SerializedName("id_promo")
        var idPromo: String,
        @SerializedName("discount")
        var discount: Int,
        @SerializedName("gross_amount")
        var grossAmount: Int,
        @SerializedName("payment_method")
        var paymentMethod: String,
        @SerializedName("voucher_code")
        var voucherCode: String
)
