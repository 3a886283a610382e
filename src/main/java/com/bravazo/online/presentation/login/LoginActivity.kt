/*
 * Runs the sign-in and sign-up screen: email or phone login, Google and Facebook sign-in, a
 * bottom-sheet registration form, and email-confirmation links arriving as intent data. Button
 * handlers check the input, show the progress bar, then launch coroutine helper objects such as
 * LoginActivityPostLogin with this activity, and those helpers call back into the internal methods
 * here (getProfile, showErrorAlert, popUpPhone, checkPhoneExisting). The profileViewModel.userData
 * observer is where every successful path converges. Its route depends on checkDataUser and
 * hasConsolidate, which getProfile sets, on the Google and Facebook start flags set by button
 * taps, and on actionLogin from the launching intent. Screens started through resultLauncherSignIn
 * report back there, and it either finishes this activity or asks for the profile again.
 */
package com.bravazo.online.presentation.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.login.model.LoginRequest
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.ProfileViewModel
import com.bravazo.online.presentation.register.RegisterActivity
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.maskingEmail
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.setupFullHeight
import com.bravazo.online.utils.getWindowHeight
import com.bravazo.online.utils.registrationStartEventLog
import com.bravazo.online.utils.registrationCompleteEventLog
import com.bravazo.online.utils.sendUserProfile
import com.bravazo.online.utils.loginSuccessEventLog
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class LoginActivity : BaseActivity() {

    /**
     * Injected lazily through Koin. Internal visibility lets other code in the same module reach
     * these view models through the activity instance.
     */
    internal val loginViewModel by inject<LoginViewModel>()
    internal val profileViewModel by inject<ProfileViewModel>()
    internal val registerViewModel by inject<RegisterViewModel>()

    /**
     * True while the registration sheet is open, so onBackPressed asks for confirmation instead of
     * leaving the screen. It is cleared by the sheet's dismiss listener and by the negative button
     * of the confirmation sheet.
     */
    private var fromRegister = false

    /**
     * Only getProfile writes checkDataUser and hasConsolidate. checkDataUser picks which branch
     * the userData observer takes, and the negation of hasConsolidate goes to sendUserProfile on
     * the checked branch.
     */
    private var checkDataUser = false
    private var hasConsolidate = false
    /**
     * Tracks whether the login password is currently shown in plain text; the eye icon flips it
     * after swapping the transformation.
     */
    private var isShowPass = false
    /**
     * gender, birthdate and idCitySelected stay null until a canceled result reaches
     * resultLauncherSignIn. postRegister then copies them into the RegisterRequest.
     */
    private var gender: String? = null
    private var birthdate: String? = null
    private var idCitySelected: String? = null
    /**
     * Read from the "action" extra, with 0 as the default. Value 0 sends a successful login to
     * MainActivity; ACTION_TYPE_MY_FILM, ACTION_TYPE_NOTIFICATION and ACTION_TYPE_MY_VOUCHER also
     * go to MainActivity but carry the action; every other value opens DetailActivity.
     */
    var actionLogin = 0
    /**
     * Set when a Google or Facebook button is tapped, on the main screen or in the sheet. Nothing
     * in this class sets them back to false, so after the first tap the userData observer keeps
     * treating completions as coming from that provider.
     */
    private var registrationStartGoogle = false
    private var registrationStartFacebook = false
    /**
     * Read from the "toRegsiter" extra. When true, onCreate opens the registration sheet at once
     * by clicking daftar.
     */
    private var toRegister = false
    /**
     * Forwarded to MainActivity only on the checked branch of the userData observer, for the three
     * MainActivity action codes.
     */
    private var isMyVoucher = false
    /**
     * Inflated again on every tap of daftar, so it always refers to the newest sheet. Reading it
     * before the first tap throws, because it is lateinit.
     */
    lateinit var bootomSheetViewRegister: View
    /**
     * Taken from the "auth" extra. When it is empty, onCreate looks in the intent data for an
     * email-confirmation token.
     */
    private var authapp=""
    /**
     * Built again on every tap of daftar. resultLauncherSignIn checks isInitialized before
     * touching it, but the other methods here assume the sheet already exists.
     */
    lateinit var bottomSheetDialogRegister: BottomSheetDialog
    private lateinit var auth: FirebaseAuth
    /**
     * googleAuth and facebookAuth are created in onCreate. The one facebookAuth.callbackManager
     * serves both hidden Facebook buttons, and onDestroy clears its callback.
     */
    private lateinit var googleAuth: GoogleAuth
    lateinit var facebookAuth: FacebookAuth
    /**
     * hashIdMovie and typeMovie come from the launching intent. They are forwarded to
     * DetailActivity and to the completing-data screen so the user returns to the same title.
     */
    var hashIdMovie=""
    private var typeMovie = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // The error banner stays hidden until showErrorAlert makes it visible.
        rlErrorAlert.visibility = View.GONE

        auth = Firebase.auth
        googleAuth = GoogleAuth(this)
        // Each extra falls back to a default when absent: an empty string, action 0, type 1 and
        // isMyVoucher false.
        authapp = intent.getStringExtra("auth") ?: ""
        actionLogin = intent?.getIntExtra("action", 0)?: 0
        hashIdMovie = intent?.getStringExtra("hashId")?: ""
        typeMovie = intent?.getIntExtra("type", 1)?: 1
        isMyVoucher = intent?.getBooleanExtra("isMyVoucher", false) ?: false
        Log.d("BioskopApp", "Login $typeMovie")

        toRegister = intent.getBooleanExtra("toRegsiter", false)
        // The confirmation-link check runs only when no "auth" extra was passed.
        if (authapp.isEmpty()) {
            verificationEmail()
        }


        back.setOnClickListener {
            onBackPressed()
        }

        // Marks the Google path for the userData observer, then starts the sign-in intent through
        // resultLauncherGoogle, which passes the result on to handleSignInResult.
        btnGoogle.setOnClickListener {
            Log.d("btnGoogle", "btnGoogle $actionLogin $hashIdMovie")
            registrationStartGoogle = true
            val signInIntent = googleAuth.googleSignInClient.signInIntent
            resultLauncherGoogle.launch(signInIntent)
        }

        // The visible button only forwards the tap to the hidden LoginButton, so the callback
        // registered on that LoginButton receives the Facebook result.
        btnFacebook.setOnClickListener {
            registrationStartFacebook = true
            buttonLoginFacebook.performClick()
        }

        // Asks for the public profile and email. With authType "rerequest", the Facebook SDK asks
        // again for permissions the user declined earlier.
        buttonLoginFacebook.permissions = (
            listOf(
                "public_profile",
                "email"
            )
        )
        buttonLoginFacebook.authType = "rerequest"
        facebookAuth = FacebookAuth()
        // The non-null assertion throws if FacebookAuth leaves callbackManager null.
        buttonLoginFacebook.registerCallback(facebookAuth.callbackManager!!, FacebookLoginCallback(this))


        imgDeleteForm.setOnClickListener {
            edtForm.setText("")
        }

        // If the password is visible it is masked again and the icon shows eye_off; otherwise it
        // is revealed with eyes_on. The flag flips after the swap.
        imgEyeLogin.setOnClickListener {
            if (isShowPass) {
                edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                imgEyeLogin.setImageResource(R.drawable.eye_off)
            } else {
                edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                imgEyeLogin.setImageResource(R.drawable.eyes_on)
            }
            isShowPass = !isShowPass
        }

        // The password row and the forgot link start hidden, and showPasswordField(true) reveals
        // both together. The password error text is the shared "must be filled" format applied to
        // the password label.
        showPasswordField(false)
        tvErrorPass.text = "${getString(R.string._harus_diisi)}".format(getString(R.string.password))

        clickHere.setOnClickListener {
            startActivity(Intent(this, ForgotActivity::class.java))
        }

        // The forward button starts disabled and dimmed to 0.1 alpha. The two watchers created
        // below receive this activity.
        btnForward.isEnabled = false
        rlBackgroundBtn.alpha = 0.1f

        edtForm.addTextChangedListener(EmailFormWatcher(this))
        edtPassword.addTextChangedListener(PasswordFormWatcher(this))
        btnForward.setOnClickListener {
            if (edtForm.text.toString().isBlank()) {
                edtForm.error = "please input  email"
            }else{
                val isNumeric = loginViewModel.isNumericPhone(edtForm.text.toString())
                val mail = edtForm.text.toString().lowercase()
                val pass = edtPassword.text.toString()

                if (isNumeric) {
                    checkPhoneOrEmailUser(mail,pass)
                }else{
                    if (!edtForm.text.toString().contains("@")) {
                        edtForm.error = "Please input correct email"
                    }else{
                        checkPhoneOrEmailUser(mail,pass,true)
                    }
                }
            }
        }

        // Each tap builds a new sheet, wires it up and registers the registerViewModel observers
        // again against this activity, so every tap adds another set of observers.
        daftar.setOnClickListener {
            registrationStartEventLog()
            bootomSheetViewRegister = LayoutInflater.from(this).inflate(
                R.layout.popup_section_daftar,
                findViewById<ViewGroup>(R.id.dialogOrder)
            )

            bottomSheetDialogRegister = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            // Closing the sheet in any way clears fromRegister, so the back button goes back to
            // its normal behavior.
            bottomSheetDialogRegister.setOnDismissListener { fromRegister = false }
            bottomSheetDialogRegister.setOnShowListener { dialog ->
                setupFullHeight(dialog as BottomSheetDialog, getWindowHeight())
            }

            fromRegister = true

            // Shared by the "masuk" text and the back icon. If all four fields are empty, the
            // three server-error banners are hidden and the sheet closes. If any field has text,
            // the user is asked to confirm through cancelFormRegistDialog.
            val backRegister =  View.OnClickListener {
                val valueName =  bootomSheetViewRegister.findViewById<EditText>(R.id.edtNama).text.toString()
                val valueEmail =bootomSheetViewRegister.findViewById<EditText>(R.id.edtEmail).text.toString()
                val valuePass = bootomSheetViewRegister.findViewById<EditText>(R.id.edtPasswordPopup).text.toString()
                val valuePhone = bootomSheetViewRegister.findViewById<EditText>(R.id.edtPonsel).text.toString()
                if (valueName.isEmpty() && valueEmail.isEmpty() && valuePass.isEmpty() && valuePhone.isEmpty()) {
                    bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPhone)!!.visibility = View.GONE
                    bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility = View.GONE
                    bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPass)!!.visibility = View.GONE
                    bottomSheetDialogRegister.dismiss()
                }else{
                    cancelFormRegistDialog()
                }
            }

            bootomSheetViewRegister.findViewById<TextView>(R.id.textMasuk).setOnClickListener(backRegister)
            bootomSheetViewRegister.findViewById<ImageView>(R.id.backRegister).setOnClickListener(backRegister)

            // The hardware back key follows the same rule, but only on ACTION_UP, so one press
            // acts once. Returning false leaves the key to the dialog, and setCancelable(false)
            // below stops it from closing the sheet by itself.
            bottomSheetDialogRegister.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) { //Handling the Back button
                    when(event.action){
                        KeyEvent.ACTION_UP->{
                            val valueName =  bootomSheetViewRegister.findViewById<EditText>(R.id.edtNama).text.toString()
                            val valueEmail =bootomSheetViewRegister.findViewById<EditText>(R.id.edtEmail).text.toString()
                            val valuePass = bootomSheetViewRegister.findViewById<EditText>(R.id.edtPasswordPopup).text.toString()
                            val valuePhone = bootomSheetViewRegister.findViewById<EditText>(R.id.edtPonsel).text.toString()
                            if (valueName.isEmpty() && valueEmail.isEmpty() && valuePass.isEmpty() && valuePhone.isEmpty()) {
                                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPhone)!!.visibility = View.GONE
                                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility = View.GONE
                                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPass)!!.visibility = View.GONE
                                bottomSheetDialogRegister.dismiss()
                            }else{
                                cancelFormRegistDialog()
                            }
                        }
                    }
                }
                return@setOnKeyListener false
            }

            // registerViewModel.init runs before the observers are attached. An emitted false
            // closes the sheet if it is still showing, with its error banners reset; true does
            // nothing.
            registerViewModel.init()
            registerViewModel.isUsingisExistingData.observe(this, Observer {
                it?.let {status->
                    when (status) {
                        false -> {
                            if (bottomSheetDialogRegister.isShowing) {
                                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPhone)!!.visibility = View.GONE
                                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility = View.GONE
                                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPass)!!.visibility = View.GONE
                                bottomSheetDialogRegister.dismiss()
                            }
                        }
                        else -> {}
                    }
                }
            })

            // The sheet has its own hidden Facebook button with the same permissions. Its results
            // go to FacebookLoginSecondaryCallback through the shared callbackManager.
            bootomSheetViewRegister.findViewById<LoginButton>(R.id.buttonLoginFacebook).permissions = (
                listOf(
                    "public_profile",
                    "email"
                )
            )
            bootomSheetViewRegister.findViewById<LoginButton>(R.id.buttonLoginFacebook).authType = "rerequest"
            bootomSheetViewRegister.findViewById<LoginButton>(R.id.buttonLoginFacebook).registerCallback(facebookAuth.callbackManager!!, FacebookLoginSecondaryCallback(this))

            // The sheet's social buttons set the same start flags as the main screen, close the
            // sheet first, and then start the provider flow.
            bootomSheetViewRegister.findViewById<LinearLayout>(R.id.btnFacebook).setOnClickListener {
                registrationStartFacebook = true
                bottomSheetDialogRegister.dismiss()
                bootomSheetViewRegister.findViewById<LoginButton>(R.id.buttonLoginFacebook).performClick()
            }

            bootomSheetViewRegister.findViewById<LinearLayout>(R.id.btnGoogle).setOnClickListener {
                registrationStartGoogle = true
                bottomSheetDialogRegister.dismiss()
                val signInIntent = googleAuth.googleSignInClient.signInIntent
                resultLauncherGoogle.launch(signInIntent)

            }

            // A local flag, so each new sheet starts with its password masked, whatever the state
            // of the login screen's own toggle.
            var isShow = false
            bootomSheetViewRegister.findViewById<ImageView>(R.id.imgEye).setOnClickListener {
                if (isShow) {
                    bootomSheetViewRegister.findViewById<EditText>(R.id.edtPasswordPopup).transformationMethod = PasswordTransformationMethod.getInstance()
                    bootomSheetViewRegister.findViewById<ImageView>(R.id.imgEye).setImageResource(R.drawable.eye_off)
                } else {
                    bootomSheetViewRegister.findViewById<EditText>(R.id.edtPasswordPopup).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    bootomSheetViewRegister.findViewById<ImageView>(R.id.imgEye).setImageResource(R.drawable.eyes_on)
                }
                isShow = !isShow
            }

            // One watcher per field. Each one receives the sheet view and this activity.
            bootomSheetViewRegister.findViewById<EditText>(R.id.edtEmail).addTextChangedListener(EmailTextWatcher(bootomSheetViewRegister, this))
            bootomSheetViewRegister.findViewById<EditText>(R.id.edtNama).addTextChangedListener(NameTextWatcher(this,bootomSheetViewRegister))
            bootomSheetViewRegister.findViewById<EditText>(R.id.edtPonsel).addTextChangedListener(PhoneTextWatcher(this,bootomSheetViewRegister))
            bootomSheetViewRegister.findViewById<EditText>(R.id.edtPasswordPopup).addTextChangedListener(PasswordTextWatcher(this,bootomSheetViewRegister))

            // The submit row starts disabled and dimmed to 0.2. The isShouldEnableBtnAction
            // observer below raises it to full alpha only when the view model emits true.
            bootomSheetViewRegister.findViewById<LinearLayout>(R.id.llLengkapiBiodata).isEnabled = false
            bootomSheetViewRegister.findViewById<LinearLayout>(R.id.llLengkapiBiodata).alpha = 0.2f

            registerViewModel.isShouldEnableBtnAction.observe(this, Observer {
                bootomSheetViewRegister.findViewById<LinearLayout>(R.id.llLengkapiBiodata).isEnabled = it ?: false
                bootomSheetViewRegister.findViewById<LinearLayout>(R.id.llLengkapiBiodata).alpha = if (it) 1f else 0.2f
            })

            // On each email verdict, the error text and the field background are toggled and the
            // submit state is checked again with the current name and password. A valid email also
            // turns the text white and hides the server email banner if the sheet is showing.
            registerViewModel.isValidEmail.observe(this, Observer {bool->
                bool?.let {
                    bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorEmail).visibility = (!bool).toVisibilityOrGone()
                    bootomSheetViewRegister.findViewById<LinearLayout>(R.id.llEdtEmail).background = ContextCompat.getDrawable(this,
                        if (!bool) R.drawable.bg_devider_editext_error else R.drawable.bg_devider_editext)

                    registerViewModel.checkDataRegister(bootomSheetViewRegister.findViewById<EditText>(R.id.edtNama).text.toString(),
                        bootomSheetViewRegister.findViewById<EditText>(R.id.edtPasswordPopup).text.toString())

                    if (!bool) {
                        bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorEmail).text = "${getString(R.string.email_harus_mengandung_atsymbol)}"
                    }else{
                        bootomSheetViewRegister.findViewById<EditText>(R.id.edtEmail).setTextColor(ContextCompat.getColor(this, R.color.white))
                        if (bottomSheetDialogRegister.isShowing) {
                            bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility = View.GONE
                        }
                    }
                }
            })

            // Works like the email observer, but for the phone field, its error text and its
            // server banner.
            registerViewModel.isValidPhone.observe(this, Observer {bool->
                bool?.let {
                    bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorPhone).visibility = ( !bool ).toVisibilityOrGone()
                    bootomSheetViewRegister.findViewById<LinearLayout>(R.id.llEdtPhone).background = ContextCompat.getDrawable(this,
                        if (!bool) R.drawable.bg_devider_editext_error else R.drawable.bg_devider_editext)

                    registerViewModel.checkDataRegister(bootomSheetViewRegister.findViewById<EditText>(R.id.edtNama).text.toString(),
                        bootomSheetViewRegister.findViewById<EditText>(R.id.edtPasswordPopup).text.toString())

                    if (!bool) {
                        bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorPhone).text = "${getString(R.string.nomor_ponsel_minimal_10_digit_dan_berawalan_0)}"
                    }else{
                        bootomSheetViewRegister.findViewById<EditText>(R.id.edtPonsel).setTextColor(ContextCompat.getColor(this, R.color.white))
                        if (bottomSheetDialogRegister.isShowing) {
                            bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPhone)!!.visibility = View.GONE
                        }
                    }
                }
            })


            // Submits the form through postRegister with nextCompletingData set to true. The
            // password is read straight from its field.
            bootomSheetViewRegister.findViewById<LinearLayout>(R.id.llLengkapiBiodata).setOnClickListener {
                val valueName =  bootomSheetViewRegister.findViewById<EditText>(R.id.edtNama).text.toString()
                val valuePhone = bootomSheetViewRegister.findViewById<EditText>(R.id.edtPonsel).text.toString()
                val valueEmail =bootomSheetViewRegister.findViewById<EditText>(R.id.edtEmail).text.toString()

                postRegister(
                    valueName,
                    valuePhone,
                    bootomSheetViewRegister.findViewById<EditText>(R.id.edtPasswordPopup).text.toString(),
                    valueEmail,
                    true
                )
            }

            if (bottomSheetDialogRegister.isShowing) {
                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPhone)!!.visibility = View.GONE
                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility = View.GONE
                bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPass)!!.visibility = View.GONE
                bottomSheetDialogRegister.dismiss()
            }

            // Because the sheet is not cancelable, it closes only through the handlers above, the
            // social buttons or the isUsingisExistingData observer.
            bottomSheetDialogRegister.setContentView(bootomSheetViewRegister)
            bottomSheetDialogRegister.setCancelable(false)
            bottomSheetDialogRegister.show()

        }

        // Opening the sheet by clicking daftar runs the same setup as a user tap.
        if (toRegister) {
            daftar.performClick()
        }

        // The progress bar and the forward button swap places: while isLoading is true the bar
        // shows and the button is gone.
        profileViewModel.isLoading.observe(this, androidx.lifecycle.Observer {
            pbLogin?.visibility = it.toVisibilityOrGone()

            btnForward?.visibility = (!it).toVisibilityOrGone()
        })


        Log.d("CekGoogle", "registrationCompleteEventLog $actionLogin $hashIdMovie")
        // Every login path that produces a profile ends here. With checkDataUser false the profile
        // is accepted as it is. With checkDataUser true it must have a password flag that is not
        // false, a phone number and an email; otherwise the user is sent to the completing-data
        // screen.
        profileViewModel.userData.observe(this, androidx.lifecycle.Observer {
            Log.d("BioskopApp", "profileViewModel ${it.phone.verified} ${it.email.verified}")
            if (checkDataUser) {
                if (it.password != false && it.phone.number!=null && it.email.mail!=null) {
                    profileViewModel.prefManager.saveCurrentProfile(it)
                    sendUserProfile(it, !hasConsolidate)
                    loginSuccessEventLog()
                    // For example, ACTION_TYPE_ORDER (5) is not listed, so it falls to
                    // DetailActivity with hashid and type. Action 0 goes through
                    // resultLauncherSignIn, while the others use startActivity. All three intents
                    // clear the task.
                    when(actionLogin){
                        0 -> {
                            val intent = Intent(this, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase()}" )
                            resultLauncherSignIn.launch(intent)
                        }
                        ACTION_TYPE_MY_FILM,
                        ACTION_TYPE_NOTIFICATION,
                        ACTION_TYPE_MY_VOUCHER -> {
                            val intent = Intent(this, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase()}" )
                            intent.putExtra("action", actionLogin)
                            intent.putExtra("isMyVoucher", isMyVoucher)
                            startActivity(intent)
                        }
                        else -> {
                            val intent = Intent(this, DetailActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("fromAction", true)
                            intent.putExtra("action", actionLogin)
                            intent.putExtra("hashid", hashIdMovie)
                            intent.putExtra("type", typeMovie)
                            intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase()}" )
                            startActivity(intent)
                        }
                    }

                }else{
                    // socmed stays "Manual" and fromSocmed stays false unless a provider flag was
                    // set. noMobile stays empty except on the manual path with a missing phone or
                    // email, where it takes the typed password.
                    var socmed = "Manual"
                    var noMobile = ""
                    var fromSocmed = false
                    // The mobile flag for the completing-data screen. For Google or Facebook it is
                    // true only when password is true and there is no email. For a manual login it
                    // is false only when both phone and email exist; otherwise it is true and the
                    // typed password is passed on as password.
                    val mobile = when {
                        // Google is tested before Facebook, so if both flags were set during this
                        // screen's life, the completion is logged and labelled as Google. The
                        // complete event is logged only when the profile has an email.
                        registrationStartGoogle -> {
                            registrationStartEventLog()
                            it.email.mail?.let { mail -> registrationCompleteEventLog(mail, "by Google") }
                            Log.d("CekGoogle", "registrationCompleteEventLog")
                            socmed = "by Google"
                            fromSocmed = true
                            it.password==true
                                    && it.email.mail==null
                        }
                        registrationStartFacebook -> {
                            registrationStartEventLog()
                            it.email.mail?.let { mail -> registrationCompleteEventLog(mail, "by Facebook") }
                            Log.d("CekFacebook", "registrationCompleteEventLog")
                            socmed = "by Facebook"
                            fromSocmed = true
                            it.password==true
                                    && it.email.mail==null
                        }
                        else->{
                            if (it.phone.number!=null && it.email.mail!=null) {
                                false
                            } else {
                                noMobile = edtPassword.text.toString()
                                true
                            }
                        }
                    }
                    Log.d("BioskopApp", "goToCompletingData $resultLauncherSignIn $fromSocmed $socmed")
                    // The completing-data screen is started through resultLauncherSignIn, so its
                    // OK or canceled result comes back to this activity.
                    RegisterActivity.goToCompletingData(
                        resultLauncherSignIn,
                        fromSocmed,
                        this,
                        actionLogin,
                        true,
                        true,
                        false,
                        it.first_name,
                        password = noMobile,
                        havePassword = mobile,
                        emailValue = it.email.mail,
                        phoneValue = it.phone.number,
                        birthdata = it.birthdate,
                       hashId = hashIdMovie,
                        type = typeMovie,
                        loginFrom = socmed
                    )
                }
            }else{
                // Unlike the checked branch, this one always passes true to sendUserProfile, never
                // forwards isMyVoucher, and starts MainActivity with startActivity even for action
                // 0.
                profileViewModel.prefManager.saveCurrentProfile(it)
                sendUserProfile(it, true)
                loginSuccessEventLog()
                when(actionLogin){
                    0 -> {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase()}" )
                        startActivity(intent)
                    }
                    ACTION_TYPE_MY_FILM,
                    ACTION_TYPE_NOTIFICATION,
                    ACTION_TYPE_MY_VOUCHER -> {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase()}" )
                        intent.putExtra("action", actionLogin)
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(this, DetailActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("fromAction", true)
                        intent.putExtra("action", actionLogin)
                        intent.putExtra("hashid", hashIdMovie)
                        intent.putExtra("type", typeMovie)
                        intent.putExtra("alertMsg", "Masuk ${getString(R.string.berhasil).lowercase()}" )
                        startActivity(intent)
                    }
                }

            }

        })

        // Whole seconds, minutes, hours and days are found by integer division of the time since
        // the stored moment. For example, 360 s gives 6 minutes and 0 hours, and since 6 > 4 the
        // OTP chance is removed. 299 s gives 4 minutes and keeps it. A stored time of 0 skips the
        // check.
        loginViewModel.isHasReachedLimitOtp.observe(this,Observer {
            it?.let{
                if (it && loginViewModel.getTimeLimitReachedOtp()!=0L) {
                    val currentDate = Calendar.getInstance().timeInMillis

                    val secondBetween = ( Date(currentDate).time - Date(loginViewModel.getTimeLimitReachedOtp()).time ) / 1000
                    val minutesBetween = secondBetween / 60
                    val hoursBetween = minutesBetween / 60
                    val daysBetween = hoursBetween / 24

                    if (daysBetween > 0 || hoursBetween > 0 || (daysBetween == 0L && hoursBetween == 0L && minutesBetween > 4) ) {
                        loginViewModel.removeCurrentOtpChance()
                    }
                }
            }
        })

        // A true success reloads the profile on the main dispatcher. False and null are ignored.
        loginViewModel.isSuccess.observe(this, Observer {
            it?.let {
                if (it == true) {
                    launch(Dispatchers.Main) {
                        reloadProfile()
                    }
                }
            }
        })

    }

    /**
     * The forgot-password link and the password row are always shown or hidden together.
     */
    fun showPasswordField(show: Boolean) {
        clickHere.visibility = show.toVisibilityOrGone()
        llInputPassword.visibility = show.toVisibilityOrGone()
    }

    /**
     * Asks whether to drop the half-filled registration. The positive button only closes the
     * question, so the form stays. The negative button closes both sheets and clears fromRegister.
     */
    private fun cancelFormRegistDialog(){
        val bottomSheetView = LayoutInflater.from(this).inflate(
            R.layout.popup_bottomsheet_confirm_horizontal,
            findViewById<ViewGroup>(R.id.clRootConfirmPopup)
        )
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetView.findViewById<TextView>(R.id.tvDescConfirm).text = getString(R.string.logout_form_sosmed_registration_confirmation)
        bottomSheetView.findViewById<Button>(R.id.btnPositiveAction).setOnClickListener { dialog.dismiss() }
        bottomSheetView.findViewById<Button>(R.id.btnNegativeAction).setOnClickListener {
            dialog.dismiss()
            fromRegister = false
            bottomSheetDialogRegister.dismiss()
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }

        dialog.setContentView(bottomSheetView)
        dialog.show()

    }

    /**
     * Puts the screen into its loading state before the request. The isLoading observer is what
     * brings the forward button back.
     */
    fun postLogin(req: LoginRequest) {
        pbLogin?.visibility = View.VISIBLE
        btnForward?.visibility = View.GONE
        Log.d("BioskopApp", "profileViewModel postLogin")
        launch {
            LoginActivityPostLogin(this@LoginActivity, req).run()
        }
    }

    /**
     * Checks fields in the order name, phone, email, password and stops at the first failure with
     * an error text and a toast. For example, name "Ana" with an empty phone shows only the phone
     * error. A password shorter than 8 characters is rejected with the same "must be filled" text
     * as an empty one.
     */
    private fun postRegister(nameValue: String, phoneValue: String,passwordValue: String,  emailValue: String, nextCompletingData: Boolean? = false) {
        if (nameValue.isEmpty()) {
            bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorName).visibility = View.VISIBLE
            bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorName).text = "${getString(R.string._harus_diisi)}".format(getString(R.string.name))

            showToast("${getString(R.string._harus_diisi)}".format(getString(R.string.name)), this)
            return
        }

        if (phoneValue.isEmpty()) {
            bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorPhone).visibility = View.VISIBLE
            bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorPhone).text = "${getString(R.string._harus_diisi)}".format(getString(R.string.nomor_ponsel))

            showToast("${getString(R.string._harus_diisi)}".format(getString(R.string.nomor_ponsel)), this)
            return
        }
        if (emailValue.isEmpty()) {
            bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorEmail).visibility = View.VISIBLE
            bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorEmail).text = "${getString(R.string._harus_diisi)}".format(getString(R.string.email))

            showToast("${getString(R.string._harus_diisi)}".format(getString(R.string.email)), this)
            return
        }

        if (passwordValue.isEmpty() || passwordValue.length < 8) {
            bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorPassword).visibility = View.VISIBLE
            bootomSheetViewRegister.findViewById<TextView>(R.id.tvErrorPassword).text = "${getString(R.string._harus_diisi)}".format(getString(R.string.password))

            showToast("${getString(R.string._harus_diisi)}".format(getString(R.string.password)), this)
            return
        }

        // Arguments are positional. The second one is an empty string and the source is the
        // constant "app_mobile_android". gender, birthdate and idCitySelected are still null
        // unless an earlier canceled result supplied them.
        val req = RegisterRequest(
            nameValue,
            "",
            emailValue,
            passwordValue,
            phoneValue,
            "app_mobile_android",
            gender,
            birthdate,
            idCitySelected
        )

        // The non-null assertions throw if the sheet's content lacks these views. Only the
        // progress bar replaces the buttons here, and nothing shown here swaps them back.
        bottomSheetDialogRegister.findViewById<ProgressBar>(R.id.pbCompletingData)!!.visibility = View.VISIBLE
        bottomSheetDialogRegister.findViewById<LinearLayout>(R.id.llBtnCompletingData)!!.visibility = View.GONE

        launch(Dispatchers.Main) {
            LoginActivityPostRegister(this@LoginActivity, emailValue,nextCompletingData, req, nameValue, phoneValue,  passwordValue ).run()
        }
    }

    /**
     * Shows the sheet's progress state, then hands off to the checkPhoneExisting overload that
     * takes the phone value first. nextCompletingData is not passed along.
     */
    internal fun checkPhoneExisting(
        nextCompletingData: Boolean? = false,
        req: RegisterRequest,
        nameValue: String,
        phoneValue: String,
        emailValue: String,
        passwordValue: String
    ) {
        bottomSheetDialogRegister.findViewById<ProgressBar>(R.id.pbCompletingData)!!.visibility = View.VISIBLE
        bottomSheetDialogRegister.findViewById<LinearLayout>(R.id.llBtnCompletingData)!!.visibility = View.GONE
        launch(Dispatchers.Main) {
            checkPhoneExisting(phoneValue, req, nameValue, emailValue, passwordValue)
        }
    }


    /**
     * Closing this popup also closes the registration sheet, so that sheet must already exist.
     * With a non-zero actionLogin the activity finishes with result -1, which is RESULT_OK, and
     * the action. With action 0, MainActivity is opened through resultLauncherSignIn.
     */
    private fun showPopupVerificationEmail(email: String){
        val bottomSheetView = LayoutInflater.from(this).inflate(
            R.layout.popup_waiting_verification,
            findViewById<ViewGroup>(R.id.clRootConfirmPopup)
        )
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        bottomSheetView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
            bottomSheetDialogRegister.dismiss()
            if (actionLogin != 0) {
                val intent = Intent()
                intent.putExtra("action", actionLogin)
                setResult(-1, intent)
                finish()
            }else{
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                resultLauncherSignIn.launch(intent)
            }
        }

        // The address is shown in the form that maskingEmail produces.
        bottomSheetView.findViewById<TextView>(R.id.tvEmailInfo).text = email.maskingEmail()

        bottomSheetView.findViewById<TextView>(R.id.resendEmailVerif).setOnClickListener { postVerifEmail(email) }

        if (dialog.isShowing) {
            dialog.dismiss()
        }

        dialog.setContentView(bottomSheetView)
        dialog.show()

    }

    /**
     * Any 2xx code shows the "sent again" toast, and any other code shows the server message. Each
     * call attaches a new observer to the LiveData that verifyEmail returns.
     */
    private fun postVerifEmail(email: String){
        registerViewModel.verifyEmail(email).observe(this, androidx.lifecycle.Observer {
            when (it.code) {
                in 200..299 -> {
                    showToastCustom("${getString(R.string.placeholder_berhasil_placeholder)}".format("Email", "dikirim ulang"))
                }
                else -> {
                    showToast(it.message, this)
                }
            }
        })
    }

    /**
     * The banner is chosen by substring in a fixed order: "email" first, then "Kata sandi", then
     * the two phone phrases, all ignoring case. A message containing both "email" and "Nomor
     * ponsel" fills only the email banner. A message matching none of them changes nothing.
     */
    internal fun showErrorAlertRegist(msg: String) {
        if (msg.contains("email",ignoreCase = true)) {
            bottomSheetDialogRegister.findViewById<TextView>(R.id.tvErrorTitleEmail)!!.text =  msg
            bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility = View.VISIBLE
            bottomSheetDialogRegister.findViewById<EditText>(R.id.edtEmail)!!.setTextColor(ContextCompat.getColor(this, R.color.red))
        }else if (msg.contains("Kata sandi",ignoreCase = true)){
            bottomSheetDialogRegister.findViewById<TextView>(R.id.tvErrorTitlePass)!!.text =  msg
            bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPass)!!.visibility = View.VISIBLE
            bottomSheetDialogRegister.findViewById<EditText>(R.id.edtPasswordPopup)!!.setTextColor(ContextCompat.getColor(this, R.color.red))
        }else if (msg.contains("Nomor handphone",ignoreCase = true) || msg.contains("Nomor ponsel",ignoreCase = true) ){
            bottomSheetDialogRegister.findViewById<TextView>(R.id.tvErrorTitlePhone)!!.text =  msg
            bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPhone)!!.visibility = View.VISIBLE
            bottomSheetDialogRegister.findViewById<EditText>(R.id.edtPonsel)!!.setTextColor(ContextCompat.getColor(this, R.color.red))
        }
    }

    /**
     * Shows the loading state, then runs the social-auth helper on the main dispatcher with the
     * provider token.
     */
    internal fun postSocmedAuth(token: String, provider: String, reqType: String) {
        pbLogin?.visibility = View.VISIBLE
        btnForward?.visibility = View.GONE

        launch(Dispatchers.Main) {
            LoginActivityPostSocmedAuth(this@LoginActivity,token, provider, reqType).run()
        }
    }

   /**
    * A null argument counts as false. The phone-login refresh is skipped when phoneLoginRefresh is
    * false, as in resultLauncherSignIn, where only the two flags need updating.
    */
   internal fun getProfile(checkDataUser: Boolean? = false, hasConsolidate: Boolean? = false, phoneLoginRefresh: Boolean = true) {
        this.checkDataUser = checkDataUser ?: false
        this.hasConsolidate = hasConsolidate ?: false
        if(phoneLoginRefresh){
            loginViewModel.phoneLoginRefresh()
        }
       Log.d("BioskopApp", "profileViewModel getProfile phoneLoginRefresh")
    }

    /**
     * A screen opened from onboarding always goes to a fresh MainActivity task. Otherwise an open
     * registration sheet asks for confirmation, and only then does the default back behavior run.
     */
    override fun onBackPressed() {
       Log.d("BioskopApp", "fromRegister: $fromRegister")
        if(intent?.getBooleanExtra("fromOnboarding", false)==true){
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }else{
            if (fromRegister) {
                cancelFormRegistDialog()
            }else{
                super.onBackPressed()
            }
        }

    }

    /**
     * isSocmed != false also holds for null, so only an explicit false skips the server-error
     * description. With the default errCode of 404 the description is always replaced. For
     * example, "Email not found" gets the unregistered-email instruction; any message without the
     * case-sensitive "Email" gets the phone instruction.
     */
    internal fun showErrorAlert(msg: String, isSocmed: Boolean? = false, errCode: Int? = 404, isPassword: Boolean? = false) {
        rlErrorAlert.visibility = View.VISIBLE
        if (isSocmed != false) {
            tvErrorDesc.text = getString(R.string.terjadi_kesalahan_pada_server_coba_beberapa_saat_lagi)
        }
        tvErrorTitle.text = msg

        if (errCode == 404) {
            tvErrorDesc.text =  if (msg.contains("Email")) {
                    getString(R.string.error_unregistered_email_instruction)
                }else{
                    getString(R.string.error_unregistered_phone_instruction)
                }

        }
    }

    /**
     * The token is the intent data URI with the base URL and "/auth/confirm-email/" removed. With
     * no data the token is empty and nothing runs. A URI without that prefix is passed on whole.
     */
    private fun verificationEmail(){
         val baseUrl =  if ("release" == "release") "https://cinema.example" else "https://web-stage.cinema.example"
         val emailToken = intent.data?.toString().orEmpty().replace("$baseUrl/auth/confirm-email/","")

        Log.d("emailtoken",emailToken)

         if (emailToken.isNotEmpty()) {
              launch {
              LoginEmailVerification(this@LoginActivity, emailToken).run()
              }
         }
    }

    /**
     * Shows the loading state, then runs the existence check for a phone number or email on the
     * main dispatcher with the typed password.
     */
    private fun checkPhoneOrEmailUser(value: String, password: String, isEmail: Boolean? = false) {
        pbLogin?.visibility = View.VISIBLE
        btnForward?.visibility = View.GONE
        Log.d("BioskopApp", "profileViewModel checkPhoneOrEmailUser")

        launch (Dispatchers.Main) {
            checkPhoneOrEmailUserRequest(value, isEmail, password)
        }
    }



    /**
     * Asks for the verification status of the typed value. A 2xx reply with a verified email
     * offers WhatsApp or SMS for the OTP. A 2xx reply without one opens the need-verification
     * popup, and the double-bang throws if the reply has no data or no email. Any other code shows
     * a toast.
     */
    internal fun popUpPhone( password: String){

        Log.d("BioskopApp", "postPhone")
        registerViewModel.requestVerifyStatus(edtForm.text.toString(),"").observe(this, androidx.lifecycle.Observer {
            when (it.code) {
                in 200..299 -> {
                    Log.d("BioskopApp", "${it.data?.email} ${it.data?.emailVerified} ${it.data?.phoneVerified}")
                    if (it.data!=null && it.data.emailVerified) {
                        val bottomSheetView = LayoutInflater.from(this).inflate(
                            R.layout.popup_bottomsheet_phone_otp,
                            findViewById<ViewGroup>(R.id.clRootConfirmPopup)
                        )

                        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

                        bottomSheetView.findViewById<AppCompatButton>(R.id.btnWhatsapp).setOnClickListener {
                            //onclick for whatsapp
                            postPhone(edtForm.text.toString(), true)
                            dialog.dismiss()
                        }
                        bottomSheetView.findViewById<AppCompatButton>(R.id.btnSms).setOnClickListener {
                            //onclick for sms
                            postPhone(edtForm.text.toString(), false)
                            dialog.dismiss()
                        }

                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }

                        dialog.setContentView(bottomSheetView)
                        dialog.show()

                    }else{
                        showPopupNeedVerificationEmail(it.data?.email!!, password, registerViewModel)
                    }


                }
                else -> {
                    showToast(it.message, this)
                }
            }
        })

    }

    /**
     * whatsapp is true for the WhatsApp button and false for SMS.
     */
    private fun postPhone(phone: String, whatsapp: Boolean) {
        launch (Dispatchers.Main) {
            LoginActivityPostPhone(this@LoginActivity, phone, whatsapp).run()
        }
    }


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Results other than RESULT_OK, such as a canceled picker, are
     * ignored.
     */
    private val resultLauncherGoogle = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // There are no request codes
            val data: Intent? = it.data
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * A null token ends with a toast. Otherwise the Google client is signed out so the next tap
     * starts a new sign-in, and the token is sent as provider "google" with request type "code".
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        val token = GoogleAuth.getTokenGoogleSignInResult(completedTask)
        if (token == null) {
            showToast("Authentikasi google gagal", this)
            return
        }
        googleAuth.googleSignInClient.signOut()
        postSocmedAuth(token, "google", "code")
    }

    /**
     * On OK, an "isRegister" flag passes RESULT_OK up and finishes. Otherwise getProfile stores
     * hasConsolidate without a refresh. On CANCELED, the registration fields are overwritten,
     * possibly with null, and an error goes to the sheet's banners if the sheet is showing, or to
     * the main banner if not. "cancelRegister" finishes this activity as canceled.
     */
    val resultLauncherSignIn: ActivityResultLauncher<Intent> =
        registerForActivityResult( ActivityResultContracts.StartActivityForResult()
        ) {
            val data: Intent? = it.data
            if (it.resultCode == RESULT_OK) {
                val hasConsolidate = data?.getBooleanExtra("hasConsolidate", false)
                if(data?.getBooleanExtra("isRegister",false) == true){
                    setResult(RESULT_OK)
                    finish()
                }else{
                    getProfile(phoneLoginRefresh = false, hasConsolidate = hasConsolidate)
                }
            } else if (it.resultCode == RESULT_CANCELED) {
                val error = data?.getStringExtra("errorMsg")
                val isRegister = data?.getBooleanExtra("cancelRegister", false) ?: false
                idCitySelected = data?.getStringExtra("idCitySelected")
                gender = data?.getStringExtra("gender")
                birthdate = data?.getStringExtra("birthdate")
                Log.e("BioskopApp", "error: $error")
                error?.let {
                    if (::bottomSheetDialogRegister.isInitialized && bottomSheetDialogRegister.isShowing) {
                        bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertEmail)!!.visibility = View.GONE
                        bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPhone)!!.visibility = View.GONE
                        bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPass)!!.visibility = View.GONE
                        showErrorAlertRegist(error)
                    }else{
                        showErrorAlert(it)
                    }
                }

                if (isRegister) {
                    setResult(RESULT_CANCELED)
                    finish()
                }

            }
        }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    /**
     * facebookAuth is assigned in onCreate, so it exists here, and its callback is cleared before
     * the activity goes away.
     */
    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        facebookAuth.clearCallback()
        super.onDestroy()
    }

    override fun attachView() {}

    override fun detachView() {}


    /**
     * Action codes compared with actionLogin after login. Codes 1, 6 and 7 return to MainActivity,
     * while 2 to 5 fall through to DetailActivity.
     */
    companion object {
        const val REC_HOME = 101
        const val ACTION_TYPE_MY_FILM = 1
        const val ACTION_TYPE_NONTON= 2
        const val ACTION_TYPE_ADDWISHLIST= 3
        const val ACTION_TYPE_ONSERIESCLICK= 4
        const val ACTION_TYPE_ORDER= 5
        const val ACTION_TYPE_NOTIFICATION= 6
        const val ACTION_TYPE_MY_VOUCHER= 7

        /**
         * An extension any Activity can call. The cast to LifecycleOwner throws for an activity
         * that is not one. The progress bar replaces the button until a non-null reply arrives. A
         * 2xx reply opens OtpEmailActivity with the email and password, and any other reply shows
         * its message.
         */
        @JvmStatic
        fun Activity.showPopupNeedVerificationEmail(email: String, password: String,
                                                    registerViewModel: RegisterViewModel){

            val bottomSheetView = LayoutInflater.from(this).inflate(
                R.layout.popup_email_need_verification,
                findViewById<ViewGroup>(R.id.clRootConfirmPopup)
            )
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

            bottomSheetView.findViewById<ImageView>(R.id.close).setOnClickListener {
                dialog.dismiss()
            }

            bottomSheetView.findViewById<TextView>(R.id.tvEmailInfo).text = email.maskingEmail()

            bottomSheetView.findViewById<Button>(R.id.btnVerifyEmail).setOnClickListener {
                bottomSheetView.findViewById<ProgressBar>(R.id.pbVerifEmail).visibility = View.VISIBLE
                bottomSheetView.findViewById<Button>(R.id.btnVerifyEmail).visibility = View.GONE

                registerViewModel.verifyEmail(email).observe(this as LifecycleOwner, androidx.lifecycle.Observer {
                    if (it != null) {
                        bottomSheetView.findViewById<ProgressBar>(R.id.pbVerifEmail).visibility = View.GONE
                        bottomSheetView.findViewById<Button>(R.id.btnVerifyEmail).visibility = View.VISIBLE
                        when (it.code) {
                            in 200..299 -> {

                                Log.d("Clevertap", "registrationFinishEventLog registerViewModel")

                                val intent = Intent(this, OtpEmailActivity::class.java)
                                intent.putExtra("email", email)
                                intent.putExtra("password", password)
                                startActivity(intent)
                            }
                            else -> {
                                showToast(it.message, bottomSheetView.context)
                            }
                        }
                    }
                })
            }

            if (dialog.isShowing) {
                dialog.dismiss()
            }

            dialog.setContentView(bottomSheetView)
            dialog.show()

        }

        /**
         * Closing the popup always finishes the calling activity with result -1, which is
         * RESULT_OK, carrying actionLogin and isRegister as given, even when they are null.
         */
        @JvmStatic
        fun Activity.showPopupVerificationEmail(email: String, registerViewModel: RegisterViewModel,
                                                isRegister: Boolean? = null, actionLogin: Int? = null){
            val bottomSheetView = LayoutInflater.from(this).inflate(
                R.layout.popup_waiting_verification,
                findViewById<ViewGroup>(R.id.clRootConfirmPopup)
            )
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

            bottomSheetView.findViewById<ImageView>(R.id.close).setOnClickListener {
                dialog.dismiss()
                val intent = Intent()
                intent.putExtra("action", actionLogin)
                intent.putExtra("isRegister", isRegister)
                setResult(-1, intent)
                finish()
            }

            bottomSheetView.findViewById<TextView>(R.id.tvEmailInfo).text = email.maskingEmail()

            bottomSheetView.findViewById<TextView>(R.id.resendEmailVerif).setOnClickListener {
                postVerifEmail(email, registerViewModel)
            }

            if (dialog.isShowing) {
                dialog.dismiss()
            }

            dialog.setContentView(bottomSheetView)
            dialog.show()
        }

        /**
         * Same handling as the private postVerifEmail, but it can be called from any Activity that
         * is also a LifecycleOwner, since the cast throws otherwise.
         */
        @JvmStatic
        fun Activity.postVerifEmail(email: String, registerViewModel: RegisterViewModel){
            registerViewModel.verifyEmail(email).observe(this as LifecycleOwner, androidx.lifecycle.Observer {
                when (it.code) {
                    in 200..299 -> {
                        showToastCustom("${getString(R.string.placeholder_berhasil_placeholder)}".format("Email", "dikirim ulang"))
                    }
                    else -> {
                        showToast(it.message, this)
                    }
                }
            })
        }
    }

}
