/*
 * Touch listener on the voucher input that treats a finger lift over its trailing drawable as a
 * request to search, calling the activity's callSearchVoucher.
 */
package com.bravazo.online.presentation.order

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.bravazo.online.R

internal class OrderActivityVoucherTouchListener(private val thisApply: View, private val activity: OrderActivity) : View.OnTouchListener {
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		// The threshold is the field's screen left plus width minus the drawable width, so left
		// 100, width 500 and icon 48 give 552, and a rawX of 560 triggers the search. With no
		// drawable the width counts as 0.
		if (event?.action == MotionEvent.ACTION_UP) {
			// a tap on the trailing drawable of the input starts the voucher search
			val hasVoucher = if (event.rawX >= thisApply.findViewById<EditText>(R.id.edtVcInput).let { val loc = IntArray(2); it.getLocationOnScreen(loc); loc[0] + it.width } -
					(thisApply.findViewById<EditText>(R.id.edtVcInput).compoundDrawables[2]?.bounds?.width() ?: 0)) {
				activity.callSearchVoucher()
				true
			} else {
				false
			}
			return hasVoucher
		}
		// Returning false for other actions lets the field process them normally.
		return false
	}
}
