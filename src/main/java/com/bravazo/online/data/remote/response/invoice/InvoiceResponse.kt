/*
 * Holds an invoice as it arrives in JSON, filled by Gson through reflection, with each
 * @SerializedName naming the key a property reads from. The invoice nests its item details,
 * extra-charge details and a list of PaymentResponse objects, so one parse yields the whole tree.
 */
package com.bravazo.online.data.remote.response.invoice

import co.galtelor.bioskoponline.data.remote.response.payment.PaymentResponse

import com.bravazo.online.data.remote.response.video.VideoDetailResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson does not apply Kotlin nullability, so a property typed as non-null still reads null when
 * its key is absent from the JSON.
 */
data class InvoiceResponse(
    @SerializedName("invoice_id")
    var invoiceId: String,

    @SerializedName("source")
    var source: String,

    @SerializedName("target")
    var target: String,

    @SerializedName("items")
    var items: List<String>?,

    @SerializedName("items_details")
    var itemsDetail: List<VideoDetail>,

    @SerializedName("additionals")
    var additionals: List<String>?,

    @SerializedName("additionals_details")
    var additionalsDetails: List<AdditionalsDetail>?,

    @SerializedName("_id")
    var _id: String?,

    @SerializedName("created_at")
    var createdAt: String,

    @SerializedName("updated_at")
    var updatedAt: String,

    @SerializedName("deleted_at")
    var deletedAt: String?,

    @SerializedName("total_amount")
    var totalAmount: Int,

    @SerializedName("status")
    var status: Int,

    @SerializedName("user_id")
    var user_id: Int,

    @SerializedName("legacy_id")
    var legacyId: String?,

    @SerializedName("payments")
    var payments: List<PaymentResponse>,

    @SerializedName("qr_code_image_url")
    var qrCodeImageUrl: String?
) {

    /**
     * Each entry of items_details, whose images reuse the ImageDetail type nested in
     * VideoDetailResponse.
     */
    data class VideoDetail(
        @SerializedName("hashed_id")
        var hashedId: String?,

        @SerializedName("name")
        var name: String?,

        @SerializedName("description")
        var description: String?,

        @SerializedName("images")
        var images: VideoDetailResponse.ImageDetail?

    )

    /**
     * Every field is nullable, so an entry still parses when any of its keys is missing.
     */
    data class AdditionalsDetail(
        @SerializedName("code")
        var code: String?,

        @SerializedName("amount")
        var amount: Int?,

        @SerializedName("type")
        var type: String?,

        @SerializedName("id_title")
        var id_title: String?

    )
}
