/*
 * Callbacks a voucher dialog invokes when a code is obtained or it closes.
 */
package com.bravazo.online.presentation.profile

interface ActionDialogVoucher {
    fun onGetVoucher(code: String, expiredAt: String? = null, amount: Int? = null, type: String? = null)
    fun onDialogVoucherDismiss()
}
