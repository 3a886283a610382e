/*
 * Gson maps one payment method from JSON into this class, keyed by each @SerializedName. Only
 * hashedId is non-null; every other key may be absent and then reads as null.
 */
package co.galtelor.bioskoponline.data.remote.response.payment

import com.google.gson.annotations.SerializedName

/**
 * fee arrives as an Int while minimumValue stays a String.
 */
data class PaymentMethodResponse(
        @SerializedName("hashed_id")
        var hashedId: String,
        @SerializedName("name")
        var name: String?,
        @SerializedName("code")
        var code: String?,
        @SerializedName("fee")
        var fee: Int?,
        @SerializedName("fee_type")
        var feeType: String?,
        @SerializedName("minimum_value")
        var minimumValue: String?,
        @SerializedName("category")
        var category: String?,
        @SerializedName("image_url")
        var image_url : String?
)
