/*
 * Validates the email field of the register form as the user types. An empty value shows the
 * _harus_diisi message with the email label, and any other value is handed to
 * registerViewModel.onEmailChanged.
 */
package com.bravazo.online.presentation.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.bravazo.online.R
import com.bravazo.online.utils.toVisibilityOrGone

class EmailTextWatcher( private val root: View, private val activity: LoginActivity) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        // This is true when the field is empty, and the error text's visibility is derived from
        // this flag.
        val isValidEmail = p0.toString().isEmpty()
        root.findViewById<TextView>(R.id.tvErrorEmail).visibility = isValidEmail.toVisibilityOrGone()

        if(isValidEmail == true){
            root.findViewById<TextView>(R.id.tvErrorEmail).text =  java.lang.String.format(activity.getString(R.string._harus_diisi), activity.getString(R.string.email))
        }else{
            activity.registerViewModel.onEmailChanged(p0.toString())
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
