/*
 * Saves a new birth date by building a full profile request from the view model's cached user
 * response, so the other fields are sent back as they were loaded. The reply is observed on the
 * activity's lifecycle. Each emission hides the progress layout and shows the save button again.
 * It then either closes the sheet with a success message or shows the server message as a toast.
 */
package com.bravazo.online.presentation.profile

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog

internal suspend fun EditListActivity.saveBirthdate(
    birthDate: String, view: View,
    dialog: BottomSheetDialog
) {
    // Any missing cached value becomes null here, except the first name, which falls back to a
    // blank default.
    val userRequest = UserRequest(
        profileViewModel?.userResponse?.data?.first_name ?: "",
        "",
        birthDate,
        profileViewModel?.userResponse?.data?.gender,
        profileViewModel?.userResponse?.data?.email?.mail,
        profileViewModel?.userResponse?.data?.phone?.number,
        null,
        profileViewModel.userResponse?.data?.location?.id
    )
    profileViewModel.postProfile(userRequest).observe(this,
        Observer<UserResponse> {
            view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.GONE
            view.findViewById<Button>(R.id.btnSimpan).visibility = View.VISIBLE
            if (it.code in 200L..299L) {
                dialog.dismiss()
                showSuccessMessageAndReload(
                    String.format(
                        getString(R.string.placeholder_berhasil_placeholder),
                        getString(R.string.biodata),
                        getString(R.string.diperbaharui)
                    )
                )
            } else {
                showToast(it.message, this)
            }
        })
}
