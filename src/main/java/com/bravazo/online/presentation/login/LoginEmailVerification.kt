/*
 * Checks an email verification token through the login view model and reacts to the result. On a
 * 2xx code it logs a manual registration and opens MainActivity in a new task with a success
 * alert; any other code shows the response message as a toast.
 */
package com.bravazo.online.presentation.login

import android.content.Intent
import com.bravazo.online.R
import com.bravazo.online.data.login.model.EmailVerifyResponse
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.utils.registrationCompleteEventLog
import com.bravazo.online.utils.showToast
import java.util.Locale

internal class LoginEmailVerification(
    private val activity: LoginActivity,
    private val emailToken: String
) {

    suspend fun run() {
        // The observer is bound to the activity's lifecycle, so handleResponse runs for results
        // delivered while the activity is active.
        activity.loginViewModel.getEmailVerif(emailToken).observe(activity) { response ->
            handleResponse(activity, response)
        }
    }

    private fun handleResponse(activity: LoginActivity, response: EmailVerifyResponse) {
        when (response.code) {
            in 200 until 300 -> {
                // Throws if a success response carries null data, before any navigation happens.
                activity.registrationCompleteEventLog(response.data!!.email, "Manual")
                val intent = Intent(activity, MainActivity::class.java)
                // Clearing the task removes the login screens, so Back from MainActivity does not
                // return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                // Locale.ROOT keeps the lowercasing independent of device language; with a
                // resource of "Berhasil" the alert reads "Daftar berhasil".
                val txt = activity.getString(R.string.berhasil).lowercase(Locale.ROOT)
                intent.putExtra("alertMsg", "Daftar $txt")
                intent.putExtra("action", activity.actionLogin)
                activity.startActivity(intent)
            }
            else -> {
                activity.showToast(response.message)
            }
        }
    }
}
