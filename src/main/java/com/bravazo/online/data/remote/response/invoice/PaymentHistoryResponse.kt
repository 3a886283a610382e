/*
 * Gson model for one payment history entry. Each property is filled from the snake_case JSON key
 * named in its SerializedName annotation, and the payment method is read into the nested
 * PaymentDetail.
 */
package com.bravazo.online.data.remote.response.invoice

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(
		@SerializedName("type")
		var type: String,
		@SerializedName("name")
		var name: String,
		@SerializedName("code")
		var code: String,
		@SerializedName("price")
		var price: Int,
		@SerializedName("price_after_tax")
		var priceAfterTax: Int,
		@SerializedName("tax")
		var tax: Double,
		@SerializedName("created_at")
		var createdAt: String,
		@SerializedName("status")
		var status: String,
		@SerializedName("payment")
		var payment: PaymentDetail,
		@SerializedName("image_url")
		var imageUrl: String?,
		@SerializedName("portrait_image_url")
		var portraitImageUrl: String?

) {
	/**
	 * This holds the object under the payment key. Both of its fields are nullable, so callers
	 * must handle a missing code or name.
	 */
	data class PaymentDetail(
			@SerializedName("code")
			var code: String?,
			@SerializedName("name")
			var name: String?
	)

}
