/*
 * Opens the login screen; as a () -> Unit it can be passed wherever a plain callback is expected.
 */
package com.bravazo.online.presentation.profile

import android.content.Intent
import com.bravazo.online.presentation.login.LoginActivity

class LogoutAction(private val activity: EditListActivity) : () -> Unit {

    override fun invoke() {
        startLogin()
    }

    private fun startLogin() {
        val intent = Intent(activity, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task first, so Back cannot return
        // to the edit screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}
