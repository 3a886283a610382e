/*
 * Handles a successful Facebook login by asking the Graph API for the user's profile. When the
 * response arrives, it logs the email and id, logs out of the Facebook SDK and posts the access
 * token to the backend as a facebook access_token. A cancel is ignored, and an error is only
 * logged.
 */
package com.bravazo.online.presentation.login

import android.os.Bundle
import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import org.json.JSONException

internal class FacebookLoginCallback(
    private val activity: LoginActivity
) : FacebookCallback<LoginResult> {
  override fun onSuccess(result: LoginResult) {

    val requests = GraphRequest.newMeRequest(
        accessToken = result?.accessToken
    ) { jsonObject, response ->
      Log.v("BioskopApp", response.toString())
      // JSONObject.getString throws when a key is absent, so a profile without an email skips both
      // the logout and the backend post.
      try {
        val email = jsonObject?.getString("email")
        val id = jsonObject?.getString("id")
        Log.e("BioskopApp", "FACEBOOK DATANYA RES: $email $id")

        activity.facebookAuth.logoutFb()
        activity.postSocmedAuth(result?.accessToken?.token ?: "", "facebook", "access_token")
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
    val parameters = Bundle()
    parameters.putString("fields", "id,name,email,gender,birthday")
    requests.parameters = parameters
    // Runs off the calling thread, so onSuccess returns before the lambda above runs.
    requests.executeAsync()
  }

  override fun onCancel() { /*no-op*/ }

  override fun onError(error: FacebookException) {
    Log.e("BioskopApp", "FACEBOOK error: ${error.message}")
  }
}
