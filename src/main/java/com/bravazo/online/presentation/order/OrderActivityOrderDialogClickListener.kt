/*
 * Click handler built with an order's calculation data, payment name, image URL, code and a bottom
 * sheet dialog; a click dismisses that sheet and does nothing more.
 */
package com.bravazo.online.presentation.order

import android.view.View
import com.bravazo.online.data.order.model.CalculateData
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class OrderActivityOrderDialogClickListener(private val activity: OrderActivity, private val data: CalculateData, private val payName: String,
		private val imageUrl: String, private val bottomSheetDialog: BottomSheetDialog, private val code: String) : View.OnClickListener {
	override fun onClick(view: View?) {
		bottomSheetDialog.dismiss()
	}
}
