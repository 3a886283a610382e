/*
 * Validates the name field of the register form on each edit. It passes the name and the current
 * password text to registerViewModel.checkDataRegister. When the field is empty, it switches the
 * row to the error background and shows the _harus_diisi message with the complete-name label.
 */
package com.bravazo.online.presentation.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bravazo.online.R
import com.bravazo.online.utils.toVisibilityOrGone

class NameTextWatcher( private val activity: LoginActivity, private val root: View) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        // The password is read from edtPasswordPopup, since only the name arrives through p0.
        activity.registerViewModel.checkDataRegister(p0.toString(),root.findViewById<EditText>(R.id.edtPasswordPopup).text.toString())
        val isValidName = p0.toString().isEmpty()
        root.findViewById<TextView>(R.id.tvErrorName).visibility = isValidName.toVisibilityOrGone()
        // A non-empty value resets the background here, so clearing the error state needs no other
        // call.
        if(isValidName){
            root.findViewById<LinearLayout>(R.id.llEdtName).setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_devider_editext_error))
        }else{
            root.findViewById<LinearLayout>(R.id.llEdtName).setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_devider_editext))
        }
        if(isValidName == true){
            root.findViewById<TextView>(R.id.tvErrorName).text =  java.lang.String.format(activity.getString(R.string._harus_diisi), activity.getString(R.string.complete_name))
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
