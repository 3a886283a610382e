/*
 * Builds a payment-creation request from the order view model's current calculation plus the
 * chosen voucher amount, and posts it on the main dispatcher. Any missing calculation field
 * becomes 0, and nothing is sent if there is no orderId.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.NewPaymentCreateReq
import com.bravazo.online.utils.launch
import kotlinx.coroutines.Dispatchers

fun DetailActivity.sendCreatePayment(){
    launch(Dispatchers.Main) {
        val calculateData = orderViewModel.calculateData.value
        val activity = calculateData?.amount ?: 0
        val dokuFee = calculateData?.admin_fee ?: 0
        val discount = calculateData?.amount_tax ?: 0
        val grossAmount = calculateData?.gross_amount ?: 0
        val voucherAmount = voucherammout
        orderId?.let {
            orderViewModel.postCreatePayment(NewPaymentCreateReq(it, activity, dokuFee, voucherAmount, discount, grossAmount))
        }
    }
}
