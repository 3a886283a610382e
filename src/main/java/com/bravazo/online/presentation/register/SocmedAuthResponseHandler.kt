/*
 * Handles a social-media login response: on success it starts a main-thread coroutine that runs
 * ProfileRefreshTask, and null or non-2xx responses are ignored.
 */
package com.bravazo.online.presentation.register

import com.bravazo.online.data.login.model.LoginSocmedResponse
import com.bravazo.online.utils.launch
import kotlinx.coroutines.Dispatchers

internal class SocmedAuthResponseHandler(
    private val activity: Register2Activity
) : (LoginSocmedResponse?) -> Unit {

    override fun invoke(response: LoginSocmedResponse?) {
        // Refresh the profile only on a 2xx response code
        if (response?.code in (200..299)) {
            // Main dispatcher because the task calls into the activity and its view models.
            launch(Dispatchers.Main) {
                ProfileRefreshTask(activity).run()
            }
        }
    }

}
