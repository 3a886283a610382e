/*
 * Builds one payment-update request from the calculated amounts and posts it through
 * orderViewModel. When orderId is set and updateByPurchaseToken is false, the request is posted
 * against the order id; otherwise it is posted against the purchase token, and nothing is sent
 * when that token is null.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.data.order.model.CalculateData
import com.bravazo.online.data.order.model.IntegrationRequestData
import com.bravazo.online.data.order.model.PaymentUpdatesReq

suspend fun DetailActivity.updatesPayment(purchaseToken: String?, calculateData: CalculateData?, productId : String?, status : String?){
    val orderId = orderId
    // Each missing amount falls back to 0, so a null calculateData yields an all-zero request.
    val amount = calculateData?.amount ?: 0
    val adminFee = calculateData?.admin_fee ?: 0
    // The voucher amount comes from the activity, not from calculateData.
    val voucherAmount = voucherammout
    val amountTax = calculateData?.amount_tax ?: 0
    val gross = calculateData?.gross_amount ?: 0
    val packageName = applicationContext.packageName

    if (orderId != null && updateByPurchaseToken == false){
        val integrationData = IntegrationRequestData(purchaseToken,packageName,productId, status)
        val paymentUpdatesReq = PaymentUpdatesReq(
            net_amount = amount,
            admin_amount = adminFee,
            additional_amount = voucherAmount,
            tax_amount = amountTax,
            total_amount = gross,
            integration_request = integrationData,
            purchasetoken = purchaseToken
        )
        // The expiry of the current payment-create data goes along, or an empty string when there
        // is none.
        orderViewModel.postUpdatesPayment(
            paymentUpdatesReq,
            orderId ,
            orderViewModel.paymentCreateData.value?.expired_at ?: ""
        )
    }else{
        if (purchaseToken != null){
            val integrationData = IntegrationRequestData(purchaseToken,packageName, productId, status)
            val paymentUpdatesReq = PaymentUpdatesReq(
                net_amount = amount,
                admin_amount = adminFee,
                additional_amount = voucherAmount,
                tax_amount = amountTax,
                total_amount = gross,
                integration_request = integrationData,
                purchasetoken = purchaseToken
            )
            orderViewModel.postUpdatesPaymentPurhcaseToken(
                paymentUpdatesReq,
                purchaseToken,
            )
        }
    }
}
