/*
 * Lets a user confirm account removal by entering a password. The screen shows the email, name and
 * phone passed as intent extras, checks the password field after each edit, and sends the password
 * to ProfileViewModel.removeAccount. Three LiveData streams drive the result. isLoading swaps the
 * forward button for a progress bar, and errorMessage shows a toast. A true isSuccess clears the
 * stored preferences and restarts MainActivity in a fresh task with a confirmation message.
 */
package com.bravazo.online.presentation.profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityRemoveAccountBinding
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.utils.clickLogoutEventLog
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toVisibilityOrGone
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class RemoveAccountActivity : AppCompatActivity() {
    private val profileViewModel by inject<ProfileViewModel>()
    private lateinit var binding: ActivityRemoveAccountBinding
    private var emailValue:String ?= null
    private var nameValue:String ?= null
    private var phoneValue:String ?= null
    /**
     * Tracks whether the password is shown as plain text. It starts false, so the field starts
     * masked, and each tap on the eye icon flips it.
     */
    var isShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent
        emailValue = bundle.getStringExtra("email")
        nameValue = bundle.getStringExtra("name")
        phoneValue = bundle.getStringExtra("phone")

        // The branch is chosen from the state before the tap. If the password is shown, it goes
        // back to masked with the eye_off icon; otherwise it is unmasked with eyes_on.
        binding.imgEye.setOnClickListener {
            if (isShow){
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.imgEye.setImageResource(R.drawable.eye_off)
            }else{
                binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.imgEye.setImageResource(R.drawable.eyes_on)
            }
            isShow = !isShow
        }

        // A missing extra shows as "-".
        binding.tvEmailValue.text = emailValue ?: "-"
        binding.tvNameValue.text = nameValue ?: "-"
        // For example, "+628123" becomes "08123". replace acts on every occurrence, not just a
        // leading one.
        binding.tvPhoneValue.text = phoneValue?.replace("+62","0") ?: "-"
        // The resource is used as a format pattern, and the password label is put into it. The
        // resource therefore needs a matching placeholder, or format throws or ignores the
        // argument.
        val editTxtHelper = "${resources.getString(R.string._harus_diisi)}"
        binding.tvErrorPass.text =  String.format(editTxtHelper,resources.getString(R.string.password))

        // Checks run only after an edit, so before the first keystroke the error text and button
        // keep their layout state. An empty field shows the error, turns the border and text red,
        // disables the forward button and dims it and its background to 0.2 alpha. Any non-empty
        // text reverses all of this, and that includes whitespace only.
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val validasi = s.toString().length == 0
                binding.tvErrorPass.visibility = validasi.toVisibilityOrGone()
                binding.llInputPassword.background = if (s.toString().length == 0){ContextCompat.getDrawable(this@RemoveAccountActivity, R.drawable.bg_border_red)} else{ ContextCompat.getDrawable(this@RemoveAccountActivity, R.drawable.bg_border_white)}
                if (validasi){ binding.edtPassword.setTextColor(ContextCompat.getColor(this@RemoveAccountActivity,R.color.red))}else{ binding.edtPassword.setTextColor(ContextCompat.getColor(this@RemoveAccountActivity,R.color.white))}
                binding.btnForward.isEnabled = !validasi
                binding.btnForward.alpha = if(validasi){0.2f}else{1f}
                binding.rlBackgroundBtn.alpha = if(!validasi){1f}else{0.2f}
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.backInfo.setOnClickListener {
            onBackPressed()
        }

        binding.btnForward.setOnClickListener {
            // The password is sent exactly as typed, with no trimming.
            removeAccount(binding.edtPassword.text.toString())
        }

        // Null values are ignored. While loading, the forward button is GONE, so it cannot be
        // tapped again until loading ends.
        profileViewModel.isLoading.observe(this){
            it?.let {show->
                binding.btnForward.visibility = (!show).toVisibilityOrGone()
                binding.proGress.visibility = show.toVisibilityOrGone()
            }
        }
        profileViewModel.errorMessage.observe(this){
            it?.let {
                showToast(it,this)
            }
        }

        // False or null does nothing. On true, the event is logged and the preferences are cleared
        // before MainActivity starts. CLEAR_TASK with NEW_TASK clears the existing task, so this
        // screen cannot be returned to.
        profileViewModel.isSuccess.observe(this){
            it?.let {
                if (it){
                    clickLogoutEventLog()
                    profileViewModel.prefManager.clear()
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                        // The alert is the removal message, a space, then the success word in
                        // lower case.
                        putExtra("alertMsg", getString(R.string.hapus_akun_msg)+" "+getString(R.string.berhasil).lowercase())
                    })
                }
            }
        }
    }

    /**
     * The call's result is not used here, so the outcome reaches the screen only through the
     * observers set in onCreate.
     */
    private fun removeAccount(passwordValue:String){
        launch(Dispatchers.Main){
            profileViewModel.removeAccount(passwordValue)
        }
    }
}
