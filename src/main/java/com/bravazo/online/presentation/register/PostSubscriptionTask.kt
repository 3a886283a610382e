/*
 * Posts a subscription through the activity's profile view model and observes the result with
 * SignInResultHandler, tied to the activity's lifecycle.
 */
package com.bravazo.online.presentation.register

import android.content.Intent

internal class PostSubscriptionTask(
    private val activity: Register2Activity,
    private val intent: Intent
) {

    suspend fun run() {
        activity.profileViewModel.postSubscription().observe(
            activity,
            SignInResultHandler(
                intent,
                activity
            )
        )
    }

}
