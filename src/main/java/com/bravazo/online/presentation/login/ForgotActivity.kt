/*
 * Lets a user request a password reset by email address or by phone number, checking the input as
 * it is typed and picking a delivery path from it. The text watcher enables the confirm button
 * only for a valid email or phone value. An email goes to loginViewModel.resetPassword and, on a
 * 2xx code, opens a bottom sheet saying the link was sent, with a resend action. A phone number
 * first opens a sheet to choose WhatsApp or SMS, then calls resetPasswordByPhone and moves to
 * OtpActivity. A 400 reply there falls back to requestLoginByPhone, which enforces a five-minute
 * cooldown and chains OtpActivity into EditPasswordActivity through the result launchers.
 */
package com.bravazo.online.presentation.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.presentation.profile.EditPasswordActivity
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.maskingEmail
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_forgot.*
import kotlinx.android.synthetic.main.popup_bottomsheet_phone_otp.view.*
import kotlinx.android.synthetic.main.popup_waiting_verification.view.*
import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.android.inject

/**
 * Screen for the forgot-password flow; the attachView and detachView hooks from BaseActivity are
 * left empty here.
 */
class ForgotActivity : BaseActivity() {

    /**
     * Koin-injected source of the input checks, the stored OTP-limit timestamp and every request
     * this screen makes.
     */
    private val loginViewModel: LoginViewModel by inject()

    /**
     * Handles the return from the OtpActivity started by resetPasswordByPhone. On RESULT_OK this
     * screen reports RESULT_OK to its own caller and closes; any other result leaves the user
     * here. Launchers are registered as fields because AndroidX requires registration before the
     * activity is started.
     */
    private val resultLauncherForgotPass = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult?.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    /**
     * Closes this screen once EditPasswordActivity reports RESULT_OK; no result is set, so the
     * caller gets no RESULT_OK from this path.
     */
    private val resultLauncherCreatePass = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult?.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
    /**
     * Handles the OtpActivity launched by requestLoginByPhone: a successful OTP leads on to
     * EditPasswordActivity in create-password mode, whose result goes to resultLauncherCreatePass.
     */
    private val resultLauncherSignIn = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {activityResult->
        if(activityResult?.resultCode== Activity.RESULT_OK){
            val intent = Intent(this, EditPasswordActivity::class.java)
            intent.putExtra("isCreatePassword", true)
            resultLauncherCreatePass.launch(intent)
        }
    }

    override fun attachView() {
    }

    override fun detachView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot)

        back.setOnClickListener {
            onBackPressed()
        }

        // The button starts dimmed and disabled; only the text watcher below enables it, once the
        // field holds a valid value.
        btnConfirm.alpha = 0.2f
        btnConfirm.isEnabled = false
        imgDeleteForm.setOnClickListener {
            edtEmail.setText("")
        }
        // The error banner stays hidden until showErrorMsg reveals it.
        rlErrorAlert.visibility = View.GONE
        edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isNoEmail = s.toString().isEmpty()
                imgDeleteForm.visibility = (!isNoEmail).toVisibilityOrGone()
                // Phone-like input is checked against the phone rule and anything else against the
                // email pattern, so isEmail means the input is valid for whichever kind it is.
                val isNum = loginViewModel.isNumericPhone(s.toString())
                val isEmail = if (isNum) {
                    // Longer than 10 characters, and a +62 prefix with an optional space, a 62
                    // prefix or a 0 prefix, then 9 to 13 digits. For example, 081234567890 (12
                    // characters, 0 plus 11 digits) passes. 0812345678 matches the pattern but
                    // fails the length check at 10 characters.
                    s.toString().length > 10 && Regex("^(^\\+62\\s?|^0|^62)\\d{9,13}\$").matches(
                        s.toString()
                    )
                } else RegisterViewModel.EMAIL_ADDRESS_PATTERN.matcher(s.toString()).matches()
                // Empty input gets the required-field message, an invalid phone gets the phone
                // hint, and an invalid email gets the email hint. A valid value gets an empty
                // string.
                val message = if (isNoEmail) {
                    String.format(
                        getString(R.string._harus_diisi),
                        getString(R.string.email_or_phonenumber)
                    )
                } else {
                    if (!isEmail) {
                        when (isNum) {
                            true -> {
                                getString(R.string.nomor_ponsel_minimal_10_digit_dan_berawalan_0)
                            }
                            else -> {
                                getString(R.string.email_harus_mengandung_atsymbol)
                            }
                        }

                    } else ""
                }
                tvErrorForm.text = message
                // Empty input also counts as invalid, so the required-field message becomes
                // visible and the border turns red.
                tvErrorForm.visibility = (!isEmail).toVisibilityOrGone()
                llFormEdt.background = ContextCompat.getDrawable(
                    this@ForgotActivity,
                    if (isEmail) R.drawable.bg_border_white else R.drawable.bg_border_red
                )
                btnConfirm.alpha = if (!isEmail) 0.2f else 1.0f
                btnConfirm.isEnabled = isEmail

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        btnConfirm.setOnClickListener {
            // Blank input puts an inline error on the field and sends no request.
            if (edtEmail.text.isBlank()) {

                edtEmail.error = "Please input email / nomor ponsel"
            } else {
                val data = edtEmail.text.toString()
                // The kind of input is decided again from the current text, using the same test as
                // the watcher.
                val isPhone = loginViewModel.isNumericPhone(edtEmail.text.toString())

                launch(Dispatchers.Main) {
                    // Phone path: a sheet lets the user choose WhatsApp or SMS. Each button starts
                    // the request and then dismisses the sheet.
                    if (isPhone) {
                        val view = LayoutInflater.from(this@ForgotActivity).inflate(
                            R.layout.popup_bottomsheet_phone_otp,
                            findViewById<ViewGroup>(R.id.clRootConfirmPopup)
                        )

                        val bottomSheetDialog = BottomSheetDialog(
                            this@ForgotActivity,
                            R.style.BottomSheetDialogTheme
                        )
                        val btnWhatsapp: AppCompatButton = view.btnWhatsapp
                        val btnSms: AppCompatButton = view.btnSms
                        btnWhatsapp.setOnClickListener {
                            resetPasswordByPhone(data, true)
                            bottomSheetDialog.dismiss()
                        }
                        btnSms.setOnClickListener {
                            resetPasswordByPhone(data, false)
                            bottomSheetDialog.dismiss()
                        }
                        if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
                        bottomSheetDialog.setContentView(view)
                        bottomSheetDialog.show()
                    } else {
                        // Email path: a 2xx code clears any earlier banner and opens the sent-link
                        // sheet, and any other code shows the server message in the banner.
                        // showProgress(false) runs on both branches, so the confirm button is
                        // visible again afterwards.
                        loginViewModel.resetPassword(data).observe(this@ForgotActivity) {
                            if (it.code in 200..299) {
                                showProgress(false)
                                rlErrorAlert.visibility = View.GONE
                                // isPhone is always false in this branch, so the sheet shows its
                                // row for switching to phone OTP.
                                showPopupVerificationEmail(data, isPhone)
                            } else {
                                showProgress(false)
                                showErrorMsg(it.message)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the banner with the given text as its title. Only an email success (or a new screen)
     * hides it again.
     */
    private fun showErrorMsg(message: String?) {
        rlErrorAlert.visibility = View.VISIBLE
        tvErrorTitle.text = message
    }

    /**
     * Fallback OTP request, used when resetPasswordByPhone gets a 400. A non-zero stored timestamp
     * marks when the OTP limit was reached, and a new request is allowed only after five full
     * minutes.
     */
    private fun requestLoginByPhone(data: String, isWhatsapp: Boolean) {
        showProgress(true)
        // Using OTP Credit
        if (loginViewModel.getTimeLimitReachedOtp() != 0L) {
            val diff = Calendar.getInstance().timeInMillis - loginViewModel.getTimeLimitReachedOtp()!!
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            // With 130 s elapsed, minutes is 2, so ablePress is false and remaining is 300 − 130 =
            // 170, shown as 2 minutes 50 seconds. At 300 s, minutes reaches 5 and the stored
            // chance is cleared before the request goes out.
            val ablePress = hours > 0 || days > 0 || days == 0L && hours == 0L && minutes > 4
            if (ablePress) {
                loginViewModel.removeCurrentOtpChance()
            } else {
                showProgress(false)
                val remaining = 5 * 60 - seconds
                showToast(
                    "Mohon menunggu ${remaining / 60} menit, ${remaining % 60} detik untuk mencoba lagi", this
                )
                // Progress is already hidden and the wait time toasted, so returning here sends no
                // request.
                return
            }
        }
        launch(Dispatchers.Main) {
            loginViewModel.postPhone(data, isWhatsapp).observe(this@ForgotActivity) {
                showProgress(false)
                // This reply is judged by its status field. Success clears the OTP chance and
                // opens OtpActivity through resultLauncherSignIn, so a verified code continues to
                // password creation.
                if (it.status in 200..299) {
                    loginViewModel.removeCurrentOtpChance()
                    val intent = Intent(this@ForgotActivity, OtpActivity::class.java)
                    intent.putExtra("phone", data)
                    intent.putExtra("isResetPassword", true)
                    resultLauncherSignIn.launch(intent)
                } else {
                    showToast(it.message, this@ForgotActivity)
                }
            }
        }
    }

    /**
     * Swaps the spinner and the confirm button so only one is visible, which also stops repeat
     * taps while a request runs.
     */
    private fun showProgress(boolean: Boolean) {
        proGress.visibility = boolean.toVisibilityOrGone()
        btnConfirm.visibility = (!boolean).toVisibilityOrGone()
    }

    /**
     * A null email hides both email rows; otherwise the address is shown through maskingEmail.
     */
    private fun showPopupVerificationEmail(email: String? = null, isPhone: Boolean) {
        val view = LayoutInflater.from(this).inflate(
            R.layout.popup_waiting_verification,
            findViewById<ViewGroup>(R.id.clRootConfirmPopup)
        )
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        // The switch-to-phone row appears only for non-phone requests.
        view.llUsingPhone.visibility = (!isPhone).toVisibilityOrGone()
        view.tvTitleConfirm.text =getString(R.string.cek_email_untuk_atur_ulang_kata_sandi)
        view.tvDikirimKeEmail.text = getString(R.string.dikirim_ke_email)
        view.tvInstruction.text = getString(R.string.cek_email_kamu_kemudian_klik_tombol_reset)
        view.close.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        view.tvEmailInfo.visibility = (email != null).toVisibilityOrGone()
        view.tvDikirimKeEmail.visibility = (email != null).toVisibilityOrGone()
        view.tvEmailInfo.text = (email ?: "").maskingEmail()

        // Resend reads the field's current text, not the email passed in. If the user edits the
        // field after sending, the resend goes to the new value and may take the phone branch.
        view.resendEmailVerif.setOnClickListener {
            if (loginViewModel.isNumericPhone(edtEmail.text.toString())) {
                resendPhone()
            } else {
                resendEmail()
            }
        }
        // Closes the sheet and selects the field's text, so typing a phone number replaces the
        // email.
        view.tvUsingPhoneOtp.setOnClickListener {
            bottomSheetDialog.dismiss()
            edtEmail.selectAll()
            edtEmail.requestFocus()
        }
        if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

    }

    /**
     * Repeats the email reset request with the field's current text. Success shows a custom toast
     * and failure shows the server message; there is no progress indicator and the banner is not
     * touched.
     */
    private fun resendEmail() {
        loginViewModel.resetPassword(edtEmail.text.toString()).observe(this@ForgotActivity) {

            if (it.code in 200..299) {
                val message = String.format(
                    getString(R.string.placeholder_berhasil_placeholder),
                    "Email",
                    "dikirim ulang"
                )
                showToastCustom(
                    message
                )
            } else {
                showToast(it.message, this)

            }

        }
    }

    /**
     * Shows the same channel-choice sheet as the confirm flow, but its buttons call
     * resetPasswordByPhone2, which only reports the result.
     */
    private fun resendPhone() {
        launch(Dispatchers.Main) {
            val view = LayoutInflater.from(this@ForgotActivity).inflate(
                R.layout.popup_bottomsheet_phone_otp,
                findViewById<ViewGroup>(R.id.clRootConfirmPopup)
            )

            val bottomSheetDialog = BottomSheetDialog(
                this@ForgotActivity,
                R.style.BottomSheetDialogTheme
            )
            val btnWhatsapp: AppCompatButton = view.btnWhatsapp
            val btnSms: AppCompatButton = view.btnSms
            btnWhatsapp.setOnClickListener {
                resetPasswordByPhone2(edtEmail.text.toString(), true)
                bottomSheetDialog.dismiss()
            }
            btnSms.setOnClickListener {
                resetPasswordByPhone2(edtEmail.text.toString(), false)
                bottomSheetDialog.dismiss()
            }
            if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
        }
    }

    /**
     * A 2xx code opens OtpActivity through resultLauncherForgotPass. A 400 hands off to
     * requestLoginByPhone. Any other code shows the banner, with a default text when the message
     * is null.
     */
    private fun resetPasswordByPhone(phone: String, isWhatsApp: Boolean) {
        launch(Dispatchers.Main) {
            showProgress(true)
            loginViewModel.resetPasswordByPhone(
                phone,
                isWhatsApp
            ).observe(this@ForgotActivity) {
                showProgress(false)
                when (it.code) {
                    in 200..299 -> {
                        val intent = Intent(this@ForgotActivity, OtpActivity::class.java)
                        intent.putExtra("phone", phone)
                        intent.putExtra("isResetPassword", true)
                        resultLauncherForgotPass.launch(intent)
                    }
                    400 -> {
                        // requestLoginByPhone turns progress on again itself and may stop at its
                        // cooldown check.
                        requestLoginByPhone(phone, isWhatsApp)
                    }
                    else -> {
                        showErrorMsg(it.message ?: "Error proses dari server")
                    }
                }
            }
        }
    }

    /**
     * Resend variant of resetPasswordByPhone: it sends the same request but only toasts the
     * outcome, with no progress indicator, no navigation and no 400 fallback.
     */
    private fun resetPasswordByPhone2(phone: String, isWhatsApp: Boolean) {
        launch(Dispatchers.Main) {
            loginViewModel.resetPasswordByPhone(
                phone,
                isWhatsApp
            ).observe(this@ForgotActivity) {
                when (it.code) {
                    in 200..299 -> {
                        val message = String.format(
                            getString(R.string.placeholder_berhasil_placeholder),
                            "OTP",
                            "dikirim ulang"
                        )
                        showToastCustom(
                            message
                        )
                    }
                    else -> {
                        showToast(
                            it.message ?: "Error proses dari server", this@ForgotActivity
                        )
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Logs lifecycle transitions under fixed tags; this has no effect on the flow.
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }
}
