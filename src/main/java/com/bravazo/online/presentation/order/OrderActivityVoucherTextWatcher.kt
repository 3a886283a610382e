/*
 * Text watcher for the voucher input inside the given view. After each edit it shows a right-arrow
 * drawable at the field's end once the text is longer than two characters, and removes all
 * compound drawables otherwise.
 */
package com.bravazo.online.presentation.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.bravazo.online.R

internal class OrderActivityVoucherTextWatcher(private val thisApply: View) : TextWatcher {
	override fun afterTextChanged(s: Editable?) {
		// For example 'AB' clears the icon while 'ABC' shows it.
		if (s.toString().length > 2) {
			thisApply.findViewById<EditText>(R.id.edtVcInput).setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.icon_arrow_circle_right, 0)
		} else {
			thisApply.findViewById<EditText>(R.id.edtVcInput).setCompoundDrawablesWithIntrinsicBounds(0, 0,
					0, 0)
		}
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
	}
}
