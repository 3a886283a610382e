/*
 * Receives voucher-dialog callbacks, copies the chosen voucher into DetailActivity's fields, and
 * on dismissal may reopen the order dialog.
 */
package com.bravazo.online.presentation.detail

import android.util.Log
import com.bravazo.online.presentation.profile.ActionDialogVoucher

class MyVoucherDialogListener(private val activity: DetailActivity) : ActionDialogVoucher {
    override fun onGetVoucher(
        code: String,
        expiredAt: String?,
        amount: Int?,
        type: String?
    ) {
        // A null amount, type or expiry keeps the activity's earlier value; the code is always
        // overwritten.
        if (amount != null) {
            activity.voucherammout = amount
        }
        Log.e("BioskopApp", "Voucher voucherammout 5 ${activity.voucherammout}")
        if (type != null) {
            activity.typeVoucher = type
        }
        if (expiredAt != null) {
            activity.expiredAtVoucher = expiredAt
        }
        activity.codeVoucher = code
        Log.d("BioskopApp", "Voucher codeVoucher3 $code")
    }

    override fun onDialogVoucherDismiss() {
        // The order dialog reopens (start = false) only when isMyVoucher is false. The flag is
        // then reset, so the next dismissal reopens the dialog.
        if (activity.isMyVoucher.not()) {
            activity.actionDialogVoucher = true
            Log.d("BioskopApp", "orderDialog popMyVoucher")
            activity.orderDialog(
                start = false,
                isPreorder = activity.isPreOrder()
            )
        }
        activity.isMyVoucher = false
    }
}
