/*
 * Starts a profile fetch in the view model, logs it, then runs getProfile with the user-data check
 * enabled.
 */
package com.bravazo.online.presentation.login

import android.util.Log

suspend fun LoginActivity.reloadProfile() {
    profileViewModel.getProfile()
    Log.d("BioskopApp", "profileViewModel getProfile()")
    getProfile(checkDataUser = true, phoneLoginRefresh = false)
}
