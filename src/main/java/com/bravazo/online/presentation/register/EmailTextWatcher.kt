/*
 * Reacts to edits in the register screen's email field once each change is applied. It sets the
 * email error label's visibility from whether the text is empty. When the text is empty, it fills
 * the label with the required-field message. When the text is not empty, it passes the text to the
 * activity's register view model. The other two callbacks are empty.
 */
package com.bravazo.online.presentation.register

import android.text.Editable
import android.text.TextWatcher
import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityRegister2Binding
import com.bravazo.online.utils.toVisibilityOrGone

internal class EmailTextWatcher(
    private val binding: ActivityRegister2Binding,
    private val activity: Register2Activity
) : TextWatcher {


    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable turns into the string "null" here, so it counts as non-empty and is sent
        // on to the view model.
        val isEmpty = editable.toString().isEmpty()
        binding.tvErrorEmail.visibility = isEmpty.toVisibilityOrGone()

        if (isEmpty) {
            binding.tvErrorEmail.text = String.format(
                activity.getString(R.string._harus_diisi),
                activity.getString(R.string.email)
            )
        } else {
            activity.registerViewModel.onEmailChanged(
                editable.toString()
            )
        }
    }
}
