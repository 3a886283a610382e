/*
 * Holds payment amounts, fees and taxes alongside targets such as virtual account, QR code or
 * checkout URL.
 */
package com.bravazo.online.data.order.model

data class Detail(
	val amount: Int?,
	val admin_fee: Int?,
	val tax: Int?,
	val tax_admin_fee: Int?,
	val additional_fee: Int?,
	val virtual_account: String?,
	val qr_code: String?,
	val deeplink: String?,
	val checkout_url: String?,
	val type: Int?,
	val price:Int?
)
