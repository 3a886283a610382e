/*
 * Lets the user set a password in one of three modes: changing it with the old password, creating
 * one, or resetting it with a token. The mode comes from intent extras, or from a reset link in
 * the intent data. Three text watchers each recompute whether the save button is enabled, so the
 * field edited last decides its state. On save, createPassword handles the create and reset modes
 * through LoginViewModel, and changePassword sends old and new passwords through ProfileViewModel.
 * Each call shows the progress view until its LiveData result arrives.
 */
package com.bravazo.online.presentation.profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View

import com.bravazo.online.BuildConfig
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.login.LoginViewModel
import com.bravazo.online.utils.isStringPassword
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toVisibilityOrGone

import kotlinx.android.synthetic.main.activity_edit_password.*

import org.koin.android.ext.android.inject

class EditPasswordActivity : BaseActivity() {
    /**
     * Comes from the "isCreatePassword" extra, or is forced true by a reset link. It routes the
     * save click to createPassword and hides the old-password row.
     */
    private var isCreatePassword : Boolean = false
    private var isResetPassword : Boolean = false
    /**
     * This is the token sent with resetPasswordUpdate. It stays null unless the "token" extra or
     * the link data supplies it. In reset mode with a null token, no request is sent.
     */
    private var tokenResetPassword : String ?= null

    private val profileViewModel: ProfileViewModel by inject()
    private val loginViewModel : LoginViewModel by inject()


    /**
     * Both BaseActivity hooks are left empty on this screen.
     */
    override fun attachView() {
    }

    override fun detachView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_password)

        // Extras are read before the link data, so an explicit "token" extra takes precedence over
        // the link.
        isCreatePassword = intent.getBooleanExtra("isCreatePassword",false)
        isResetPassword = intent.getBooleanExtra("isResetPassword",false)
        tokenResetPassword = intent.getStringExtra("token")
        // Opened from a reset link: the token is whatever follows the reset path
        intent.data?.let {
            val baseUrl = if (BuildConfig.BUILD_TYPE == "release") "https://streaming-app.example" else "https://web-stage.streaming-app.example"
            // For example, a link made of the base URL plus "/auth/reset/password/abc123" gives
            // newToken "abc123". If the link does not start with that base, nothing is replaced
            // and the whole link string becomes the token.
            val newToken = it.toString().replace("$baseUrl/auth/reset/password/","")
            // This only applies when no token extra exists. The link then sets both flags, which
            // puts the screen into reset mode.
            if (tokenResetPassword == null){
                tokenResetPassword = newToken
                isCreatePassword = true
                isResetPassword = true
            }
        }

        if (isCreatePassword == true){
            titleForm.text = getString(R.string.buat_password_baru)
            tvInfoTip.visibility = View.VISIBLE
        }
        // This check runs after the create check, so its title wins when both flags are set. Reset
        // mode also shows the retype row and the confirm label.
        if (isResetPassword == true){
            btnSimpanPassword.text = getString(R.string.konfirmasi)
            tvInfoTip.visibility = View.VISIBLE
            titleForm.text = getString(R.string.atur_ulang_kata_sandi)
            llRetypeNewPass.visibility = View.VISIBLE
        }

        // The old-password row is shown only in plain change mode, when neither flag is set.
        llOldPassword.visibility = (!(isCreatePassword == true || isResetPassword == true)).toVisibilityOrGone()

        backPassword.setOnClickListener {
            onBackPressed()
        }

        // These toggle flags are captured by the eye-icon listeners. While a flag is false, the
        // next tap reveals that field's text.
        var isShow = false
        var isShowretype = false
        // The button starts disabled and dimmed. Every watcher below overwrites both properties,
        // so only the latest edit counts.
        btnSimpanPassword.isEnabled = false
        btnSimpanPassword.alpha = 0.2F

        edtOldPassword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Requires a non-empty old password and a new one that passes the length and
                // format checks of the new-password watcher.
                val newPass = edtNewPass.text.toString()
                // Example: old "x" with new "abcdefgh" enables the button only if isStringPassword
                // accepts "abcdefgh". An empty old password always disables it.
                val isButtonEnabled = newPass.length >= 8 && newPass.isStringPassword() && s.toString().isNotEmpty()
                btnSimpanPassword.isEnabled = isButtonEnabled
                btnSimpanPassword.alpha = if (isButtonEnabled) 1.0F else 0.2F
            }
        })

        edtNewPass.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A matching retype is required only in reset mode. Example: new "Abcdef1!" with
                // an empty retype gives reTypePass false, which shows the retype hint and keeps
                // the button disabled.
                val reTypePass = if (isResetPassword == true){
                    if (edtNewPassRetype.text.toString().isNotEmpty() && edtNewPassRetype.text.toString() == s.toString()){
                        true
                    }else{
                        false
                    }
                }else{
                    true
                }
                // Both values are failure flags. isCharMinimum is true when the password is under
                // 8 characters, and isSpecialChar is true when isStringPassword rejects it.
                val isCharMinimum = s.toString().length < 8
                val isSpecialChar = !s.toString().isStringPassword()

                tvInfoPasswordRetype.visibility = (!reTypePass).toVisibilityOrGone()

                var isButtonEnabled =  (reTypePass && s.toString().isNotEmpty()) && (!isCharMinimum && !isSpecialChar)

                // In change mode, a non-empty old password is also required.
                if (llOldPassword.visibility == View.VISIBLE && isResetPassword != true ) { isButtonEnabled = isButtonEnabled && edtOldPassword.text.toString().isNotEmpty() }

                // An empty field is also under 8 characters, so the error shows with the "must be
                // filled" text. A format failure shows the format description. A password that is
                // too short but otherwise valid keeps whatever text was set last.
                tvInfoPasswordError.visibility = (isCharMinimum || isSpecialChar).toVisibilityOrGone()

                if (s.toString().isEmpty()){
                    tvInfoPasswordError.text = String.format(getString(R.string._harus_diisi),getString(R.string.password))
                }else if (isSpecialChar){
                    tvInfoPasswordError.text = getString(R.string.wrong_password_input_description)
                }

                btnSimpanPassword.isEnabled = isButtonEnabled
                btnSimpanPassword.alpha = if (isButtonEnabled) 1.0F else 0.2F
            }
        })

        edtNewPassRetype.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Unlike the new-password watcher, isSpecialChar here holds the success of
                // isStringPassword. The button needs a match, at least 8 characters and a passing
                // check. The old-password field is not consulted here.
                val isNewPasswordEqual = edtNewPass.text.toString() == s.toString()
                val isCharMinimum = edtNewPass.text.toString().length < 8
                val isSpecialChar = edtNewPass.text.toString().isStringPassword()

                tvInfoPasswordRetype.visibility = (!isNewPasswordEqual).toVisibilityOrGone()

                val isButtonEnabled = isNewPasswordEqual && !isCharMinimum && isSpecialChar
                btnSimpanPassword.isEnabled = isButtonEnabled
                btnSimpanPassword.alpha = if (isButtonEnabled) 1.0F else 0.2F
            }
        })

        // Each tap switches edtNewPass between masked and plain display and swaps the icon to
        // match.
        imgEye.setOnClickListener {
            if (isShow){
                edtNewPass.transformationMethod = PasswordTransformationMethod.getInstance()
                imgEye.setImageResource(R.drawable.eye_off)
            }else{
                edtNewPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
                imgEye.setImageResource(R.drawable.eyes_on)
            }
            isShow = !isShow
        }
        // This works the same way for the retype field, using its own flag.
        imgEyeRetype.setOnClickListener {
            if (isShowretype){
                edtNewPassRetype.transformationMethod = PasswordTransformationMethod.getInstance()
                imgEyeRetype.setImageResource(R.drawable.eye_off)
            }else{
                edtNewPassRetype.transformationMethod = HideReturnsTransformationMethod.getInstance()
                imgEyeRetype.setImageResource(R.drawable.eyes_on)
            }
            isShowretype = !isShowretype
        }

        // Create and reset modes both go through createPassword. Only plain change mode calls
        // changePassword.
        btnSimpanPassword.setOnClickListener {
            if (isCreatePassword == true){
                createPassword()
            }else{
                changePassword()
            }
        }
    }

    /**
     * In reset mode, the token and new password are posted. A 2xx code sends the user to
     * LoginActivity with an "auth" extra. Otherwise only the new password is posted, and on
     * success the screen finishes. Every outcome hides the progress view.
     */
    private fun createPassword(){
        proGressPasword.visibility = View.VISIBLE
        if (isResetPassword == true){
            tokenResetPassword?.let {
                loginViewModel.resetPasswordUpdate(it, edtNewPass.text.toString()).observe(this@EditPasswordActivity){ result ->
                    if (result.code in 200..299){
                        proGressPasword.visibility = View.GONE
                        showToastCustom("Kata sandi berhasil disimpan")
                        val mIntent = Intent(this@EditPasswordActivity, LoginActivity::class.java)
                        mIntent.putExtra("auth", "auth")
                        // NEW_TASK with CLEAR_TASK drops the existing task, including this form,
                        // so Back cannot return to the reset screen.
                        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(mIntent)
                    }else{
                        proGressPasword.visibility = View.GONE
                        showToast(result.message ?: "Gagal membuat kata sandi baru", this@EditPasswordActivity)
                    }
                }
            }
        }else{
            // Any code outside 200..299 is treated as failure. A null message falls back to a
            // fixed text.
            loginViewModel.resetPasswordChange(edtNewPass.text.toString()).observe(this@EditPasswordActivity){ result ->
                if (result.code in 200..299){
                    proGressPasword.visibility = View.GONE
                    showToastCustom(result.message ?: "Berhasil membuat kata sandi baru")
                    finish()
                }else{
                    proGressPasword.visibility = View.GONE
                    showToast(result.message ?: "Gagal membuat kata sandi baru", this@EditPasswordActivity)
                }
            }
        }
    }

    private fun changePassword(){
        proGressPasword.visibility = View.VISIBLE
        // The old and new passwords come straight from the fields. Any 2xx code closes the screen,
        // and anything else shows the server message or a fallback.
        profileViewModel.updatePassword(edtOldPassword.text.toString(),edtNewPass.text.toString()).observe(this@EditPasswordActivity){ result ->
            if (result.code in 200..299){
                proGressPasword.visibility = View.GONE
                showToastCustom("Kata sandi berhasil diubah")
                finish()
            }else{
                proGressPasword.visibility = View.GONE
                showToast(result.message ?: "Gagal update kata sandi", this@EditPasswordActivity)
            }
        }
    }

    override fun onStop() {
        // These lifecycle overrides only log and then delegate to the superclass.
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }
}
