/*
 * Holds one payment method's identity, fee, images and optional how-to-pay steps; only howToPay is
 * mutable, so steps can be attached after construction.
 */
package com.bravazo.online.data.order.model

data class PayMethodData(
    val hashed_id: String,
    val name: String,
    val code: String,
    val fee: Double,
    val fee_type: String,
    val image_url: String,
    val image_static: Int? = null,
    var howToPay: List<HowToPayData>? = null
)
