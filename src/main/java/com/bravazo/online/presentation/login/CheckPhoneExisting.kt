/*
 * Runs the phone-number check and, when it passes, the registration request for LoginActivity's
 * register sheet. The number-check LiveData from profileViewModel is observed first. A 404 result,
 * with the email error alert hidden, starts a second observer on
 * registerViewModel.postRegister(body), and a 2xx result from that opens OtpEmailActivity with the
 * form values as extras. Other outcomes end in showErrorAlertRegist. Two progress bars are used:
 * pbCompletingData in bottomSheetDialogRegister for the check, and proGress in
 * bootomSheetViewRegister for the registration.
 */
package com.bravazo.online.presentation.login

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.bravazo.online.R
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.registrationFinishEventLog

import kotlinx.coroutines.Dispatchers

suspend fun LoginActivity.checkPhoneExisting(phone: String , body: RegisterRequest, name: String, email: String, password: String){
    profileViewModel.getCheckPhoneOrEmailReady(phone).observe(this, {
        // This runs on each emission of the check, whatever its code, so the loading indicator is
        // cleared before any branch is taken.
        bottomSheetDialogRegister.findViewById<ProgressBar>(R.id.pbCompletingData)!!.setVisibility(View.GONE)
        bottomSheetDialogRegister.findViewById<LinearLayout>(R.id.llBtnCompletingData)!!.setVisibility(View.VISIBLE)
        Log.d("BioskopApp", "profileViewModel getCheckPhoneOrEmailReady() checkPhoneExisting")
       // 404: the phone number is not in use yet, so registration can go on
       if (it.code == 404){
           // If the email error alert is showing, a 404 does nothing further here: no request is
           // sent and no alert is shown.
           if (bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility == View.GONE) {
               Log.d("BioskopApp", "checkPhoneExisting ${body.phone} ${body.email}")
               bootomSheetViewRegister.findViewById<ProgressBar>(R.id.proGress).visibility = View.VISIBLE
               launch (Dispatchers.Main){
                   // Inside this lambda `it` is the registration response, which shadows the
                   // phone-check result.
                   registerViewModel.postRegister(body).observe(this@checkPhoneExisting, {
                       // The range is half-open, so 200 and 299 count as success and 300 does not.
                       if (it.code >= 200 && it.code < 300) {
                           bootomSheetViewRegister.findViewById<ProgressBar>(R.id.proGress).visibility =
                               View.GONE
                           registrationFinishEventLog(body.email, "by Manual")
                           Log.d("Clevertap", "registrationFinishEventLog bootomSheetViewRegister")
                           val intent =
                               Intent(this@checkPhoneExisting, OtpEmailActivity::class.java)
                           intent.putExtra("name", name)
                           intent.putExtra("phone", phone)
                           intent.putExtra("email", email)
                           intent.putExtra("password", password)
                           startActivity(intent)
                       } else {
                           bootomSheetViewRegister.findViewById<ProgressBar>(R.id.proGress).visibility =
                               View.GONE
                           // Clears the three field alerts, then shows the server message through
                           // showErrorAlertRegist.
                           bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility = View.GONE
                           bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPhone)!!.visibility = View.GONE
                           bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPass)!!.visibility = View.GONE
                           showErrorAlertRegist(it.message)
                       }
                   })
               }
           }
       } else if (it.code >= 200 && it.code < 300) {
           // A 2xx code is reported as the number already being in use.
           showErrorAlertRegist("Nomor ponsel telah digunakan")
       } else {
           // Any other code, such as 500, shows the response message, or empty text when the
           // message is null.
           showErrorAlertRegist(it.message.orEmpty())
       }
    })
}
