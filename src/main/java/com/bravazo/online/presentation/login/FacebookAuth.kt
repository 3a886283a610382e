/*
 * Holds a Facebook callback manager, created on construction, and signs the user out of Facebook.
 */
package com.bravazo.online.presentation.login

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class FacebookAuth {

    var callbackManager: CallbackManager?

    init {
        callbackManager = CallbackManager.Factory.create()
    }

    public fun logoutFb() {
        LoginManager.getInstance().logOut()
        AccessToken.setCurrentAccessToken(null)
    }

    /**
     * From here on callbackManager stays null, as nothing in this class recreates it.
     */
    public fun clearCallback() {
        callbackManager = null
    }
}
