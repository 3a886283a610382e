/*
 * Runs an email one-time-code screen after registration. Four digit fields collect a code, and the
 * forward button sends it with the email from the launching intent for checking. A valid reply
 * triggers a login with the intent's email and password, then hands off to the data-completion
 * screen. Text watchers on the digit fields keep the button's clickable state and look in step
 * with formValidateOtp, while alertError resets the fields or paints them red. A countdown timer
 * locks the resend link, which asks for a new email and restarts the countdown on success; back
 * presses open a confirmation sheet instead of closing the screen.
 */
package com.bravazo.online.presentation.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.login.model.LoginRequest
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.maskingEmail
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

/**
 * Holds the registration values and the resend countdown as plain fields. On recreation, onCreate
 * reads the intent again and starts a new full-length countdown.
 */
class OtpEmailActivity : BaseActivity() {

    /**
     * Both view models come from Koin's inject, which resolves them lazily on first use.
     */
    private val loginViewModel: LoginViewModel by inject()
    private val registerViewModel : RegisterViewModel by inject()

    /**
     * Holds the most recent resend countdown. Each onResendTimer call replaces it, and onDestroy
     * cancels whichever one is current.
     */
    var timer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds, assigned in onCreate before the first timer is built.
     */
    private var countDown: Long = 0

    /**
     * These values are read from the launching intent's extras, and a missing extra becomes an
     * empty string. The email is used for the code check, the resend and the login; the password
     * is used for the login.
     */
    private var name = ""
    private var phone = ""
    private var email = ""
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_email)
        // 60 * 1000 = 60000 ms, so the resend link stays locked for one minute. This must be
        // assigned before onResendTimer, which reads it when it builds the timer.
        countDown = (60 * 1000).toLong()
        onResendTimer()
        name = intent?.getStringExtra("name") ?: ""
        phone = intent?.getStringExtra("phone") ?: ""
        email = intent?.getStringExtra("email") ?: ""
        password = intent?.getStringExtra("password") ?: ""
        // onClick must run before initUi: setting a click listener makes the forward button
        // clickable, and initUi then turns that off until all four digits are filled.
        onClick()
        initUi()
    }

    // Each OTP digit field moves focus forward on input and back when cleared
    private fun initUi() {
        // Shows the address through maskingEmail rather than in full.
        findViewById<TextView>(R.id.tvEmailInfo).text = email.maskingEmail()
        // The button starts unclickable with the faded background. The watchers below switch it to
        // the solid background once formValidateOtp passes.
        findViewById<Button>(R.id.btnForward).apply {
            isClickable = false
            background = ContextCompat.getDrawable(
                this@OtpEmailActivity,
                R.drawable.shape_round_fill_bluelight_opacity20
            )
        }
        // First digit: a one-character insert moves focus to the second field. Clearing it only
        // fades the button, since there is no earlier field to step back to.
        findViewById<AppCompatEditText>(R.id.tietOtp1).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit clears the red state left by a previous wrong code before the form is
                // checked.
                alertError(false)
                // When any field is empty, formValidateOtp also makes the button unclickable, so
                // this single check keeps the clickable state right. Example: with fields 2 to 4
                // already filled, typing a digit here gives true, and focus jumps to the button
                // instead of the next field.
                if(formValidateOtp()) {
                    findViewById<Button>(R.id.btnForward).apply {
                        isClickable = true
                        requestFocus()
                        background =
                            ContextCompat.getDrawable(
                                this@OtpEmailActivity,
                                R.drawable.shape_round_fill_bluelight
                            )
                    }
                } else {
                    when {
                        // count is the number of characters just inserted, so 1 means a digit was
                        // typed. A deletion gives count 0 and falls through to the empty check.
                        count==1 -> {
                            findViewById<Button>(R.id.btnForward).background =
                                ContextCompat.getDrawable(
                                    this@OtpEmailActivity,
                                    R.drawable.shape_round_fill_bluelight_opacity20
                                )
                            findViewById<AppCompatEditText>(R.id.tietOtp2).requestFocus()
                        }
                        s.isNullOrEmpty() -> {
                            findViewById<Button>(R.id.btnForward).background =
                                ContextCompat.getDrawable(
                                    this@OtpEmailActivity,
                                    R.drawable.shape_round_fill_bluelight_opacity20
                                )
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Second digit: same pattern as the first field, with focus moving forward to the third
        // field on input and back to the first when the field is emptied.
        findViewById<AppCompatEditText>(R.id.tietOtp2).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                alertError(false)
                if(formValidateOtp()) {
                    findViewById<Button>(R.id.btnForward).apply {
                        isClickable = true
                        requestFocus()
                        background =
                            ContextCompat.getDrawable(
                                this@OtpEmailActivity,
                                R.drawable.shape_round_fill_bluelight
                            )
                    }
                } else {
                    when {
                        count==1 -> {
                            findViewById<Button>(R.id.btnForward).background =
                                ContextCompat.getDrawable(
                                    this@OtpEmailActivity,
                                    R.drawable.shape_round_fill_bluelight_opacity20
                                )
                            findViewById<AppCompatEditText>(R.id.tietOtp3).requestFocus()
                        }
                        s.isNullOrEmpty() -> {
                            findViewById<AppCompatEditText>(R.id.tietOtp1).requestFocus()
                            findViewById<Button>(R.id.btnForward).background =
                                ContextCompat.getDrawable(
                                    this@OtpEmailActivity,
                                    R.drawable.shape_round_fill_bluelight_opacity20
                                )
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Third digit: input moves focus to the fourth field, and emptying the field steps it back
        // to the second.
        findViewById<AppCompatEditText>(R.id.tietOtp3).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                alertError(false)
                if(formValidateOtp()) {
                    findViewById<Button>(R.id.btnForward).apply {
                        isClickable = true
                        requestFocus()
                        background =
                            ContextCompat.getDrawable(
                                this@OtpEmailActivity,
                                R.drawable.shape_round_fill_bluelight
                            )
                    }
                } else {
                    when {
                        count==1 -> {
                            findViewById<Button>(R.id.btnForward).background =
                                ContextCompat.getDrawable(
                                    this@OtpEmailActivity,
                                    R.drawable.shape_round_fill_bluelight_opacity20
                                )
                            findViewById<AppCompatEditText>(R.id.tietOtp4).requestFocus()
                        }
                        s.isNullOrEmpty() -> {
                            findViewById<AppCompatEditText>(R.id.tietOtp2).requestFocus()
                            findViewById<Button>(R.id.btnForward).background =
                                ContextCompat.getDrawable(
                                    this@OtpEmailActivity,
                                    R.drawable.shape_round_fill_bluelight_opacity20
                                )
                        }
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Last digit: there is no next field, so the count==1 branch only fades the button,
        // meaning an earlier field is still empty. Emptying this field steps focus back to the
        // third.
        findViewById<AppCompatEditText>(R.id.tietOtp4).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                alertError(false)
                if(formValidateOtp()) {
                    findViewById<Button>(R.id.btnForward).apply {
                        isClickable = true
                        requestFocus()
                        background =
                            ContextCompat.getDrawable(
                                this@OtpEmailActivity,
                                R.drawable.shape_round_fill_bluelight
                            )
                    }
                } else {
                    when {
                        count==1 -> {
                            findViewById<Button>(R.id.btnForward).background =
                                ContextCompat.getDrawable(
                                    this@OtpEmailActivity,
                                    R.drawable.shape_round_fill_bluelight_opacity20
                                )
                        }
                        s.isNullOrEmpty() -> {
                            findViewById<AppCompatEditText>(R.id.tietOtp3).requestFocus()
                            findViewById<Button>(R.id.btnForward).background =
                                ContextCompat.getDrawable(
                                    this@OtpEmailActivity,
                                    R.drawable.shape_round_fill_bluelight_opacity20
                                )
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Hooks from BaseActivity. Both attachView and detachView are empty in this screen.
     */
    override fun attachView() {

    }

    override fun detachView() {
        
    }

    private fun onClick() {
        // Routes through onBackPressed, so the arrow shows the same exit confirmation as the
        // system back key.
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.btnForward).setOnClickListener {
            // Joins the four fields in order; for example, 1, 2, 3 and 4 give "1234".
            val otpValue = findViewById<AppCompatEditText>(R.id.tietOtp1).text.toString() +
                    findViewById<AppCompatEditText>(R.id.tietOtp2).text.toString() +
                    findViewById<AppCompatEditText>(R.id.tietOtp3).text.toString() +
                    findViewById<AppCompatEditText>(R.id.tietOtp4).text.toString()


            // Swaps the button for a spinner so the code cannot be sent again while the request is
            // pending.
            findViewById<ProgressBar>(R.id.pbOtp).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnForward).visibility = View.GONE

            // Checks the code for this email under the "register" type. The observer is bound to
            // this activity's lifecycle.
            loginViewModel.postOtpV2(email, "register" ,otpValue).observe(this@OtpEmailActivity) {
                // Any 2xx reply counts as a completed check. Validity comes from data.valid, and a
                // null data or null valid is treated as a wrong code.
                if (it.code in 200..299) {

                        if (it.data?.valid == true) {

                            // The spinner stays up here. postLogin shows it again, and only its
                            // non-2xx path brings the button back.
                            postLogin(LoginRequest(email, password))

                        } else {
                            // Shows the error banner and paints all four fields red. The next edit
                            // in any field clears the red through alertError(false).
                            findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvErrorTitle).text = "Kode otp yang dimasukan salah"
                            alertError(true)
                            findViewById<ProgressBar>(R.id.pbOtp).visibility = View.GONE
                            findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                        }
                } else {
                    // A non-2xx reply brings the button back and shows the numeric code in a
                    // toast.
                    findViewById<ProgressBar>(R.id.pbOtp).visibility = View.GONE
                    findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                    showToast("Error code: " + it.code, this)
                }
            }
        }

        // Only responds once the countdown has finished, because every onTick sets the text
        // unclickable and onFinish makes it clickable again.
        findViewById<TextView>(R.id.textTimer).setOnClickListener {
            findViewById<ProgressBar>(R.id.pbResendOtp).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textTimer).visibility = View.GONE

            // Requests a new email code through the register view model. The spinner is hidden and
            // the link shown again whatever the reply.
            registerViewModel.verifyEmail(email).observe(this@OtpEmailActivity) {
                findViewById<ProgressBar>(R.id.pbResendOtp).visibility = View.GONE
                findViewById<TextView>(R.id.textTimer).visibility = View.VISIBLE
                if (it.code in 200..299) {

                    // The 60-second lock restarts only on success. On failure the link stays
                    // clickable with its resend text, so the user can try again.
                    onResendTimer()
                    showToastCustom(
                        String.format(
                            getString(R.string.placeholder_berhasil_placeholder),
                            "Email", "dikirim ulang"
                        )
                    )
                } else {
                    showToast(it.message, this@OtpEmailActivity)
                }
            }

        }
    }

    /**
     * Returns true only when all four fields are non-empty. On the false path it also makes the
     * forward button unclickable, but it never makes the button clickable; the watchers do that.
     */
    private fun formValidateOtp() : Boolean {
        return if (findViewById<AppCompatEditText>(R.id.tietOtp1).text.isNullOrEmpty() ||
            findViewById<AppCompatEditText>(R.id.tietOtp2).text.isNullOrEmpty() ||
            findViewById<AppCompatEditText>(R.id.tietOtp3).text.isNullOrEmpty() ||
            findViewById<AppCompatEditText>(R.id.tietOtp4).text.isNullOrEmpty()) {

            findViewById<Button>(R.id.btnForward).isClickable = false
            false
        }
        else true
    }

    /**
     * true gives all four fields red text and a red outline; false restores white text and a gray
     * outline.
     */
    private fun alertError(boolean: Boolean) {
        var color = 0
        var bg = 0
        if (boolean) {
            color = ContextCompat.getColor(this, R.color.red)
            bg = R.drawable.shape_round8_outline_red
        } else {
            color = ContextCompat.getColor(this, R.color.white)
            bg = R.drawable.shape_round8_outline_gray
        }

        findViewById<AppCompatEditText>(R.id.tietOtp1).apply {
            setTextColor(color)
            background = ContextCompat.getDrawable(context, bg)
        }
        findViewById<AppCompatEditText>(R.id.tietOtp2).apply {
            setTextColor(color)
            background = ContextCompat.getDrawable(context, bg)
        }
        findViewById<AppCompatEditText>(R.id.tietOtp3).apply {
            setTextColor(color)
            background = ContextCompat.getDrawable(context, bg)
        }
        findViewById<AppCompatEditText>(R.id.tietOtp4).apply {
            setTextColor(color)
            background = ContextCompat.getDrawable(context, bg)
        }
    }

    private fun onResendTimer() {
        // Ticks every 1000 ms while counting down from countDown, updating the label and link on
        // each tick.
        timer = object : CountDownTimer(countDown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats the remaining time as minutes within the hour and seconds within the
                // minute. For example, 60000 ms gives 1 minute and 60 - 60 = 0 seconds, "01:00";
                // 45500 ms gives 0 minutes and 45 seconds, "00:45".
                val timer = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )

                findViewById<TextView>(R.id.tv_kirimulangdalam).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textTimer).text = timer

                findViewById<TextView>(R.id.textTimer).isClickable = false
            }

            // Hides the countdown label, shows the resend text and makes the link clickable, which
            // is what lets its click listener run.
            override fun onFinish() {
                findViewById<TextView>(R.id.tv_kirimulangdalam).visibility = View.GONE
                findViewById<TextView>(R.id.textTimer).text =
                    getString(R.string.kirim_ulang)
                findViewById<TextView>(R.id.textTimer).isClickable = true
            }
        }
        // Starting the new timer does not cancel an earlier one. The link is clickable only after
        // onFinish, so by then the previous timer has already ended.
        timer!!.start()
    }

    /**
     * Logs in with the registration email and password once the code is accepted, then opens the
     * data-completion flow.
     */
    private fun postLogin(request: LoginRequest) {
        findViewById<ProgressBar>(R.id.pbOtp).visibility = View.VISIBLE
        findViewById<Button>(R.id.btnForward).visibility = View.GONE

        Log.d("BioskopApp", "profileViewModel postLogin")

        // The progress bar shown just above is hidden again only if the login reply is not 2xx.
        launch {

            // Passes the result of isNumericPhone on the email value as the second argument to the
            // login call.
            loginViewModel.postLogin(
                request,
                loginViewModel.isNumericPhone(request.email)
            )
                .observe(this@OtpEmailActivity) {
                    if (it.code in 200..299) {
                        // On success, phoneLoginRefresh runs before goToCompletingData, which
                        // receives this email and the "Manual" login source. The other positional
                        // arguments are fixed values.
                        loginViewModel.phoneLoginRefresh()

                        RegisterActivity.goToCompletingData(
                            null,
                            false,
                            this@OtpEmailActivity,
                            0,
                            false,
                            true,
                            true,
                            "",
                            "",
                            true,
                            email,
                            "",
                            null,
                            null,
                            loginFrom = "Manual"
                        )

                    } else {
                        findViewById<ProgressBar>(R.id.pbOtp).visibility = View.GONE
                        findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                    }

                }
        }
    }

    @SuppressLint("InflateParams", "MissingInflatedId")
    private fun showPopupAlertExit() {
        val view =
            LayoutInflater.from(this).inflate(
                R.layout.popup_bottomsheet_confirm_horizontal,
                findViewById<ViewGroup>(R.id.clRootConfirmPopup)
            )
        val dialog =
            BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        view.findViewById<TextView>(R.id.tvDescConfirm).text =
            "Kamu belum menyelesaikan proses ini , apakah kamu yakin akan keluar halaman ini tanpa verifikasi email?"

        // The positive button only dismisses the sheet and leaves the user on this screen.
        view.findViewById<Button>(R.id.btnPositiveAction).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.btnNegativeAction).setOnClickListener {
            dialog.dismiss()

            val intent = Intent(this@OtpEmailActivity, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the current task, so this screen and
            // everything below it are removed and MainActivity becomes the root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)

        }
        if (dialog.isShowing) dialog.dismiss()
        dialog.setContentView(view)
        dialog.show()
    }

    override fun onDestroy() {
        // Cancels the current countdown so no further onTick or onFinish runs after the activity
        // is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly. Leaving goes through the
        // sheet's negative button.
        showPopupAlertExit()
    }

}
