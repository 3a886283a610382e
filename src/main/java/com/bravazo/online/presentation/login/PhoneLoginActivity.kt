/*
 * Runs the OTP entry step of phone login. It reads the phone number, login action, movie hash id
 * and OTP expiry from the launching intent, starts a resend countdown, and verifies the four-digit
 * code. Each keystroke goes through loginViewModel.checkOtp, whose isShouldEnableBtnAction enables
 * or disables the forward button. A verified response with a token calls phoneLoginRefresh,
 * isSuccess then triggers profileViewModel.getProfile, and the userData observer saves the profile
 * and routes onward. Wrong codes count against a chance limit, and a new code can be requested
 * through a WhatsApp/SMS bottom sheet only after the countdown has finished.
 */
package com.bravazo.online.presentation.login

import android.app.Activity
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.ProfileViewModel
import com.bravazo.online.utils.getExpiresTime
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.loginSuccessEventLog
import com.bravazo.online.utils.maskingNumber
import com.bravazo.online.utils.sendUserProfile
import com.bravazo.online.utils.setEditTextMaxLength
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.android.inject

class PhoneLoginActivity : BaseActivity() {

    internal val profileViewModel: ProfileViewModel by inject()
    private val loginViewModel: LoginViewModel by inject()

    /**
     * Movie hash id from the intent, forwarded to DetailActivity as "hashid" when the action is
     * not 0, 1 or 6. It is empty when the extra is missing.
     */
    private var hashIdMovie: String = ""
    /**
     * Login action code from the intent, defaulting to 0. It decides where the userData observer
     * navigates after login.
     */
    private var actionLogin: Int = 0
    private var phoneTxt: String = ""

    /**
     * The single active resend timer. startTimer cancels it before replacing it, and onDestroy
     * cancels it.
     */
    var countdown: CountDownTimer? = null
    /**
     * True only between the countdown's onFinish and the next tick or resend response. While
     * false, taps on textTimer do nothing.
     */
    internal var resendable: Boolean = false
    /**
     * Raw expiry timestamp from the intent. When it is null or empty, the countdown falls back to
     * its default length.
     */
    private var expiresAt: String? = null

    private val resultLauncherLogin: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.GONE

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<EditText>(R.id.edtOtp).setEditTextMaxLength(4)
        findViewById<EditText>(R.id.edtOtp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. Anything shorter than 4 characters, including an empty field,
            // shows tvErrorForm and turns the text red; exactly 4 turns it back to white.
            override fun afterTextChanged(editable: Editable?) {
                loginViewModel.checkOtp(editable.toString())
                val errorOtp = editable.toString().length < 4
                findViewById<TextView>(R.id.tvErrorForm).visibility =
                    errorOtp.toVisibilityOrGone()
                findViewById<EditText>(R.id.edtOtp).setTextColor(
                    ContextCompat.getColor(
                        this@PhoneLoginActivity,
                        if (errorOtp) R.color.red else R.color.white
                    )
                )

            }
        })
        findViewById<TextView>(R.id.tvErrorForm).text = getString(R.string.kode_otp_harus_4_digit)

        // Button state comes only from the view model's checkOtp result. A disabled button is
        // dimmed to 0.2 alpha.
        loginViewModel.isShouldEnableBtnAction.observe(this) {
            findViewById<Button>(R.id.btnForward).isEnabled = it
            findViewById<Button>(R.id.btnForward).alpha = if (it) 1f else 0.2f
        }

        phoneTxt = intent?.getStringExtra("phone") ?: ""
        findViewById<TextView>(R.id.tvPhoneNumber).text = phoneTxt.maskingNumber()

        actionLogin = intent?.getIntExtra("action", 0) ?: 0

        hashIdMovie = intent?.getStringExtra("hashId") ?: ""

        expiresAt = intent?.getStringExtra("expiresAt")
        val expiresAtValue = expiresAt
        // The countdown lasts 120000 ms (two minutes) when no expiry was passed, or when
        // getExpiresTime returns null for the given ISO-style pattern.
        val expiresTime = if (expiresAtValue.isNullOrEmpty()) {
            120000L
        } else {
            getExpiresTime(expiresAtValue, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") ?: 120000L
        }
        startTimer(expiresTime)
        // Only acts once the countdown has finished. It offers a WhatsApp or SMS resend, and both
        // options call postPhone with the current phone number and then close the sheet.
        findViewById<TextView>(R.id.textTimer).setOnClickListener {
            if (resendable) {

                val view = LayoutInflater.from(this).inflate(
                    R.layout.popup_bottomsheet_phone_otp,
                    findViewById<ViewGroup>(R.id.clRootConfirmPopup)
                )

                val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

                view.findViewById<AppCompatButton>(R.id.btnWhatsapp).setOnClickListener {
                    postPhone(phoneTxt, true)
                    bottomSheetDialog.dismiss()
                }

                view.findViewById<AppCompatButton>(R.id.btnSms).setOnClickListener {
                    postPhone(phoneTxt, false)
                    bottomSheetDialog.dismiss()
                }

                if (bottomSheetDialog.isShowing) {
                    bottomSheetDialog.dismiss()
                }

                bottomSheetDialog.setContentView(view)

                bottomSheetDialog.show()
            }
        }

        loginViewModel.isHasReachedLimitOtp.observe(this) {
            it?.let {
                if (it) {
                    // A stored time of 0 means no limit timestamp has been saved yet, so the else
                    // branch records one now.
                    if (loginViewModel.getTimeLimitReachedOtp() != 0L) {
                        val calendar = Calendar.getInstance()
                        val nowTime = calendar.timeInMillis
                        // Elapsed whole seconds since the limit was reached. Example: 300000 ms
                        // ago gives time 300 and minutes 5, so the chance counter is cleared; 90
                        // minutes ago gives hours 1, which takes the else branch and also clears
                        // it.
                        val time = (Date(nowTime).time - Date(loginViewModel.getTimeLimitReachedOtp()).time) / 1000
                        val minutes = time / 60
                        val hours = minutes / 60
                        val days = hours / 24
                        // Chances are reset once more than 4 minutes have passed since the limit was reached
                        if (days <= 0 && hours <= 0) {
                            if (minutes > 4) {
                                loginViewModel.removeCurrentOtpChance()
                            }
                        } else {
                            loginViewModel.removeCurrentOtpChance()
                        }
                    } else {
                        loginViewModel.saveTimeLimitReachedOtp()
                    }


                    // While the limit is reached, the forward button stays disabled at 0.8 alpha.
                    // postPhone is then called with whatsapp true, and its 400 branch can show the
                    // limit dialog.
                    findViewById<Button>(R.id.btnForward).isEnabled = false
                    findViewById<Button>(R.id.btnForward).alpha = 0.8f
                    postPhone(phoneTxt, true)
                    Log.d("BioskopApp", "confirmLimitDialog PhoneLogin")
                } else {
                    findViewById<Button>(R.id.btnForward).isEnabled = true
                    findViewById<Button>(R.id.btnForward).alpha = 1f
                }
            }
        }

        // A true value hides the progress bar, restores the button, and asks for the profile. The
        // actual navigation waits for the userData observer below.
        loginViewModel.isSuccess.observe(this) {
            it?.let {
                if (it) {
                    loginSuccessEventLog()
                    findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.GONE
                    findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                    launch(Dispatchers.Main) {
                        profileViewModel.getProfile()
                    }
                }
            }
        }

        loginViewModel.errorMessage.observe(this) {
            it?.let {
                showToast(it.toString())
            }
        }

        // Swaps the button for a progress bar and sends the typed code. Every path in the response
        // handler except phoneLoginRefresh restores the button.
        findViewById<Button>(R.id.btnForward).setOnClickListener {
            findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnForward).visibility = View.GONE
            loginViewModel
                .phoneVerify(
                    phoneTxt, findViewById<EditText>(R.id.edtOtp).text.toString(), true
                ).observe(this) { response ->
                    when (response.status) {
                        in 200..299 -> {
                            // Any 2xx status clears the chance counter. A blank or missing token
                            // is still treated as a failure: its message is shown and the user
                            // stays on this screen.
                            loginViewModel.removeCurrentOtpChance()
                            if (response.data?.token.isNullOrBlank()) {
                                showToast(response.message)
                                findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.GONE
                                findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                            } else {
                                loginViewModel.phoneLoginRefresh()
                            }
                        }
                        else -> {
                            findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.GONE
                            findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                            showErrorAlert(
                                response.message,
                                response.status,
                                response.data?.expiresAt
                            )
                        }
                    }
                }
        }

        // Saves the fetched profile, logs the login, and navigates. The clear-task and new-task
        // flags replace the whole back stack with the target screen.
        profileViewModel.userData.observe(this) {
            it?.let {
                profileViewModel.prefManager.saveCurrentProfile(it)
                sendUserProfile(it, true)
                loginSuccessEventLog()
                // Actions 0, 1 and 6 open MainActivity with the same extras. Any other value opens
                // DetailActivity with "fromAction" and the movie hash id.
                when (actionLogin) {
                    0 -> {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("action", actionLogin)
                        intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase(Locale.ROOT)}")
                        startActivity(intent)
                    }
                    1, 6 -> {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("action", actionLogin)
                        intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase(Locale.ROOT)}")
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(this, DetailActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("fromAction", true)
                        intent.putExtra("action", actionLogin)
                        intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase(Locale.ROOT)}")
                        intent.putExtra("hashid", hashIdMovie)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Requests a new code for the phone number, over WhatsApp when whatsapp is true and otherwise
     * by SMS, observing the LiveData returned by the view model. A 2xx response restarts the timer
     * from the server's expiresAt. A 400 shows OtpActivity's limit dialog with the helper message
     * and finishes this activity from the dialog callback.
     */
    private fun postPhone(phone: String, whatsapp: Boolean) {
        launch(Dispatchers.Main) {
            loginViewModel.postPhone(
                phone,
                whatsapp
            ).observe(this@PhoneLoginActivity) { loginResponse ->
                when (loginResponse.status) {
                    in 200..299 -> {
                        this@PhoneLoginActivity.showToastCustom(
                            "OTP ${getString(R.string.berhasil).lowercase(Locale.ROOT)} ${getString(R.string.dikirim_ulang)}"
                        )
                        val expiresAt = loginResponse.data?.expiresAt
                        expiresAt?.let{
                            val expiresTime =
                                getExpiresTime(expiresAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            // startTimer runs only when expiresAt is present and parses. Otherwise
                            // the existing countdown object is reused by the restart below.
                            expiresTime?.let { times ->
                                startTimer(times)
                            }
                        }
                    }
                    400 -> {
                        val message = loginResponse.data?.helperMessage
                        with(OtpActivity) { confirmLimitDialog(
                            message,
                            loginResponse.data?.expiresAt
                        ){
                            finish()
                        } }
                        Log.d("BioskopApp", "confirmLimitDialog PhoneLogin2")
                    }
                }

                // Runs for every status, including ones not matched above. It blocks resending and
                // restarts whichever timer is current.
                resendable = false
                countdown?.start()
            }
        }
    }

    /**
     * Cancels any running timer first so two timers never write to textTimer. It then starts a new
     * one that ticks every second for times milliseconds.
     */
    private fun startTimer(times: Long) {
        countdown?.cancel()
        countdown = object : CountDownTimer(times, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Breaks the remaining time into clock parts. Example: 125000 ms gives seconds 5,
                // minutes 2 and hours 0, shown as "02:05"; 3725000 ms gives hours 1 and is shown
                // as "01 : 02 : 05".
                val seconds = millisUntilFinished / 1000 % 60
                val minutes = millisUntilFinished / (60 * 1000) % 60
                val hours = millisUntilFinished / (60 * 60 * 1000) % 24

                val secondsStr =
                    if (seconds % 60 < 10) "0${seconds % 60}" else "${seconds % 60}"
                val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"

                var countTimeMin = "$minutesStr:"
                countTimeMin += secondsStr

                var countTimeHour = if (hours < 10) "0$hours : " else "$hours : "
                countTimeHour += "$minutesStr : "
                countTimeHour += secondsStr

                // The hour form, with spaced separators, is used only when at least one full hour
                // remains.
                val time = if (hours > 0) countTimeHour else countTimeMin
                findViewById<TextView>(R.id.tv_kirimulangdalam).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textTimer).text = time
                // Each tick keeps resending blocked, so a restarted timer disables the resend tap
                // again.
                resendable = false
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_kirimulangdalam).visibility = View.GONE
                findViewById<TextView>(R.id.textTimer).text = getString(R.string.kirim_ulang)
                // Reaching zero re-enables the resend tap and replaces the timer text with the
                // resend label.
                resendable = true
                countdown?.cancel()
            }
        }
        countdown?.start()
    }

    /**
     * Shows the inline error box and turns the code red. Only statuses 400 and 404 count as a used
     * chance.
     */
    private fun showErrorAlert(msg: String?, status: Int, expiresAt: String?) {
        findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.VISIBLE

        if(status == 400 || status == 404){
            loginViewModel.countCurrentChanceOtp()
        }

        // The remaining-chance line is visible only when chance equals 4. It shows 5 minus chance,
        // which is "1" in that case.
        findViewById<TextView>(R.id.tvErrorChance).visibility =
            (loginViewModel.chance == 4).toVisibilityOrGone()
        findViewById<TextView>(R.id.tvErrorChance).text = String.format(
            getString(R.string.otp_chance_info_placeholder),
            (5 - (loginViewModel.chance)).toString()
        )

        findViewById<EditText>(R.id.edtOtp).setTextColor(ContextCompat.getColor(this, R.color.red))

        // The title is replaced with the server message only when the response carries no
        // expiresAt.
        if(expiresAt.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvErrorTitle).text = msg
        }
    }

    override fun attachView() {
    }

    override fun detachView() {
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        // Stops the timer so its ticks no longer update views after the activity is destroyed.
        countdown?.cancel()
        super.onDestroy()
    }
}
