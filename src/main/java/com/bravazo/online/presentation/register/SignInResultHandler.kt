/*
 * Copies a response message, empty when null, into the given intent as alertMsg and launches it
 * through the activity's sign-in result launcher.
 */
package com.bravazo.online.presentation.register

import android.content.Intent
import com.bravazo.online.data.profile.model.BaseResponse

internal class SignInResultHandler(
    private val intent: Intent,
    private val activity: Register2Activity
) : Function1<BaseResponse, Unit> {
    override fun invoke(it: BaseResponse) {
        intent.putExtra("alertMsg", it.message ?: "")
        activity.resultLauncherSignIn.launch(intent)
    }
}
