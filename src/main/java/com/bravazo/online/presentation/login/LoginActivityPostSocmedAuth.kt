/*
 * Posts a social-media login token with its provider and request type through loginViewModel and
 * observes the result. A 2xx code loads the profile with checkDataUser set; anything else,
 * including a null result, shows a social-media error alert.
 */
package com.bravazo.online.presentation.login

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.bravazo.online.R
import com.bravazo.online.data.login.model.LoginSocmedRequest

internal class LoginActivityPostSocmedAuth(
    private val activity: LoginActivity,
    private val token: String,
    private val provider: String,
    private val reqType: String
){
    suspend fun run(){
        val requestBody = LoginSocmedRequest(token, "https://cinema.example/", provider, reqType)
        activity.loginViewModel.postLoginSocmed(requestBody).observe(activity){ it ->
            if (it?.code in 200..299) {
                activity.findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
                activity.findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                activity.getProfile(checkDataUser = true)
            } else{
                activity.findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
                activity.findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                // A null result or a null message both fall back to the fixed text.
                val errMessage = it?.message ?: "Terjadi kesalahan"
                activity.showErrorAlert(errMessage, isSocmed = true)
            }
        }
    }

}
