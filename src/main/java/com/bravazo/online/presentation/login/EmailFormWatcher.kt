/*
 * Checks the login identifier on every edit as either a phone number or an email, depending on
 * isNumericPhone. It then updates the error text, border colour and clear button. The password
 * field is revealed only when the input is non-empty and valid.
 */
package com.bravazo.online.presentation.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.presentation.register.RegisterViewModel
import com.bravazo.online.utils.toVisibilityOrGone

class EmailFormWatcher(private val activity: LoginActivity) : TextWatcher {

  override fun afterTextChanged(editable: Editable?) { //Buka Kolom Password jika email valid
    activity.findViewById<EditText>(R.id.edtForm)
        .setTextColor(ContextCompat.getColor(activity, R.color.white))

    val isPhoneNo = activity.loginViewModel.isNumericPhone(editable.toString())

    val isFormEmpty = editable.toString().isEmpty()

    val isValid = if (isPhoneNo) { // Jika No. Ponsel
      // Inputs of nine characters or fewer fail before the regex runs. For example, "081234567890"
      // has 12 characters and a 0 prefix followed by 11 digits, so it passes. "+62 812" is too
      // short.
      if (editable.toString().length > 9){
        Regex("^(^\\+62\\s?|^0|^62)\\d{9,13}\$")
            .matches(editable.toString())
      } else false
    } else { // Jika Email
      RegisterViewModel.EMAIL_ADDRESS_PATTERN
          .matcher(editable.toString()).matches()
    }

    // An empty input gets the "must be filled" message, and an invalid one gets a message for its
    // detected type. A valid input gets an empty string.
    val errorText = if (isFormEmpty){
      activity.getString(R.string._harus_diisi).format(activity.getString(R.string.email_or_phonenumber))
    } else {
      if (!isValid){
        if (isPhoneNo) activity.getString(R.string.nomor_ponsel_minimal_10_digit_dan_berawalan_0)
        else activity.getString(R.string.email_harus_mengandung_atsymbol)
      } else {
        ""
      }
    }

    activity.findViewById<TextView>(R.id.tvErrorForm).text = errorText

    // The error view is hidden whenever the input is valid, so the empty string is never shown.
    activity.findViewById<TextView>(R.id.tvErrorForm).visibility = (!isValid).toVisibilityOrGone()

    activity.findViewById<LinearLayout>(R.id.llInputEmail)
        .background = ContextCompat.getDrawable(
        activity,
        if (!isValid) R.drawable.bg_border_red else R.drawable.bg_border_white
    )

    // Show image cross button
    activity.findViewById<ImageView>(R.id.imgDeleteForm)
        .visibility = editable.toString().isNotEmpty().toVisibilityOrGone()

    // Hide password error
    activity.findViewById<TextView>(R.id.tvErrorPass).visibility = View.GONE

    // Show Password Field regarding valid email
    activity.showPasswordField(isValid && !isFormEmpty)
  }

  /**
   * Only afterTextChanged does work, so every check sees the finished text.
   */
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /*no-op*/ }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /*no-op*/ }
}
