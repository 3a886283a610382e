/*
 * Carries an order's computed price breakdown, from amount and taxes to admin fee, voucher and
 * gross total.
 */
package com.bravazo.online.data.order.model

/**
 * Only price is required; every other field has a default.
 */
data class CalculateData(
	val price: Int,
	val amount: Int? = 0,
	val amount_tax: Int? = 0,
	val admin_fee: Int? = 0,
	val admin_fee_tax: Int? = 0,
	val gross_tax: Int? = 0,
	val voucher:Int? = 0,
	val gross_amount: Int? = 0,
	val payment_method: String? = "",
	val voucher_code: String ? = null
)
