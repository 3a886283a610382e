/*
 * Shows a screen that loads the user's current email from ProfileViewModel into an input field and
 * submits an edited value. Setup in onCreate wires the back button, starts the profile fetch and
 * wires the save button. Both requests show the progress bar, and the observer that receives each
 * response hides it again.
 */
package com.bravazo.online.presentation.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.showToast
import kotlinx.android.synthetic.main.activity_edit_email.*
import org.koin.android.ext.android.inject

class EditEmailActivity : BaseActivity() {

    private val profileViewModel: ProfileViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_email)
        backEmail.setOnClickListener { onBackPressed() }
        getProfile()
        btnSimpanEmail.setOnClickListener { updateEmail() }
    }


    private fun getProfile() {
        proGressProfile.visibility = View.VISIBLE
        launch {
            profileViewModel.getProfile()
            // The observer is attached after getProfile is started, and it copies the email from
            // every userData emission into the input field.
            profileViewModel.userData.observe(this@EditEmailActivity, Observer { response ->
                edtEmailName.setText(response.email.mail)
                proGressProfile.visibility = View.GONE
            })
        }
    }


    private fun updateEmail() {
        proGressProfile.visibility = View.VISIBLE
        launch {
            val email = edtEmailName.text.toString()
            // Each tap registers a fresh observer on the result returned for that submission.
            profileViewModel.postEmail(email).observe(this@EditEmailActivity, Observer {
                // Any code from 200 to 299 counts as success and closes the screen. Other codes
                // only show the message, so the user can edit and retry.
                if (it.code in 200..299) {
                    proGressProfile.visibility = View.GONE
                    showToast(it.message)
                    finish()
                } else {
                    proGressProfile.visibility = View.GONE
                    showToast(it.message)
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

    override fun attachView() {

    }

    override fun detachView() {

    }
}
