/*
 * Re-checks the identifier field whenever the password changes, using the same phone and email
 * rules as the identifier watcher. It marks an empty password with an error, a red border and red
 * text. The forward button is enabled, and its background made opaque, only when the password is
 * non-empty and the identifier is valid.
 */
package com.bravazo.online.presentation.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.utils.toVisibilityOrGone

class PasswordFormWatcher(private val activity: LoginActivity) : TextWatcher {

  override fun afterTextChanged(editable: Editable?) {
    // Buka button Lanjutkan
    val isPasswordEmpty = editable.toString().isEmpty()

    // This watcher only receives the password text, so the identifier is read back from its field.
    val inputBased = activity.findViewById<EditText>(R.id.edtForm).text.toString()
    val bolIsNumericPhone = activity.loginViewModel.isNumericPhone(inputBased)

    val isValid = if (bolIsNumericPhone) { // Jika No. Ponsel
      // This must match the identifier watcher's rule, or the button could enable for an
      // identifier that watcher rejects.
      if (inputBased.length > 9){
        Regex("^(^\\+62\\s?|^0|^62)\\d{9,13}\$")
            .matches(inputBased)
      } else false
    } else { // Jika Email
      RegisterViewModel.EMAIL_ADDRESS_PATTERN
          .matcher(inputBased).matches()
    }

    // Emptiness is the only password rule, so any single character clears the error.
    activity.findViewById<TextView>(R.id.tvErrorPass).visibility = isPasswordEmpty.toVisibilityOrGone()

    activity.findViewById<LinearLayout>(R.id.llInputPassword)
        .background = ContextCompat.getDrawable(
        activity,
        if (editable.toString().isEmpty()) R.drawable.bg_border_red else R.drawable.bg_border_white
    )

    if(isPasswordEmpty){
      activity.findViewById<EditText>(R.id.edtPassword)
          .setTextColor(ContextCompat.getColor(activity, R.color.red))
    } else {
      activity.findViewById<EditText>(R.id.edtPassword)
          .setTextColor(ContextCompat.getColor(activity, R.color.white))
    }

    // For example, a valid email with password "a" enables the button, while an empty password or
    // an invalid identifier disables it.
    activity.findViewById<Button>(R.id.btnForward).isEnabled = !isPasswordEmpty && isValid

    // The opacity follows the same condition as isEnabled, at 0.1 when disabled and 1 when
    // enabled.
    activity.findViewById<RelativeLayout>(R.id.rlBackgroundBtn).alpha = if(isPasswordEmpty || !isValid) 0.1f else 1f
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*no-op*/ }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /*no-op*/ }
}
