/*
 * Lets the user change their phone number, with the current number taken from the profile.
 * onCreate registers observers on the injected ProfileViewModel before getProfile runs, so the
 * loaded number fills the field and its loading flag drives the progress bar. Saving sends the
 * typed number through postPhone and observes the reply on this activity. A 2xx reply opens
 * OtpActivity with the number and closes this screen. Any other reply leaves the user here with a
 * message.
 */
package com.bravazo.online.presentation.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.presentation.login.OtpActivity
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toVisibilityOrGone
import org.koin.android.ext.android.inject

class EditPhoneActivity : BaseActivity() {

    private val profileViewModel: ProfileViewModel by inject()

    override fun attachView() {}

    override fun detachView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_phone)

        findViewById<ImageView>(R.id.backPhone).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.btnSimpanPhone).setOnClickListener {
            updatePhone()
        }

        // Each userData emission overwrites whatever the user has typed in the field.
        profileViewModel.userData.observe(this, Observer {
            findViewById<EditText>(R.id.edtPonselPhone).setText(it.phone.number)
        })

        profileViewModel.isLoading.observe(this, Observer {
            findViewById<ProgressBar>(R.id.proGressProfile).visibility = it.toVisibilityOrGone()
        })

        getProfile()
    }

    private fun getProfile() {
        launch {
            profileViewModel.getProfile()
        }
    }

    private fun updatePhone() {
        // The progress bar is shown by hand here, and both reply branches hide it again.
        findViewById<ProgressBar>(R.id.proGressProfile).visibility = View.VISIBLE
        launch {
            // The number is read at tap time, and the same value is passed to OtpActivity.
            val phone = findViewById<EditText>(R.id.edtPonselPhone).text.toString()
            profileViewModel.postPhone(phone)

                .observe(this@EditPhoneActivity, Observer {

                    // Only 200 to 299 counts as success, so 201 opens OtpActivity and 400 goes to
                    // the error branch.
                    if (it.code in 200..299) {

                        // The fixed text is used only when the server message is null.
                        showToast(it.message ?: "Berhasil update nomor HP", this@EditPhoneActivity)

                        val intent =
                            Intent(this@EditPhoneActivity, OtpActivity::class.java).apply {
                                putExtra("phone", phone)
                            }

                        findViewById<ProgressBar>(R.id.proGressProfile).visibility = View.GONE

                        startActivity(intent)

                        // finish() removes this screen, so going back from OtpActivity does not
                        // return here.
                        finish()

                    } else {

                        findViewById<ProgressBar>(R.id.proGressProfile).visibility = View.GONE
                        showToast(it.message ?: "Gagal update nomor HP", this@EditPhoneActivity)

                    }
                })

        }
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }
}
