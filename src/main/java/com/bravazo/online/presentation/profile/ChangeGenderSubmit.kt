/*
 * Saves a gender change by resending the whole cached profile with only the gender taken from the
 * spinner choice. submit copies every other field from the view model's userResponse into a
 * UserRequest, posts it with postProfile and observes the reply with the activity as lifecycle
 * owner. handleResponse restores the save button, then on success closes the sheet and asks the
 * activity to show a formatted message and reload.
 */
package com.bravazo.online.presentation.profile

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Spinner
import com.bravazo.online.R
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.data.profile.model.UserRequest
import com.bravazo.online.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog

class ChangeGenderSubmit(
    private val activity: EditListActivity,
    private val view: View,
    private val dialog: BottomSheetDialog
) {

    suspend fun submit() {
        // Missing cached values become "" for the names and birthdate, but email, phone and
        // location stay null, so a profile that was never loaded sends empty strings and nulls.
        val firstName = activity.profileViewModel.userResponse?.data?.first_name ?: ""
        val lastName = activity.profileViewModel.userResponse?.data?.last_name ?: ""
        val birthdate = activity.profileViewModel.userResponse?.data?.birthdate ?: ""
        // The prompt sends no gender, so the stored one stays.
        val genderValue = genderAt(view.findViewById<Spinner>(R.id.spinnerGender).selectedItemPosition)
        val emailValue = activity.profileViewModel.userResponse?.data?.email?.mail
        val phoneValue = activity.profileViewModel.userResponse?.data?.phone?.number
        val locationId = activity.profileViewModel.userResponse?.data?.location?.id

        // password is always null in this request.
        val userRequest = UserRequest(
            first_name = firstName,
            last_name = lastName,
            birthdate = birthdate,
            gender = genderValue,
            email = emailValue,
            phone = phoneValue,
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

        // Codes 200 to 299 count as success, while 300 or 404 show response.message as a toast
        // with no fallback text.
        if (response.code in 200..299) {
            dialog.dismiss()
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
