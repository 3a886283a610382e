package com.bravazo.online.presentation.login

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.bravazo.online.R
import com.bravazo.online.data.register.model.RegisterRequest

internal class LoginActivityPostRegister(
    private val activity: LoginActivity,
    private val emailValue: String,
    private val nextCompletingData: Boolean?,
    private val request: RegisterRequest,
    private val nameValue: String,
    private val phoneValue: String,
    private val passwordValue: String
){
    suspend fun run(){
        // Checks whether the email is free before checking the phone number.
        activity.profileViewModel.getCheckPhoneOrEmailReady(emailValue, true).observe(activity) {
            // 404 means the email is not registered yet
            if (it.code == 404) {
                Log.d("BioskopApp", "profileViewModel getCheckPhoneOrEmailReady()")
                // Only 404 counts as an unused email. A 2xx code means it is already registered;
                // any other code shows the server message.
                activity.checkPhoneExisting(nextCompletingData, request, nameValue, phoneValue, emailValue, passwordValue)
            } else {
                // The !! throws if the register sheet's layout lacks these views.
                activity.bottomSheetDialogRegister.findViewById<ProgressBar>(R.id.pbCompletingData)!!.visibility =
                    View.GONE
                activity.bottomSheetDialogRegister.findViewById<LinearLayout>(R.id.llBtnCompletingData)!!.visibility =
                    View.VISIBLE
                activity.showErrorAlertRegist(if (it.code in 200..299) "Alamat email kamu sudah terdaftar" else it.message.orEmpty())
                // An email in use still gets the phone checked, so both alerts can show; a failed
                // check stops here.
                if (it.code in 200..299) activity.checkPhoneExisting(nextCompletingData, request, nameValue, phoneValue, emailValue, passwordValue)
            }
        }
    }
}
