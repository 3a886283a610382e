/*
 * Submits a new phone number from the sheet's phone field through postPhone and observes the reply
 * with the activity as lifecycle owner. handleResponse restores the phone save button, then on a
 * 2xx code closes the sheet and lets the activity show a formatted message and reload, otherwise
 * it shows a toast.
 */
package com.bravazo.online.presentation.profile

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import com.bravazo.online.R
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangePhoneSubmit(
    private val view: View,
    private val activity: EditListActivity,
    private val dialog: BottomSheetDialog
) {

    suspend fun submit() {
        val phoneValue = view.findViewById<EditText>(R.id.edtPonselPhone).text.toString()
        activity.profileViewModel.postPhone(phoneValue).observe(activity) { response ->
            handleResponse(response)
        }
    }

    private fun handleResponse(response: BaseResponse) {
        view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.GONE
        // Uses the phone-specific button id btnSimpanPhone, not the btnSimpan id that the other
        // forms use.
        view.findViewById<Button>(R.id.btnSimpanPhone).visibility = View.VISIBLE

        if (response.code in 200..299) {
            dialog.dismiss()
            val message = String.format(
                activity.getString(R.string.placeholder_berhasil_placeholder),
                activity.getString(R.string.nomor_ponsel),
                activity.getString(R.string.diubah)
            )
            activity.showSuccessMessageAndReload(message)
        } else {
            // A null message falls back to a fixed text.
            showToast(response.message ?: "Gagal update nomor HP", activity)
        }
    }
}
