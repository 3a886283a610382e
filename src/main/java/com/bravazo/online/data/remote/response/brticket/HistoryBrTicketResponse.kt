/*
 * Holds a JSON response that Gson maps into two lists of ticket entries, one read from the
 * "active" key and one from "history". Both lists use the same nested detail type, and each
 * @SerializedName ties a snake_case JSON key to its camelCase property.
 */
package com.bravazo.online.data.remote.response.brticket

import com.google.gson.annotations.SerializedName

/**
 * Separates current tickets from past ones only by which JSON list they arrive in.
 */
data class HistoryBrTicketResponse(
    @SerializedName("active") val active: List<BrTicketDetail>,
    @SerializedName("history") val history: List<BrTicketDetail>
) {
    /**
     * Only ticketStatus is declared nullable. Every other field is non-null, including the QR code
     * content, the QR image URL, and the viewing address text and URL.
     */
    data class BrTicketDetail(
        @SerializedName("hashed_id") val hashedId: String,
        @SerializedName("title") val title: String,
        @SerializedName("genre") val genre: String,
        @SerializedName("rating") val rating: String,
        @SerializedName("rating_popup") val ratingPopup: Boolean,
        @SerializedName("duration") val duration: String,
        @SerializedName("display_style") val displayStyle: String,
        @SerializedName("display_asset") val displayAsset: String,
        @SerializedName("ticket_status") val ticketStatus: String?,
        @SerializedName("ticket_qr_code_content") val ticketQrCodeContent: String,
        @SerializedName("ticket_qr_code_image_url") val ticketQrCodeImageUrl: String,
        @SerializedName("viewing_date") val viewingDate: String,
        @SerializedName("viewing_location") val viewingLocation: String,
        @SerializedName("viewing_address_text") val viewingAddressText: String,
        @SerializedName("viewing_address_url") val viewingAddressUrl: String
    )
}
