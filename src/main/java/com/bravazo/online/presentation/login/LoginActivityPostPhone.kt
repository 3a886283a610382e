/*
 * Requests an OTP for a phone number through loginViewModel and observes the reply with the
 * activity as lifecycle owner. A 2xx status uses up one OTP chance and opens PhoneLoginActivity
 * through resultLauncherSignIn, carrying the action, movie hash id, expiry and phone. Any other
 * status restores the forward button, then shows the limit dialog for 400 or an error alert.
 */
package com.bravazo.online.presentation.login

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.bravazo.online.R

internal class LoginActivityPostPhone(
    private val activity: LoginActivity,
    private val phone: String,
    private val whatsapp: Boolean
){
    suspend fun run(){
        activity.loginViewModel.postPhone(phone, whatsapp).observe(activity){ it ->
            if (it.status in 200..299){
                // The chance is removed before PhoneLoginActivity starts, so the request counts
                // even if verification never finishes.
                activity.loginViewModel.removeCurrentOtpChance()
                Intent(activity, PhoneLoginActivity::class.java).let { intent ->
                    intent.putExtra("action", activity.actionLogin)
                    intent.putExtra("hashId", activity.hashIdMovie)
                    intent.putExtra("expiresAt", it.data?.expiresAt)
                    // The phone extra is read from edtForm when the reply arrives, not from the
                    // phone argument.
                    intent.putExtra("phone", activity.findViewById<EditText>(R.id.edtForm).text.toString())
                    activity.findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
                    activity.findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                    activity.resultLauncherSignIn.launch(intent)
                }
                Log.d("BioskopApp", "success")
            } else {
                Log.d("BioskopApp", "error ${it.status}")
                activity.findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
                activity.findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                // 400 means the OTP request limit was reached
                if (it.status == 400) {
                    // The call runs inside the scope of the OtpActivity companion object.
                    with(OtpActivity) { activity.confirmLimitDialog(it.data?.helperMessage, it.data?.expiresAt) }
                    Log.d("BioskopApp", "confirmLimitDialog Login")
                } else {
                    activity.showErrorAlert(it.message)
                }
            }
        }
    }
}
