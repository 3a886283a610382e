/*
 * Tells the user a verification email was sent, lets them request a resend through
 * RegisterViewModel, and routes the back button by flow type. A resend tap shows a spinner,
 * disables the resend button and observes the LiveData returned by verifyEmail for the email
 * captured in onCreate. onVerifyEmailResponse always hides the spinner but re-enables the button
 * only on a 2xx code. In the "register" flow, back restarts LoginActivity in a cleared task;
 * otherwise it returns RESULT_OK to the caller.
 */
package com.bravazo.online.presentation.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.data.register.model.VerifyEmailResponse
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import org.koin.android.ext.android.getKoinScope

class EmailVerificationInfoActivity : AppCompatActivity() {
    /**
     * Resolved from the Koin scope on first access, which is the first resend tap.
     */
    private val registerViewModel: RegisterViewModel by lazy {
        getKoinScope().get<RegisterViewModel>()
    }
    private var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification_info)

        // Kept in a field so the resend handler uses the email this screen was launched with.
        email = intent.getStringExtra("email") ?: ""

        val type = intent.getStringExtra("type")?: ""

        val onClickListener = View.OnClickListener {
            if (type == "register") {
                // back to login activity
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("auth", "auth")
                // CLEAR_TASK together with NEW_TASK empties the current task, leaving
                // LoginActivity as its only screen, so back from login cannot reach the
                // registration screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else {
                // return to the calling screen with a result
                setResult(RESULT_OK)
                finish()
            }
        }

        findViewById<TextView>(R.id.btnResend).setOnClickListener {
            findViewById<ProgressBar>(R.id.proGress).visibility = View.VISIBLE
            // Disabling the button stops repeated taps from adding further observers while a
            // request is in flight.
            findViewById<TextView>(R.id.btnResend).isEnabled = false

            // The observer is bound to this activity's lifecycle and delivers each value the
            // returned LiveData emits.
            registerViewModel.verifyEmail(email).observe(this) {
                onVerifyEmailResponse(it)
            }
        }

        findViewById<Button>(R.id.btnBack).setOnClickListener(onClickListener)
    }


    private fun onVerifyEmailResponse(response: VerifyEmailResponse) {
        // Bounds are inclusive: a code of 204 counts as success, while 300 or 404 takes the error
        // branch.
        if (response.code in 200..299) {
            findViewById<ProgressBar>(R.id.proGress).visibility = View.GONE
            findViewById<TextView>(R.id.btnResend).isEnabled = true
            // Fills the two format arguments of the string resource with these words.
            showToastCustom(getString(R.string.placeholder_berhasil_placeholder).format("Verifikasi Email", "dikirim ulang!"))
        } else {
            // On failure only the spinner is hidden; the resend button stays disabled.
            findViewById<ProgressBar>(R.id.proGress).visibility = View.GONE
            showToast(response.message, this)
        }
    }

    /**
     * Sets enabled state and text colour together: true gives colorSecondary, false gives
     * gray_primary, and a null argument still enables the button.
     */
    fun isEnableResendButton(enable: Boolean? = true) {
        findViewById<TextView>(R.id.btnResend).isEnabled = enable ?: true
        if (enable == true) {
            findViewById<TextView>(R.id.btnResend).setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        } else {
            findViewById<TextView>(R.id.btnResend).setTextColor(ContextCompat.getColor(this, R.color.gray_primary))
        }
    }
}
