/*
 * Shows a screen where the user types a one-time code sent to a phone number taken from the
 * launching Intent, then submits it for phone verification or for a password reset. Results come
 * back as LiveData from the injected LoginViewModel: a verify success leads through isSuccess to
 * RESULT_OK and finish(), and a reset success opens EditPasswordActivity and passes its RESULT_OK
 * back to this screen's caller. A single CountDownTimer held in countdown drives the resend label
 * and the resendable flag, so a resend is accepted only after the timer ends. Wrong codes
 * (400/404) bump a chance counter kept by the view model. A reached limit either resends over
 * WhatsApp or ends in the limit bottom sheet, which closes the screen.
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.presentation.profile.EditPasswordActivity
import com.bravazo.online.utils.getExpiresTime
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.maskingNumber
import com.bravazo.online.utils.setEditTextMaxLength
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toVisibilityOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.android.ext.android.inject

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers

class OtpActivity : BaseActivity() {

    /**
     * Chosen at creation from the "isResetPassword" extra; picks the reset endpoints over phone
     * verification for submit and for resend.
     */
    var isResetPasword = false
    /**
     * False while the countdown ticks and true once it finishes; the textTimer click opens the
     * resend sheet only when this is true.
     */
    var resendable = false
    private val loginViewModel: LoginViewModel by inject()

    override fun attachView() {

    }

    override fun detachView() {

    }

    /**
     * Maximum code length applied to the input field; replaced by the "limitOtp" extra, which also
     * defaults to 6.
     */
    private var limitOtp = 6

    private var phoneTxt = ""

    /**
     * Starting countdown length in milliseconds: 2 * 60 * 1000 = 120000, which shows as "2:00" at
     * the first tick.
     */
    var times: Long = 2 * 60 * 1000
    /**
     * Kept so startTimer can cancel the running timer before making a new one and onDestroy can
     * stop it.
     */
    var countdown: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.GONE


        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // A missing extra leaves an empty number, which is then masked, shown and sent on submit
        // and resend.
        phoneTxt = intent?.getStringExtra("phone") ?: ""
        findViewById<TextView>(R.id.tvPhoneNumber).text =
            phoneTxt.maskingNumber()

        isResetPasword = intent?.getBooleanExtra("isResetPassword", false) ?: false

        limitOtp = intent?.getIntExtra("limitOtp", 6) ?: 6

        findViewById<EditText>(R.id.edtOtp).setEditTextMaxLength(limitOtp)

        findViewById<EditText>(R.id.edtOtp).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit feeds the whole text to checkOtp, whose result arrives through
            // isShouldEnableBtnAction and enables or dims the forward button.
            override fun afterTextChanged(s: Editable?) {
                loginViewModel.checkOtp(s.toString())
                // True when fewer than 4 characters are typed, e.g. "123"; that shows the error
                // line and turns the text red, while 4 or more hide it and turn the text white.
                val isValidOtp = s.toString().length < 4
                findViewById<TextView>(R.id.tvErrorForm).visibility = isValidOtp.toVisibilityOrGone()
                findViewById<EditText>(R.id.edtOtp).setTextColor(ContextCompat.getColor(this@OtpActivity, if (isValidOtp) R.color.red else R.color.white))

            }
        })
        findViewById<TextView>(R.id.tvErrorForm).text = getString(R.string.kode_otp_harus_4_digit)

        // Starts the first 120-second wait right away, so resend stays locked until it runs out.
        startTimer(times)
        findViewById<TextView>(R.id.textTimer).setOnClickListener {
            if (resendable) {
                // The sheet offers two channels; both call resetPasswordByPhone with the same
                // number, and the isWa flag is true for WhatsApp and false for SMS.
                val bottomSheetView = LayoutInflater.from(this).inflate(
                    R.layout.popup_bottomsheet_phone_otp,
                    findViewById<ViewGroup>(R.id.clRootConfirmPopup)
                )
                val bottomSheetDialog =
                    BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
                bottomSheetView.findViewById<AppCompatButton>(R.id.btnWhatsapp)
                    .setOnClickListener {
                        resetPasswordByPhone(phoneTxt, true)
                        bottomSheetDialog.dismiss()
                    }
                bottomSheetView.findViewById<AppCompatButton>(R.id.btnSms).setOnClickListener {
                    resetPasswordByPhone(phoneTxt, false)
                    bottomSheetDialog.dismiss()
                }

                if (bottomSheetDialog.isShowing) {
                    bottomSheetDialog.dismiss()
                }

                bottomSheetDialog.setContentView(bottomSheetView)
                bottomSheetDialog.show()
            }
        }

        // Fully enabled buttons show at alpha 1, disabled ones at 0.2 so the state is visible.
        loginViewModel.isShouldEnableBtnAction.observe(this) {
            findViewById<Button>(R.id.btnForward).isEnabled = it
            findViewById<Button>(R.id.btnForward).alpha = if (it) 1f else 0.2f
        }

        loginViewModel.errorMessage.observe(this) {
            // A null message is skipped so the error banner appears only for real messages.
            it ?: return@observe
            findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvErrorTitle).text = it.toString()
        }

        loginViewModel.isSuccess.observe(this) { success ->
            success ?: return@observe

            // Only true acts; false and null leave the screen as it is.
            if (success) {
                findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.GONE
                findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.GONE
                findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE

                showToastCustom("Nomor ponsel berhasil terverifikasi")
                // Lets an activity that started this one for a result see the number as verified.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        loginViewModel.isHasReachedLimitOtp.observe(this) { hasReachedLimitOtp ->
            hasReachedLimitOtp ?: return@observe
            if (hasReachedLimitOtp) {
                // A zero stored time means no limit time was saved yet, so the current time is
                // saved instead; otherwise the elapsed time decides whether the chances reset.
                if (loginViewModel.getTimeLimitReachedOtp() != 0L) {
                    val currentTime = Calendar.getInstance().timeInMillis
                    val lastTime = loginViewModel.getTimeLimitReachedOtp()

                    val diffInSec =
                        (Date(currentTime).time - Date(lastTime).time) / 1000

                    val diffInMin = diffInSec / 60
                    val hours = diffInMin / 60
                    val days = hours / 24

                    //reset chance

                    if (days > 0 || hours > 0 || (days == 0L && hours == 0L && diffInMin > 4L)) {
                        loginViewModel.removeCurrentOtpChance()
                    }
                } else {
                    loginViewModel.saveTimeLimitReachedOtp()
                }

                findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.GONE

                // The button stays disabled, at alpha 0.8, while a new code is requested over
                // WhatsApp; a 400 reply there ends in the limit sheet that closes this screen.
                findViewById<Button>(R.id.btnForward).isEnabled = false
                findViewById<Button>(R.id.btnForward).alpha = 0.8f
                postPhone(phoneTxt, true)
                val loginData = loginViewModel.loginData
                Log.d("BioskopApp", "confirmLimitDialog Otp Send ${loginData?.expiresAt}")
            } else {
                // When the limit is not reached the button is re-enabled at full opacity.
                findViewById<Button>(R.id.btnForward).isEnabled = true
                findViewById<Button>(R.id.btnForward).alpha = 1f
            }
        }

        findViewById<Button>(R.id.btnForward).setOnClickListener {
            // Blank or whitespace-only input is rejected before any request; the progress bar
            // replaces the button only for a real attempt.
            if (findViewById<EditText>(R.id.edtOtp).text.toString().isBlank()) {
                findViewById<EditText>(R.id.edtOtp).error = "please input otp"
            } else {
                findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnForward).visibility = View.GONE

                if (isResetPasword) {
                    loginViewModel.resetPasswordOtpToken(
                        phoneTxt,
                        findViewById<EditText>(R.id.edtOtp).text.toString()
                    )
                        .observe(this@OtpActivity) { result ->
                            if (result.code in 200..299) {
                                // A correct code clears the stored chance count so later attempts
                                // start fresh.
                                loginViewModel.removeCurrentOtpChance()
                                findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.GONE
                                findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.GONE
                                findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                                showToast(result.message, this)

                                val intent =
                                    Intent(this@OtpActivity, EditPasswordActivity::class.java)
                                intent.putExtra("isCreatePassword", true)
                                intent.putExtra("isResetPassword", true)
                                // The token from the reply goes to EditPasswordActivity; when data
                                // is null the extra is null.
                                intent.putExtra("token", result.data?.token)
                                // Launched for a result so a successful password change can finish
                                // this screen too, through resultLauncherForgotPass.
                                resultLauncherForgotPass.launch(intent)
                            } else {
                                findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.VISIBLE

                                // Only 400 and 404 count as a used chance; other failure codes
                                // show the message without counting.
                                if (result.code == 404 || result.code == 400) {
                                    loginViewModel.countCurrentChanceOtp()
                                }

                                // The chance line is visible only when chance is exactly 4.
                                // The shown remainder is 5 minus the chance count, so 4 shows "1".
                                findViewById<TextView>(R.id.tvErrorChance).visibility =
                                    (loginViewModel.chance == 4).toVisibilityOrGone()

                                findViewById<TextView>(R.id.tvErrorChance).text =
                                    String.format(
                                        getString(R.string.otp_chance_info_placeholder),
                                        (5 - loginViewModel.chance).toString()
                                    )

                                findViewById<TextView>(R.id.tvErrorTitle).text =
                                    result.message

                                findViewById<EditText>(R.id.edtOtp)
                                    .setTextColor(ContextCompat.getColor(this, R.color.red))

                                findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.GONE
                                findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                                showToast(result.message, this)
                            }
                        }
                } else {
                    // This branch reads status where the reset branch reads code, because the two
                    // requests reply with different types.
                    loginViewModel.phoneVerify(
                        phoneTxt,
                        findViewById<EditText>(R.id.edtOtp).text.toString()
                    )
                        .observe(this@OtpActivity) {
                            if (it.status in 200..299) {
                                // Success here only triggers the refresh; the screen closes later,
                                // when isSuccess delivers true.
                                loginViewModel.phoneLoginRefresh()
                            } else {
                                findViewById<RelativeLayout>(R.id.rlErrorAlert).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvErrorTitle).text =
                                    it.message

                                findViewById<EditText>(R.id.edtOtp)
                                    .setTextColor(ContextCompat.getColor(this, R.color.red))
                                // Besides the red text, a red border marks the wrong code; the
                                // reset branch changes only the text color.
                                findViewById<EditText>(R.id.edtOtp)
                                    .setBackground(
                                        ContextCompat.getDrawable(
                                            this,
                                            R.drawable.bg_border_red
                                        )
                                    )
                                // disini untuk count chance otp
                                if (it.status == 404 || it.status == 400) {
                                    loginViewModel.countCurrentChanceOtp()
                                }

                                // Same chance rule as the reset branch: the line shows only at
                                // chance 4, with the remainder 5 minus chance.
                                findViewById<TextView>(R.id.tvErrorChance).visibility =
                                    (loginViewModel.chance == 4).toVisibilityOrGone()

                                findViewById<TextView>(R.id.tvErrorChance).text =
                                    String.format(
                                        getString(R.string.otp_chance_info_placeholder),
                                        (5 - loginViewModel.chance).toString()
                                    )
                                findViewById<ProgressBar>(R.id.proGressOtp).visibility = View.GONE
                                findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                            }
                        }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires; only RESULT_OK from the password screen closes this one.
     */
    private val resultLauncherForgotPass = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        // Stops the timer so no tick writes to the views of a destroyed activity.
        countdown?.cancel()
        super.onDestroy()
    }

    private fun startTimer(times: Long) {
        // Cancels any running timer first, so only one timer writes to textTimer and resendable.
        countdown?.cancel()
        countdown = object : CountDownTimer(times, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 65000 ms left gives 65 s, so 1 minute and 5 seconds, shown as "1:05"
                // once the zero pad is added.
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                val secondsText = if (seconds < 10) "0$seconds" else "$seconds" // Add leading zero if seconds < 10
                findViewById<TextView>(R.id.tv_kirimulangdalam).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textTimer).text = "$minutes:$secondsText"
                resendable = false
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_kirimulangdalam).visibility = View.GONE
                findViewById<TextView>(R.id.textTimer).text = getString(R.string.kirim_ulang)
                // Unlocks the resend sheet by setting the flag the textTimer click checks.
                resendable = true
                countdown?.cancel()
            }
        }.start()
    }

    private fun resetPasswordByPhone(no: String, isWa: Boolean) {
        // LiveData.observe must be called on the main thread, so the request is observed inside a
        // launch on Dispatchers.Main.
        launch(Dispatchers.Main) {

            // Despite the method name, only the reset flow calls the reset endpoint; phone
            // verification resends through postPhone.
            if (!isResetPasword) {
                loginViewModel.postPhone(no, isWa).observe(this@OtpActivity) {
                    if (it.status in 200..299) {
                        val text = getString(R.string.berhasil)
                        showToastCustom(
                            "OTP ${text.lowercase()} ${getString(R.string.dikirim_ulang)}"
                        )

                        // The expiry string is read with a literal 'Z' pattern; when it is absent
                        // or not converted, no new timer is made.
                        val countdownTime = it.data?.expiresAt?.let { getExpiresTime(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
                        countdownTime?.let { time ->
                            startTimer(time)
                        }
                    } else if (it.status == 404 || it.status == 400) {
                        loginViewModel.countCurrentChanceOtp()
                    }
                    // Every reply, success or failure, relocks resend and restarts the timer that
                    // countdown holds, which is the new one after a successful startTimer.
                    resendable = false
                    countdown?.start()
                }
            } else {
                loginViewModel.resetPasswordByPhone(no, isWa).observe(this@OtpActivity) {
                    if (it.code in 200..299) {
                        val text = getString(R.string.berhasil) + " " + getString(R.string.kirim_ulang).lowercase()
                        showToast(
                            text,
                            this@OtpActivity
                        )
                    } else {
                        // A null server message falls back to a fixed text so the toast is never
                        // empty.
                        showToast(it.message ?: "Error proses dari server", this@OtpActivity)
                    }
                    resendable = false
                    countdown?.start()
                }
            }
        }
    }

    /**
     * Requests a new code and restarts the countdown from the server expiry time; used when the
     * code limit is reached.
     */
    private fun postPhone(no: String, isWa: Boolean) {
        launch(Dispatchers.Main) {
            loginViewModel.postPhone(no, isWa).observe(this@OtpActivity) {
                if (it.status in 200..299) {
                    val text = getString(R.string.berhasil)
                    showToastCustom(
                        "OTP ${text.lowercase()} ${getString(R.string.dikirim_ulang)}"
                    )

                    val countdownTime = it.data?.expiresAt?.let { getExpiresTime(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
                    countdownTime?.let { time ->
                        startTimer(time)
                    }
                } else if (it.status == 400) {
                    confirmLimitDialog(it.data?.helperMessage, it.data?.expiresAt) {
                        this@OtpActivity.finish()
                    }
                    Log.d("BioskopApp", "confirmLimitDialog PhoneLogin2")
                }
                resendable = false
                countdown?.start()
            }
        }
    }

    /**
     * Declared as a static extension on any Activity, so other screens can show the same limit
     * sheet.
     */
    companion object {
        @JvmStatic
        fun Activity.confirmLimitDialog(
            msg: String? = null,
            expiresAt: String? = null,
            actionListener: () -> Unit = { }
        ) {
            // Local to each call, so every sheet owns and cancels its own timer, apart from the
            // activity's countdown field.
            var countdown: CountDownTimer? = null
            val bottomSheetView = LayoutInflater.from(this).inflate(
                R.layout.popup_bottomsheet_confirm,
                findViewById<ViewGroup>(R.id.clRootConfirmPopup)
            )
            val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

            bottomSheetView.findViewById<TextView>(R.id.tvTitleConfirm).text =
                getString(R.string.maaf_kamu_sudah_mencapai_batas_maksimum_verifikasi_kode_OTP)

            // A null msg falls back to a fixed string resource.
            bottomSheetView.findViewById<TextView>(R.id.tvDescConfirm).text =
                msg
                    ?: getString(R.string.saat_ini_permintaan_kamu_tidak_dapat_diproses_silahkan_ulangi_beberapa_saat_lagi)

            // The countdown row shows only when an expiry time is given.
            bottomSheetView.findViewById<LinearLayout>(R.id.llCountdown).visibility =
                (expiresAt != null).toVisibilityOrGone()

            Log.d("BioskopApp", "confirmLimitDialog Otp $expiresAt")
            expiresAt?.let { date ->
                val timer = getExpiresTime(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                timer?.let {
                    countdown = object : CountDownTimer(timer, 1000) {
                        // Example: 3725000 ms gives 5 seconds, 2 minutes and 1 hour, shown as "01
                        // : 02 : 05"; with 0 hours the hour part is dropped, and hours are taken
                        // modulo 24.
                        override fun onTick(l: Long) {
                            val seconds = (l / 1000) % 60
                            val minute = (l / (1000 * 60)) % 60
                            val hour = (l / (1000 * 60 * 60)) % 24

                            val finalSecond = (if (seconds < 10) "0$seconds" else seconds).toString()
                            val finalMinute = (if (minute < 10) "0$minute" else minute).toString()

                            bottomSheetView.findViewById<LinearLayout>(R.id.llCountdown).visibility =
                                View.VISIBLE
                            bottomSheetView.findViewById<TextView>(R.id.tvCountDown)
                                .text = if (hour > 0) "${if (hour < 10) "0$hour" else hour} : $finalMinute : $finalSecond"
                            else "$finalMinute : $finalSecond"
                        }

                        // When the wait ends the row hides and the text goes back to the fixed
                        // message, even if msg was passed.
                        override fun onFinish() {
                            bottomSheetView.findViewById<LinearLayout>(R.id.llCountdown).visibility =
                                View.GONE

                            bottomSheetView.findViewById<TextView>(R.id.tvDescConfirm).text =
                                getString(R.string.saat_ini_permintaan_kamu_tidak_dapat_diproses_silahkan_ulangi_beberapa_saat_lagi)
                        }
                    }

                    countdown?.start()
                }
            }

            bottomSheetView.findViewById<TextView>(R.id.tvDescConfirm).visibility = View.VISIBLE

            // Only the positive button is shown; the negative one is hidden though it still gets a
            // listener.
            bottomSheetView.findViewById<Button>(R.id.btnNegativeAction).visibility = View.GONE

            bottomSheetView.findViewById<Button>(R.id.btnPositiveAction).text =
                getString(R.string.mengerti)

            bottomSheetView.findViewById<Button>(R.id.btnPositiveAction)
                .setOnClickListener {
                    // Cancels the timer and dismisses; the dismiss listener then cancels again and
                    // runs actionListener.
                    countdown?.cancel()
                    bottomSheetDialog.dismiss()
                }

            bottomSheetView.findViewById<Button>(R.id.btnNegativeAction)
                .setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

            // Runs on every dismissal, whether by button, swipe or back, so actionListener, such
            // as finishing OtpActivity, always follows closing the sheet.
            bottomSheetDialog.setOnDismissListener {
                countdown?.cancel()
                actionListener.invoke()
            }

            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
        }
    }
}
