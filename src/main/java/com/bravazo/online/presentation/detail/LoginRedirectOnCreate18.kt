/*
 * A callback that sends the user from the detail screen to the login page with the order action
 * type.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.presentation.login.LoginActivity

private class LoginRedirectOnCreate18(
    private val activity: DetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.goToLoginPage(LoginActivity.ACTION_TYPE_ORDER)
    }
}
