/*
 * Asks whether an email or phone number is registered and routes the login flow from the answer.
 * It observes the view model's result with the activity as lifecycle owner, swaps the progress bar
 * back for the forward button, and then picks one of four outcomes. From the response code and the
 * account's password and verified flags, it logs in, opens the phone popup, asks for email
 * verification or shows an alert.
 */
package com.bravazo.online.presentation.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.data.login.model.LoginRequest
import com.bravazo.online.utils.showAppCompatAlert

suspend fun LoginActivity.checkPhoneOrEmailUserRequest(value: String, isEmail: Boolean?, password: String) {
    profileViewModel.getCheckPhoneOrEmailReady(value, isEmail).observe(this, Observer
    {
        // Null emissions are skipped, so the progress bar stays visible until a real result
        // arrives.
        if (it == null) return@Observer
        findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
        findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
        when (it.code) {
            in 200..299 -> {
                when (it.data) {
                    null -> {
                        // Only an explicit false opens the phone popup here, so a null isEmail
                        // gets the email alert.
                        if(isEmail == false) popUpPhone(password)
                        else showAppCompatAlert(it.message ?: "Email tidak ditemukan")
                    }

                    else -> when (it.data?.password == true && it.data?.verified == true) {
                        // Logs in with the current text of the two form fields, not with the value
                        // and password arguments.
                        true -> postLogin(
                            LoginRequest(
                                findViewById<EditText>(R.id.edtForm).text.toString(),
                                findViewById<EditText>(R.id.edtPassword).text.toString()
                            )
                        )
                        false -> when (isEmail == true) {
                            true -> when (it.data?.verified == false) {
                                true -> with(LoginActivity) { showPopupNeedVerificationEmail(value, password, registerViewModel) }
                                // Reached when verified is true or null. For example, verified
                                // true with password false shows the social login alert, while
                                // verified true with password null does nothing.
                                false -> when (it.data?.password == false) {
                                    true -> showAppCompatAlert(
                                        "Email $value " + getString(R.string.terdaftar_dengan_google_atau_facebook_silahkan_login_menggunakan_akun_google_atau_facebook)
                                    )
                                    false -> {}
                                }
                            }
                            false -> popUpPhone(password)
                        }
                    }
                }
            }
            404 -> showErrorAlert(it.message ?: "Email, nomor ponsel / kata sandi kamu salah.", errCode = it.code)
            else -> when (isEmail == true) {
                true -> showAppCompatAlert(it.message ?: "Alamat email kamu salah atau tidak terdaftar")
                else -> popUpPhone(password)
            }
        }
    })
}
