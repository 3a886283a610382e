/*
 * Holds one invoice history entry that Gson builds from JSON, binding each property to the
 * snake_case key in its SerializedName annotation and the nested payment object to
 * PaymentHistoryResponse.PaymentDetail.
 */
package com.bravazo.online.data.remote.response.invoice

import com.google.gson.annotations.SerializedName

/**
 * Gson reads grossAmount as Int, so the JSON amount must be a whole number within Int range.
 */
data class HistoryInvoiceResponse(
    @SerializedName("type")
    var type: String,
    @SerializedName("id_title")
    var idTitle: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("gross_amount")
    var grossAmount: Int,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("payment")
    var payment: PaymentHistoryResponse.PaymentDetail,
    @SerializedName("image_url")
    var imageUrl: String,
    @SerializedName("portrait_image_url")
    var portraitImageUrl: String
)
