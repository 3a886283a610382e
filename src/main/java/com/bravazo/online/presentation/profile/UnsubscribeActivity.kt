/*
 * Collects a reason for unsubscribing and posts it to the server. onCreate reads the target from
 * the path of the intent's data URI and wires the click listeners. Each radio button sets a reason
 * id and shows or hides the free-text field. Confirm builds a JSON body from the stored fields and
 * sends it through AuthViewModel. The observed status toggles a progress bar, and both success and
 * error return to MainActivity and finish this screen.
 */
package com.bravazo.online.presentation.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import com.bravazo.online.R
import com.bravazo.online.data.remote.Status
import com.bravazo.online.databinding.ActivityUnsubscribeBinding
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.viewmodel.AuthViewModel
import com.bravazo.online.utils.hideKeyboard
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.showToastCustom
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UnsubscribeActivity : Hilt_UnsubscribeActivity() {

    private lateinit var binding: ActivityUnsubscribeBinding
    private val authViewModel by viewModels<AuthViewModel>()

    /**
     * Stays empty when the intent has no data or the path has fewer than three segments.
     */
    private var target = ""
    /**
     * Stays 0 until a radio button is clicked. The fourth button sets 1 and shows the free-text
     * field, while the first three set 2, 3 and 4.
     */
    private var idUnsubscribeReason = 0
    /**
     * Read from the text field only when the reason id is 1 at confirm time. Otherwise it keeps
     * its last value, which is empty at start.
     */
    private var customMessage = ""
    lateinit var radioButton: RadioButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnsubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            val data: Uri? = intent.data
            if (data != null) {
                // The unsubscribe target is the third segment of the deep link path
                val type = data.path
                // A path such as "/x/abc" splits into ["", "x", "abc"], because the leading slash
                // gives an empty first element, so index 2 is "abc". A shorter path throws
                // IndexOutOfBoundsException, which the catch below absorbs.
                val sizePatha = (type ?: "").split("/")
                target = (sizePatha)[2]
                Log.d("BioskopApp", "sizePatha: $sizePatha")
            } else {
                Log.e("BioskopApp", "sizePatha: bb")
            }
        } catch (e: kotlin.Exception) {
            e.printStackTrace()
        }

        onClick()
    }

    /**
     * The toolbar is set up again on every resume, so it is rebuilt each time the screen returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        toolbar()
    }

    private fun toolbar() {
        binding.iAppBar.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)

            tvToolbar.text = "Berikan alasan"

            toolbar.apply {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun onClick() {
        binding.apply {
            rgUnsubscribe.apply {
                rbUnsubscribe1.setOnClickListener {
                    // Hiding the field here does not clear its text. That text is ignored because
                    // customMessage is only read when the id is 1.
                    binding.tilReason.toGone()
                    idUnsubscribeReason = 2
                }
                rbUnsubscribe2.setOnClickListener {
                    binding.tilReason.toGone()
                    idUnsubscribeReason = 3
                }
                rbUnsubscribe3.setOnClickListener {
                    binding.tilReason.toGone()
                    idUnsubscribeReason = 4
                }
                rbUnsubscribe4.setOnClickListener {
                    binding.tilReason.toVisible()
                    idUnsubscribeReason = 1
                }
            }

            btnConfirm.setOnClickListener {
                // Hides the keyboard before sending, so it does not stay open over the progress
                // bar and toasts.
                hideKeyboard(this@UnsubscribeActivity, it)
                (findViewById<View>(binding.rgUnsubscribe.checkedRadioButtonId) as? RadioButton)
                    ?.let { radioButton = it }

                if (idUnsubscribeReason == 1) {
                    customMessage = binding.tietReason.text.toString()
                }

                // Sends whatever target and reason id are stored at this moment, including "" and
                // 0 if nothing was parsed or picked.
                val map = JsonObject().apply {
                    addProperty("target", target)
                    addProperty("id_unsubscribe_reason", idUnsubscribeReason)
                    addProperty("custom_message", customMessage)
                }
                postUnsubscribe(map)
            }
        }
    }

    private fun postUnsubscribe(body: JsonObject) {
        // Each confirm press adds a new observer tied to this activity's lifecycle, and each
        // observer reacts to its own request's status.
        authViewModel.postUnsubscribe(body).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.pbConfirm.toVisible()
                }
                Status.SUCCESS -> {
                    binding.pbConfirm.toGone()
                    showToastCustom("Unsubscribe berhasil")
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                // A failure also returns to MainActivity and closes this screen, after a toast
                // telling the user that the unsubscribe did not go through.
                Status.ERROR -> {
                    binding.pbConfirm.toGone()
                    Timber.e("Error: ${it.message}")
                    showToast("Unsubscribe gagal", this)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
    }
}
