/*
 * Saves a first-name change by posting a full UserRequest whose first_name comes from the form and
 * whose other fields are copied from the view model's cached userResponse. The reply is observed
 * with the activity as lifecycle owner, and handleResponse restores the save button before either
 * closing the sheet and letting the activity show a formatted success message and reload, or
 * toasting the server message.
 */
package com.bravazo.online.presentation.profile

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import com.bravazo.online.R
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangeNameSubmit(
    private val view: View,
    private val activity: EditListActivity,
    private val dialog: BottomSheetDialog
) {

    suspend fun submit() {
        // Taken as typed, without trimming; the whole text becomes first_name while last_name
        // keeps its cached value.
        val firstName = view.findViewById<EditText>(R.id.edtForm).text.toString()
        val birthdate = activity.profileViewModel.userResponse?.data?.birthdate ?: ""
        // Unlike the name and birthdate fallbacks, gender, email, phone and location stay null
        // when no profile is cached.
        val gender = activity.profileViewModel.userResponse?.data?.gender
        val email = activity.profileViewModel.userResponse?.data?.email?.mail
        val phone = activity.profileViewModel.userResponse?.data?.phone?.number
        val locationId = activity.profileViewModel.userResponse?.data?.location?.id
        val lastName = activity.profileViewModel.userResponse?.data?.last_name ?: ""

        val userRequest = UserRequest(
            first_name = firstName,
            last_name = lastName,
            birthdate = birthdate,
            gender = gender,
            email = email,
            phone = phone,
            password = null,
            location = locationId
        )

        activity.profileViewModel.postProfile(userRequest).observe(activity) { response ->
            handleResponse(response)
        }
    }

    private fun handleResponse(response: UserResponse) {
        view.findViewById<RelativeLayout>(R.id.rlProgressSave).visibility = View.GONE
        view.findViewById<Button>(R.id.btnSimpan).visibility = View.VISIBLE

        if (response.code in 200..299) {
            dialog.dismiss()
            // Fills the placeholder string's two slots with the biodata and diperbaharui strings,
            // in that order.
            val message = String.format(
                activity.getString(R.string.placeholder_berhasil_placeholder),
                activity.getString(R.string.biodata),
                activity.getString(R.string.diperbaharui)
            )
            activity.showSuccessMessageAndReload(message)
        } else {
            showToast(response.message, activity)
        }
    }
}
