/*
 * Sends an edited profile request from the address bottom sheet and handles the server reply.
 * While the request runs, the progress bar replaces the save button. Each reply emitted by the
 * returned LiveData restores the button. It then either closes the sheet and reports success
 * through the activity, or shows the reply message as a toast.
 */
package com.bravazo.online.presentation.profile

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog

internal suspend fun EditListActivity.saveAddress(
    view: View,
    userRequest: UserRequest,
    dialog: BottomSheetDialog
) {
    view.findViewById<ProgressBar>(R.id.progressSaveChangeAddr).visibility = View.VISIBLE
    view.findViewById<Button>(R.id.btnsimpanAlamat).visibility = View.GONE
    profileViewModel.postProfile(userRequest)
        .observe(this, Observer<UserResponse> { response ->
            view.findViewById<ProgressBar>(R.id.progressSaveChangeAddr).visibility = View.GONE
            view.findViewById<Button>(R.id.btnsimpanAlamat).visibility = View.VISIBLE
            // Only codes 200 through 299 count as success, so 204 closes the sheet while 300 goes
            // to the toast.
            if (response.code in 200L..299L) {
                dialog.dismiss()
                showSuccessMessageAndReload(
                    String.format(
                        getString(R.string.placeholder_berhasil_placeholder),
                        getString(R.string.biodata),
                        getString(R.string.diperbaharui)
                    )
                )
            } else {
                showToast(response.message, this)
            }
        })
}
