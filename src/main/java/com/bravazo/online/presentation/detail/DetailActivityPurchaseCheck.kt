package com.bravazo.online.presentation.detail

import androidx.lifecycle.LiveData
import com.amazonaws.services.logs.model.InputLogEvent
import com.bravazo.online.data.profile.model.NewInvoiceData

/**
 * Queues one purchase outcome among the purchase log events: its voucher type, code and amount,
 * its Google status, the SKU and the amount paid in thousands.
 */
internal fun DetailActivity.updatePostTagType(
    lastNumber: String,
    lastValue: String,
    discountValue: Int,
    first: String,
    skuId: String,
    amountPaid: Int
) {
    listLogEvent.add(
        InputLogEvent()
            .withMessage(getMassageLog("RESULT purchase status $first - voucher $lastNumber $lastValue $discountValue - sku $skuId - amountPaid $amountPaid"))
            .withTimestamp(System.currentTimeMillis())
    )
}

/**
 * For a product Google reports as already owned: reloads the invoice history, whose observer
 * consumes the Google purchases still held by unpaid invoices, and returns that history.
 * action is the login-resume code of the purchase (5, buy).
 */
internal suspend fun DetailActivity.checkPurchase2(action: Int): LiveData<List<NewInvoiceData>> {
    loadInvoicesHistory()
    return orderViewModel.invoiceHistoryData
}

/**
 * Drops the voucher picked in the voucher flow, clearing the same fields as the order sheet's
 * voucher close button.
 */
internal fun DetailActivity.resetVoucher() {
    actionDialogVoucher = false
    detailViewModel.setUsingTicket(false)
    codeVoucher = ""
    imageVoucher = ""
    typeVoucher = ""
    voucherammout = 0
    expiredAtVoucher = ""
}
