/*
 * Pairs a required code with required Aditional values for a calculation.
 */
package com.bravazo.online.data.order.model

data class CalculateRequest(
	val additionals: Aditional,
	val code: String
)
