/*
 * Reacts to an email validity flag by showing or hiding the email error, re-running the view
 * model's registration check with the current name and password, and then setting either the error
 * text or a white input color.
 */
package com.bravazo.online.presentation.register

import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityRegister2Binding
import com.bravazo.online.utils.toVisibilityOrGone

internal class RegisterEmailValidityObserver(
    private val binding: ActivityRegister2Binding,
    private val activity: Register2Activity
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        // Null means no result yet, so the views and the check are left untouched.
        if (it == null) {
            return
        }
            binding.tvErrorEmail.visibility = (it == false).toVisibilityOrGone()
            // The combined check runs on every non-null change, valid or not.
            activity.registerViewModel.checkDataRegister(
                binding.tietName.text.toString(),
                binding.tietPassword.text.toString()
            )
            if (it == false) {
                binding.tvErrorEmail.text = activity.getString(R.string.email_harus_mengandung_atsymbol)
            } else {
                binding.tietEmail.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
            }
        }
}
