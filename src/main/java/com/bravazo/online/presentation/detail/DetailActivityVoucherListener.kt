/*
 * Applies a voucher picked from the voucher list to the detail screen's order. A voucher that
 * fails isValidVoucher against the movie price is ignored. Otherwise the activity's voucher fields
 * are filled, the voucher sheet is closed if it is open, and the order dialog is shown again.
 */
package com.bravazo.online.presentation.detail

import android.util.Log
import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.presentation.profile.MyVoucherAdapter
import com.bravazo.online.presentation.profile.isValidVoucher

class DetailActivityVoucherListener(private val detailActivity: DetailActivity):MyVoucherAdapter.MyVoucherListener {
    override fun onUsingVoucher(data: VoucherData) {
        if (isValidVoucher(data.amount,detailActivity.priceMovie)){
            detailActivity.detailViewModel.setUsingTicket(true)
            Log.d("BioskopApp", "isUsingTicket setUsingTicket3 true")
            detailActivity.voucherammout = data.amount.toInt()
            // The voucher can never cover more than the movie price
            if(detailActivity.voucherammout>detailActivity.priceMovie){
                detailActivity.voucherammout = detailActivity.priceMovie.toInt()
            }
            Log.e("BioskopApp","Voucher voucherammout 2 ${detailActivity.voucherammout}")
            detailActivity.codeVoucher = data.code
            Log.d("BioskopApp","Voucher codeVoucher ${data.code}")
            // A missing image or expiry is stored as an empty string so these fields stay
            // non-null.
            detailActivity.imageVoucher = data.image?:""
            detailActivity.typeVoucher = data.type
            detailActivity.expiredAtVoucher = data.expired_at?:""
            if(detailActivity.bottomlSheetDialogVoucher.isShowing){
                detailActivity.bottomlSheetDialogVoucher.dismiss()
            }
            Log.d("BioskopApp","orderDialog checkVoucherUsed")
            // Marks the voucher as picked in the voucher flow, so the order dialog keeps it.
            detailActivity.actionDialogVoucher = true
            detailActivity.orderDialog(false,detailActivity.isPreOrder())
        }
    }

}
