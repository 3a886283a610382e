/*
 * Reloads the profile through the view model, logs the call, then has the activity fetch its
 * profile with true.
 */
package com.bravazo.online.presentation.register

import timber.log.Timber

internal class ProfileRefreshTask(
    private val activity: Register2Activity
) {

    suspend fun run() {
        activity.profileViewModel.getProfile()
        Timber.d("getProfile Register2Activity")

        activity.getProfile(true)
    }

}
