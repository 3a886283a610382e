/*
 * Validates the password field of the register form on each edit. It reports the name and the new
 * password to registerViewModel.checkDataRegister, then checks length and format. Either failure
 * shows the error text and the error background. A valid value turns the text white and hides the
 * sheet's password alert.
 */
package com.bravazo.online.presentation.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bravazo.online.R
import com.bravazo.online.utils.isStringPassword
import com.bravazo.online.utils.toVisibilityOrGone

class PasswordTextWatcher( private val activity: LoginActivity, private val root: View) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        // The name comes from edtNama and the password from the edited text, in the same argument
        // order NameTextWatcher uses.
        activity.registerViewModel.checkDataRegister(root.findViewById<EditText>(R.id.edtNama).text.toString(),p0.toString())

        // For example, "abc12" has length 5, so it is invalid whatever isStringPassword returns
        // for it.
        val isLengthInvalid = p0.toString().length < 8
        val isFormatInvalid = !p0.toString().isStringPassword()

        root.findViewById<TextView>(R.id.tvErrorPassword).visibility = (isLengthInvalid || isFormatInvalid).toVisibilityOrGone()
        root.findViewById<RelativeLayout>(R.id.rlEdtPassword).setBackground(ContextCompat.getDrawable(activity, if (!isLengthInvalid && !isFormatInvalid) R.drawable.bg_devider_editext else R.drawable.bg_devider_editext_error))

        // Empty takes priority over format and length. A password under 8 characters that passes
        // isStringPassword shows the same input description as a format error.
        if (p0.toString().isEmpty()) {
            root.findViewById<TextView>(R.id.tvErrorPassword).text = String.format(activity.getString(R.string._harus_diisi), activity.getString(R.string.password))
        } else if (isFormatInvalid || isLengthInvalid) {
            root.findViewById<TextView>(R.id.tvErrorPassword).text = activity.getString(R.string.wrong_password_input_description)
        } else {
            root.findViewById<EditText>(R.id.edtPasswordPopup).setTextColor(ContextCompat.getColor(activity, R.color.white))
            // The password alert in the dialog is only looked up while the dialog is showing.
            if (activity.bottomSheetDialogRegister.isShowing) {
                activity.bottomSheetDialogRegister.findViewById<RelativeLayout>(R.id.rlErrorAlertPass)!!.visibility = View.GONE
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}
