/*
 * Validates the phone field of the register form on each edit. An empty value shows the
 * _harus_diisi message with the phone label, and any other value goes to
 * registerViewModel.onPhoneChanged.
 */
package com.bravazo.online.presentation.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.bravazo.online.R
import com.bravazo.online.utils.toVisibilityOrGone

class PhoneTextWatcher( private val activity: LoginActivity, private val root: View) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        // Only the name and password are passed to checkDataRegister; the phone value itself is
        // not part of that call.
        activity.registerViewModel.checkDataRegister(root.findViewById<EditText>(R.id.edtNama).text.toString(),root.findViewById<EditText>(R.id.edtPasswordPopup).text.toString())
        val isValidPhone = p0.toString().isEmpty()
        root.findViewById<TextView>(R.id.tvErrorPhone).visibility = isValidPhone.toVisibilityOrGone()

        // onPhoneChanged is skipped for an empty field, so this watcher never sends an empty
        // number to the view model.
        if(isValidPhone == true){
            root.findViewById<TextView>(R.id.tvErrorPhone).text =  java.lang.String.format(activity.getString(R.string._harus_diisi), activity.getString(R.string.nomor_ponsel))
        }else{
            activity.registerViewModel.onPhoneChanged(p0.toString())
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
