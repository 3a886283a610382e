/*
 * Describes one payment invoice parsed from JSON by Gson, with each snake_case key mapped onto a
 * property by @SerializedName; amounts are whole-number Ints and the nested detail carries
 * product, package and status.
 */
package co.galtelor.bioskoponline.data.remote.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Only the invoice id, the three timestamps and the integration request are declared nullable;
 * every other property is typed as always present.
 */
data class PaymentResponse(
    @SerializedName("invoice_id")
    var invoiceId:String?,
    @SerializedName("created_at")
    var createdAt:String?,
    @SerializedName("updated_at")
    var updatedAt:String?,
    @SerializedName("expired_at")
    var expiredAt:String?,
    @SerializedName("payment_method")
    var paymentMethod:String,
    @SerializedName("net_amount")
    var netAmount:Int,
    @SerializedName("admin_amount")
    var adminAmount:Int,
    @SerializedName("additional_amount")
    var additionalAmount:Int,
    @SerializedName("tax_amount")
    var taxAmount:Int,
    @SerializedName("total_amount")
    var totalAmount:Int,
    @SerializedName("user_id")
    var userId:String,
    @SerializedName("integration_request")
    var integrationRequest : IntegrationRequestDetail?,
    @SerializedName("_id")
    var _id:String,
    @SerializedName("is_expired")
    var isExpired:Boolean,

){

    /**
     * The nested object's keys are camelCase, so each annotation matches its property name, and
     * all three fields may be null.
     */
    data class IntegrationRequestDetail(
        @SerializedName("productId")
        var productId:String?,
        @SerializedName("packageName")
        var packageName:String?,
        @SerializedName("status")
        var status:String?,
       )
 }
