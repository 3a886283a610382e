/*
 * Handles the register call's response in one of two ways. A 2xx code hides the loading overlay,
 * logs the registration finish event and opens OtpEmailActivity, carrying the entered values and
 * the activity's pending flow state. Any other code hides the loading overlay and the three field
 * alert views, then shows the server message through the activity's alert.
 */
package com.bravazo.online.presentation.register

import android.content.Intent
import android.util.Log
import android.view.View
import com.bravazo.online.data.register.model.RegisterRequest
import com.bravazo.online.data.register.model.RegisterResponse
import com.bravazo.online.databinding.ActivityRegister2Binding
import com.bravazo.online.presentation.login.OtpEmailActivity
import com.bravazo.online.utils.registrationFinishEventLog
import timber.log.Timber

internal class RegisterResponseObserver(
    private val binding: ActivityRegister2Binding,
    private val activity: Register2Activity,
    private val request: RegisterRequest,
    private val nameValue: String,
    private val phoneValue: String,
    private val emailValue: String,
    private val passwordValue: String
) : Function1<RegisterResponse, Unit> {
    override fun invoke(it: RegisterResponse) {
        // The range is inclusive, so 201 takes the success path and 300 takes the error path.
        if (it.code in 200..299) {
            binding.clLoading.visibility = View.GONE
            activity.registrationFinishEventLog(request.email, "Manual")
            Log.d("Clevertap", "registrationFinishEventLog bootomSheetViewRegister")

            Timber.d("hashIdMovie ${activity.hashIdMovie}")
            val intent = Intent(activity, OtpEmailActivity::class.java)
            // Extra keys are plain strings, so whatever reads this intent must use the same names.
            intent.putExtra("name", nameValue)
            intent.putExtra("phone", phoneValue)
            intent.putExtra("email", emailValue)
            intent.putExtra("password", passwordValue)
            intent.putExtra("action", activity.actionLogin)
            intent.putExtra("hashid", activity.hashIdMovie)
            intent.putExtra("type", activity.typeMovie)
            intent.putExtra("isMyVoucher", activity.isMyVoucher)
            intent.putExtra("popupWatchAds", activity.popupWatchAds)
            intent.putExtra("isSubscribe", activity.isSubscribe)
            activity.startActivity(intent)
        } else {
            binding.clLoading.visibility = View.GONE
            // Field alerts are hidden so they do not stay visible next to the alert raised below.
            binding.rlErrorAlertEmail.visibility = View.GONE
            binding.rlErrorAlertPhone.visibility = View.GONE
            binding.rlErrorAlertPass.visibility = View.GONE
            activity.showErrorAlertRegist(it.message)
        }
    }
}
