/*
 * Sends a register request through the activity's view model and observes the returned response
 * with the activity as lifecycle owner.
 */
package com.bravazo.online.presentation.register

import androidx.lifecycle.Observer
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.databinding.ActivityRegister2Binding

internal suspend fun postRegisterAndObserve(
    activity: Register2Activity,
    request: RegisterRequest,
    binding: ActivityRegister2Binding,
    nameValue: String,
    phoneValue: String,
    emailValue: String,
    passwordValue: String
) {
// The observer keeps the entered field values so the success path can pass them on.
activity.registerViewModel.postRegister(request).observe(
    activity,
    Observer(RegisterResponseObserver(binding, activity, request, nameValue, phoneValue, emailValue, passwordValue))
)
}
