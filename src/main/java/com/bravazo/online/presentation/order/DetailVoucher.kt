/*
 * Shows a voucher's code and a discount text built from intent extras, and the use button opens a
 * bottom sheet asking for confirmation. Both the back arrow and the confirm button set RESULT_OK
 * with no data before leaving.
 */
package com.bravazo.online.presentation.order

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.utils.visitMyVoucherEventLog
import com.google.android.material.bottomsheet.BottomSheetDialog

class DetailVoucher : BaseActivity() {

    /**
     * Set in onCreate from the intent; desc is reused by the dialog, so onCreate must run before
     * dialogVoucherSelect.
     */
    private var amountVoucher:Int = 0
    private var codeVoucher:String  = ""
    private var typeVoucher:String = ""
    private var desc:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_detail)

        typeVoucher =  intent?.getStringExtra("typeVoucher") ?: ""
        codeVoucher = intent?.getStringExtra("codeVoucher") ?: ""
        amountVoucher = intent?.getIntExtra("amountVoucher",0) ?: 0

        // Any type except "percent" shows the plain amount: amountVoucher 15 with "percent" reads
        // "Potongan harga 15%", while "currency" or no type reads "Potongan harga 15".
        desc = "Potongan harga $amountVoucher"
        if (typeVoucher.equals("currency"))
            desc = "Potongan harga $amountVoucher"
        else if (typeVoucher.equals("percent"))
            desc = "Potongan harga $amountVoucher%"

        findViewById<TextView>(R.id.textVoucher).text = codeVoucher
        findViewById<TextView>(R.id.descSyarat).text = desc

        findViewById<ImageView>(R.id.backArrow).setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        findViewById<Button>(R.id.btnGunakanVoucher).setOnClickListener {
            Log.d("BioskopApp","btnGunakanVoucher 2")
            dialogVoucherSelect()
        }
    }

    private fun dialogVoucherSelect() {
        visitMyVoucherEventLog()
        Log.d("CekSound","visitMyVoucherEventLog dialogVoucherSelect")
        val viewCinemaOffer: View =
            LayoutInflater.from(this).inflate(
                R.layout.popup_voucher_question,
                findViewById<View>(R.id.layout_voucher_question) as ViewGroup?
            )
        // A new sheet is built on each press of the use button.
        val dialog = BottomSheetDialog(this,R.style.BottomSheetDialogTheme)

        viewCinemaOffer.findViewById<TextView>(R.id.textVoucher).text = codeVoucher
        viewCinemaOffer.findViewById<TextView>(R.id.descVoucher).text = desc
        viewCinemaOffer.findViewById<Button>(R.id.btnNanti)
            .setOnClickListener {
                dialog.dismiss()
            }

        // The sheet is dismissed before the activity goes back, so it is not left attached to a
        // closing window.
        viewCinemaOffer.findViewById<Button>(R.id.btnGunakan)
            .setOnClickListener {
                dialog.dismiss()
                setResult(RESULT_OK)
                onBackPressed()
            }
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.setContentView(viewCinemaOffer)
        dialog.show()
    }
    override fun attachView() {
    }

    override fun detachView() {
    }
}
