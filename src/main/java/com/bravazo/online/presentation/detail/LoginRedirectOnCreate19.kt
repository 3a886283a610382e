package com.bravazo.online.presentation.detail

private class LoginRedirectOnCreate19(
    private val activity: DetailActivity
) : () -> Unit {
    override fun invoke() {
        // Passes the same code, 5, as LoginRedirectOnCreate18.
        activity.goToLoginPage(5)
    }
}
