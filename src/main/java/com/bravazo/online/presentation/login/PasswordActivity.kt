/*
 * Drives the password step of sign-in for an email or phone identifier taken from the launching
 * intent. Typing enables the forward button, and pressing it posts a LoginRequest through
 * LoginViewModel. A 2xx reply with a token calls phoneLoginRefresh, and any other reply shows an
 * inline error alert. Separately, when loginViewModel.isSuccess emits true, the profile is
 * fetched, and its arrival saves it and routes the user according to the "action" extra.
 */
package com.bravazo.online.presentation.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.login.model.LoginRequest
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.profile.ProfileViewModel
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.loginSuccessEventLog
import com.bravazo.online.utils.sendUserProfile
import com.bravazo.online.utils.toVisibilityOrGone
import kotlinx.android.synthetic.main.activity_password.*
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class PasswordActivity : BaseActivity() {

    /**
     * Read from the "action" extra, defaulting to 0. After the profile loads, values 0, 1 and 6
     * route to MainActivity and every other value routes to DetailActivity.
     */
    private var actionLogin: Int = 0
    /**
     * Read from the "hashId" extra and forwarded to DetailActivity under the key "hashid" when the
     * action falls to the else branch.
     */
    private var hashIdMovie: String = ""
    /**
     * Set whenever a "phone" extra exists, even if "email" is also present. It is passed to
     * postLogin and selects the message shown for a 400 error.
     */
    private var isPhone = false

    private val loginViewModel: LoginViewModel by inject()
    internal val profileViewModel: ProfileViewModel by inject()
    private val registerViewModel: RegisterViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)

        val email = intent.getStringExtra("email")
        val phone = intent.getStringExtra("phone")

        if (phone != null) {
            isPhone = true
        }

        // Local to onCreate and captured by the eye listener. False matches the field's initial
        // masked state, so the first tap reveals the password.
        var isShow = false

        back.setOnClickListener {
            onBackPressed()
        }

        // When both extras are present, email wins. This text is also the identifier sent in
        // LoginRequest and to the verification popup, so it must stay as received.
        tvEmail.text = email ?: (phone ?: "")

        actionLogin = intent?.getIntExtra("action", 0) ?: 0
        hashIdMovie = intent?.getStringExtra("hashId") ?: ""

        clickHere.setOnClickListener {
            val forgotIntent = Intent(this, ForgotActivity::class.java)
            // Passes the same identifier as the display, whichever of email or phone was supplied.
            forgotIntent.putExtra("email", email ?: phone)
            startActivity(forgotIntent)
        }

        imgEye.setOnClickListener {
            if (isShow) {
                edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                imgEye.setImageResource(R.drawable.eye_off)
            } else {
                edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                imgEye.setImageResource(R.drawable.eyes_on)
            }
            isShow = !isShow
        }

        tvErrorPass.text =
            String.format(getString(R.string._harus_diisi), getString(R.string.password))

        // The field starts empty, so the button starts disabled and dimmed. Only the TextWatcher
        // below re-enables it.
        btnForward.isEnabled = false
        btnForward.alpha = 0.2f
        rlBackgroundBtn.alpha = 0.2f

        edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Uses isEmpty, so a whitespace-only password enables the button. The click
                // handler then checks isBlank and shows the error instead of posting.
                val isBlank = p0.toString().isEmpty()
                tvErrorPass.visibility = isBlank.toVisibilityOrGone()
                llInputPassword.background =
                    when (isBlank) {
                        true -> ContextCompat.getDrawable(
                            this@PasswordActivity,
                            R.drawable.bg_border_red
                        )

                        false -> ContextCompat.getDrawable(
                            this@PasswordActivity,
                            R.drawable.bg_border_white
                        )
                    }
                when (isBlank) {
                    true -> edtPassword.setTextColor(
                        ContextCompat.getColor(
                            this@PasswordActivity,
                            R.color.red
                        )
                    )

                    false -> edtPassword.setTextColor(
                        ContextCompat.getColor(
                            this@PasswordActivity,
                            R.color.white
                        )
                    )

                }

                // Button state and the two alphas are kept in step with isBlank, so 0.2 means
                // disabled and 1 means enabled.
                btnForward.isEnabled = !isBlank
                btnForward.alpha = when (isBlank) {
                    true -> 0.2f
                    false -> 1f
                }

                rlBackgroundBtn.alpha = when (!isBlank) {
                    true -> 1f
                    false -> 0.2f
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
        btnForward.setOnClickListener {
            if (edtPassword.text.toString().isBlank()) {
                tvErrorPass.visibility = View.VISIBLE
                llInputPassword.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_border_red)
            } else {
                tvErrorPass.visibility = View.GONE
                // Hiding the button while the progress shows prevents a second submission. Every
                // branch of postLogin's observer restores it.
                proGress.visibility = View.VISIBLE
                btnForward.visibility = View.GONE
                postLogin(
                    LoginRequest(
                        tvEmail.text.toString(),
                        edtPassword.text.toString()
                    )
                )
            }
        }

        // Once the profile is loaded after login, store it and route according to the requested action
        profileViewModel.userData.observe(this) {
            // A null profile is ignored, so no routing happens until real data arrives.
            it ?: return@observe
            // The profile is persisted before navigation so the next screen can read it.
            profileViewModel.prefManager.saveCurrentProfile(it)
            sendUserProfile(it, true)
            loginSuccessEventLog()

            when (actionLogin) {
                0 -> {
                    val intent = Intent(this, MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot
                    // return to the login screens.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(
                        "alertMsg",
                        "Masuk " + getString(R.string.berhasil).lowercase()
                    )
                    intent.putExtra("action", actionLogin)
                    startActivity(intent)
                }

                // Builds the same intent as the 0 branch, including passing the action through to
                // MainActivity.
                1, 6 -> {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(
                        "alertMsg",
                        "Masuk " + getString(R.string.berhasil).lowercase()
                    )
                    intent.putExtra("action", actionLogin)
                    startActivity(intent)
                }

                else -> {
                    val intent =
                        Intent(this, DetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("fromAction", true)
                    intent.putExtra("action", actionLogin)
                    intent.putExtra("hashid", hashIdMovie)
                    intent.putExtra(
                        "alertMsg",
                        "Masuk " + getString(R.string.berhasil).lowercase()
                    )
                    startActivity(intent)
                }
            }
        }

        // Only a true value triggers getProfile, and null or false emissions are skipped. This is
        // the bridge from a successful login to the userData observer above.
        loginViewModel.isSuccess.observe(this) { it ?: return@observe
            if (it == true) {
                launch(Dispatchers.Main) {
                    profileViewModel.getProfile()
                }
            }
        }
    }

    /**
     * Observes the LiveData returned by postLogin. A 2xx code with a non-blank token calls
     * phoneLoginRefresh. A 2xx code with a null or blank token, or any non-2xx code, goes to
     * showErrorAlert. For example, code 201 with no token reaches the 201 branch there and opens
     * the verification popup.
     */
    private fun postLogin(loginRequest: LoginRequest) {
        launch {
            loginViewModel.postLogin(loginRequest, isPhone).observe(this@PasswordActivity) {
                // 200..299 is inclusive, so 201 counts as success here and only the token check
                // decides the path.
                when (it.code in 200..299) {
                    true -> {
                        if (it.data?.token.isNullOrBlank()) {
                            showErrorAlert(
                                it.code,
                                it.message
                            )
                            proGress.visibility = View.GONE
                            btnForward.visibility = View.VISIBLE
                        } else {
                            proGress.visibility = View.GONE
                            btnForward.visibility = View.VISIBLE
                            loginViewModel.phoneLoginRefresh()
                        }
                    }

                    false -> {
                        showErrorAlert(it.code, it.message)
                        proGress.visibility = View.GONE
                        btnForward.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun attachView() {

    }

    override fun detachView() {

    }

    /**
     * Returning to this screen, for example from ForgotActivity, hides any error alert left from
     * an earlier attempt.
     */
    override fun onResume() {
        super.onResume()
        rlErrorAlert.visibility = View.GONE
    }

    /**
     * Handles only 201 and 400 specially. Any other code leaves tvErrorDesc as it was. In every
     * case it shows the alert, marks the field red, and sets the title to the server message,
     * which may be null.
     */
    private fun showErrorAlert(errorCode: Int, errorMessage: String?) {
        when (errorCode) {
            201 -> {
                // Calls showPopupNeedVerificationEmail from LoginActivity's companion scope,
                // passing the displayed identifier, an empty string and this screen's
                // RegisterViewModel.
                with(LoginActivity) { showPopupNeedVerificationEmail(tvEmail.text.toString(), "", registerViewModel) }
                tvErrorDesc.text = getString(R.string.error_email_unverified_instruction)
            }

            // Phone logins get the wrong-password text, while email logins get the combined
            // email-or-password text.
            400 -> tvErrorDesc.text = getString(
                if (isPhone) R.string.error_wrong_password_instruction else R.string.error_email_password_instruction
            )
        }
        rlErrorAlert.visibility = View.VISIBLE
        llInputPassword.background =
            ContextCompat.getDrawable(this, R.drawable.bg_border_red)
        edtPassword.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.red
            )
        )
        tvErrorTitle.text = errorMessage
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a result for request code 101 comes back OK, this screen reports OK to its own
        // caller with an empty intent and closes, so the flow unwinds in one step.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
