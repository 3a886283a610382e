/*
 * Shows the email address passed in by the caller in an editable field and, for the "register"
 * flow, hands it on to EmailVerificationInfoActivity when the confirm button is tapped. The
 * "email" and "type" extras are read once in onCreate. The confirm click handler keeps type, while
 * the email is read back from the field at click time. The handoff starts the info screen and
 * finishes this one.
 */
package com.bravazo.online.presentation.register

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.utils.showToast

class EmailVerificationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // Missing extras fall back to an empty string, so setText and the when below always get a
        // non-null value.
        var email = intent.getStringExtra("email")
        if (email == null) email = ""

        var type = intent.getStringExtra("type")
        if (type == null) type = ""

        findViewById<EditText>(R.id.edtEmail).setText(email)

        findViewById<LinearLayout>(R.id.btnConfirm).setOnClickListener {
            // Only "register" is handled; for any other type, including an empty one, tapping
            // confirm does nothing.
            when(type){
                "register"-> {
                    findViewById<ProgressBar>(R.id.proGressVerification).visibility= View.VISIBLE
                    gotoVerificationInfo(type)
                }
            }
        }
    }

    override fun attachView() {

    }

    override fun detachView() {

    }

    private fun gotoVerificationInfo(type:String){
        val intent = Intent(this, EmailVerificationInfoActivity::class.java)

        // The progress bar made visible by the confirm click is hidden here, before the next
        // screen is started.
        findViewById<ProgressBar>(R.id.proGressVerification).visibility = View.GONE
        showToast("Check Your Email Account", this)

        intent.putExtra("type",type)
        // The text is taken from the field, so any edit the user made replaces the email that came
        // in the extra.
        intent.putExtra("email", findViewById<EditText>(R.id.edtEmail).text.toString())

        startActivity(intent)
        // Finishing removes this screen from the back stack, so leaving the info screen does not
        // come back here.
        finish()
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
