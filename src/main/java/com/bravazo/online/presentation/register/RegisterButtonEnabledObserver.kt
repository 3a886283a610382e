/*
 * Maps a nullable Boolean onto the register button's enabled state and opacity.
 */
package com.bravazo.online.presentation.register

import com.bravazo.online.databinding.ActivityRegister2Binding

internal class RegisterButtonEnabledObserver(
    private val binding: ActivityRegister2Binding
) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        binding.btnRegister.isEnabled = value ?: false
        // Null counts as false, so the button is disabled and dimmed to 0.2.
        binding.btnRegister.alpha = if (value == true) {
            1F
        } else {
            0.2F
        }
    }
}
