/*
 * Reacts to a phone validity flag by showing or hiding the phone error, re-running the view
 * model's registration check with the current name and password, and then setting either the error
 * text or a white input color.
 */
package com.bravazo.online.presentation.register

import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityRegister2Binding
import com.bravazo.online.utils.toVisibilityOrGone

internal class RegisterPhoneValidityObserver(
    private val binding: ActivityRegister2Binding,
    private val activity: Register2Activity
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        // Null means no result yet, so the views and the check are left untouched.
        if (it == null) {
            return
        }
            binding.tvErrorPhone.visibility = (it == false).toVisibilityOrGone()
            // The combined check runs on every non-null change, valid or not.
            activity.registerViewModel.checkDataRegister(
                binding.tietName.text.toString(),
                binding.tietPassword.text.toString()
            )
            if (it == false) {
                binding.tvErrorPhone.text =
                    activity.getString(R.string.nomor_ponsel_minimal_10_digit_dan_berawalan_0)
            } else {
                binding.tietPhone.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
            }
    }
}
