/*
 * Click handler for the phone-number bottom sheet that validates the typed number and stores it on
 * the activity with the +62 prefix. It then closes the sheet, records the chosen payment code,
 * logs the change and asks the activity to recalculate the payment. Invalid input leaves the sheet
 * open and shows a toast instead.
 */
package com.bravazo.online.presentation.order

import android.view.View
import android.widget.EditText
import com.bravazo.online.R
import com.bravazo.online.data.order.model.PayMethodData
import com.bravazo.online.utils.changePaymentMethodEventLog
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.activity_order.titleDetailOrder

internal class OrderActivityPhoneDialogClickListener(private val thisApply: View, private val activity: OrderActivity, private val bottomSheetDialog: BottomSheetDialog, private val payMethodData: PayMethodData) : View.OnClickListener {
	override fun onClick(view: View?) {
		// Input passes only when longer than 8 characters and containing no '+'; for example
		// '081234567' (9 chars) passes while '+6281234567' is rejected.
		if (thisApply.findViewById<EditText>(R.id.numberInput).text.length > 8 && !thisApply.findViewById<EditText>(R.id.numberInput).text.contains("+")) {
			// drop the leading zero, the country code is prepended below
			val inputnumber = thisApply.findViewById<EditText>(R.id.numberInput).text.toString().run {
				if (startsWith("0")) {
					drop(1)
				} else {
					this
				}
			}
			// For example '08123456789' becomes '+628123456789', and '8123456789' becomes the
			// same.
			activity.phone = "+62$inputnumber"

			bottomSheetDialog.dismiss()
			// paymentCode must be assigned before the event log, which reads it from the activity
			// rather than from payMethodData.
			activity.paymentCode = payMethodData.code
			activity.changePaymentMethodEventLog(activity.hashId, activity.titleDetailOrder.text.toString(), activity.paymentCode)
			activity.calcuLatePay(payMethodData.code, payMethodData.name,
					payMethodData.image_url)
		} else {
			showToast("please input correct number", activity)
		}
	}
}
