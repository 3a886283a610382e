package com.bravazo.online.presentation.register

internal suspend fun RegisterActivity.loadProfile() {
    // Any value returned by getProfile is dropped here.
    profileViewModel.getProfile()
}
