/*
 * Sends a new email address to the profile view model and handles the reply. submit reads and
 * lowercases the form field, calls postEmail and observes the result with the activity as
 * lifecycle owner. handleResponse restores the save button, then either closes the sheet and opens
 * the verification screen through the activity's result launcher, or shows a toast.
 */
package com.bravazo.online.presentation.profile

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import com.bravazo.online.R
import com.bravazo.online.data.profile.model.BaseResponse
import com.bravazo.online.presentation.register.EmailVerificationInfoActivity
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangeEmailSubmit(
    private val view: View,
    private val activity: EditListActivity,
    private val dialog: BottomSheetDialog
) {

    suspend fun submit() {
        val emailValue = view.findViewById<EditText>(R.id.edtForm).text.toString().lowercase()
        activity.profileViewModel.postEmail(emailValue).observe(activity) { response ->
            handleResponse(response)
        }
    }

    private fun handleResponse(response: BaseResponse) {
        view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.GONE
        view.findViewById<Button>(R.id.btnSimpan).visibility = View.VISIBLE

        // Any code from 200 to 299, such as 204, counts as success, while 199 or 300 take the
        // error branch.
        if (response.code in 200..299) {
            dialog.dismiss()
            activity.showToastCustom("Alamat email berhasil diubah")
            val intent = Intent(activity, EmailVerificationInfoActivity::class.java).apply {
                // The field is read again at reply time and not lowercased, so this extra carries
                // the text as typed.
                putExtra("email", view.findViewById<EditText>(R.id.edtForm).text.toString())
            }
            activity.resultLauncher.launch(intent)
        } else {
            showToast(response.message ?: "Gagal update email", activity)
        }
    }
}
