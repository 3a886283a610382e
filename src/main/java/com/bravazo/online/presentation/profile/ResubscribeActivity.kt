/*
 * Lets the user resubscribe an email address and sends it to the server through AuthViewModel.
 * onClick must run before the first edit and again after every change. It sets the subscribe
 * button's enabled state and rebinds its listener, which captures the email as it was when onClick
 * ran. A click posts a JSON body with target_email and observes the result. The progress bar
 * follows the result, and on success the screen opens MainActivity and closes.
 */
package com.bravazo.online.presentation.profile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bravazo.online.R
import com.bravazo.online.data.remote.Status
import com.bravazo.online.databinding.ActivityResubscribeBinding
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.viewmodel.AuthViewModel
import com.bravazo.online.utils.WidgetUtil
import com.bravazo.online.utils.hideKeyboard
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ResubscribeActivity : Hilt_ResubscribeActivity() {

    /**
     * Activity-scoped view model provided through Hilt; it lives across configuration changes of
     * this screen.
     */
    private val authViewModel: AuthViewModel by viewModels()
    private lateinit var binding: ActivityResubscribeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onClick()
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar and its back arrow are set again each time the
        // screen returns to the foreground.
        toolbar()
    }

    private fun toolbar() {
        binding.iAppBar.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back)
                // The arrow goes through the overridden onBackPressed below, so toolbar back and
                // system back behave the same.
                setNavigationOnClickListener { onBackPressed() }
            }
        }
    }

    private fun initUi() {
        binding.apply {
            tietEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // The validation runs before onClick so the button state reads the error
                    // label's updated visibility.
                    WidgetUtil.formEmailValidation(editable.toString(), tvErrorEmail)
                    // Re-evaluate the button state and rebind it with the current email
                    onClick()
                }
            })
        }
    }

    fun onClick() {
        binding.apply {
            val email = tietEmail.text.toString()

            // Enabled only when the error label is hidden and text exists; an empty field gives a
            // disabled button at alpha 0.2.
            if (tvErrorEmail.visibility == View.GONE && email.isNotEmpty()) {
                btnSubscribe.apply {
                    isEnabled = true
                    alpha = 1f
                }
            } else {
                btnSubscribe.apply {
                    isEnabled = false
                    alpha = 0.2f
                }
            }

            // Replaces any earlier listener; the lambda holds the email read above, which is why
            // each edit calls onClick again.
            binding.btnSubscribe.setOnClickListener {
                hideKeyboard(this@ResubscribeActivity, btnSubscribe)
                val jsonObject = JsonObject().apply {
                    addProperty("target_email", email)
                }
                postResubscribe(jsonObject)
            }
        }
    }

    private fun postResubscribe(body: JsonObject) {
        // Each click starts a new request and observation, tied to this activity's lifecycle.
        authViewModel.postResubscribe(body).observe(this) { response ->
            binding.pbSubscribe.apply {
                // Any status other than these three leaves the progress bar unchanged.
                when (response.status) {
                    Status.LOADING -> this.toVisible()
                    Status.ERROR -> {
                        this.toGone()
                        Timber.e("Error: ${response.message.toString()}")
                    }
                    Status.SUCCESS -> {
                        this.toGone()
                        showToastCustom("Berhasil berlangganan email")
                        startActivity(Intent(this@ResubscribeActivity, MainActivity::class.java))
                        // Finishing removes this screen, so back from MainActivity does not return
                        // here.
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
