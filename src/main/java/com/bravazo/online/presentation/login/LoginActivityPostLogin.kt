/*
 * Sends a login request through loginViewModel and observes the result with the activity as
 * lifecycle owner. A 2xx code with a non-blank token calls phoneLoginRefresh; a blank token or any
 * other code shows a password error alert.
 */
package com.bravazo.online.presentation.login

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.bravazo.online.R
import com.bravazo.online.data.login.model.LoginRequest

internal class LoginActivityPostLogin(
    private val activity: LoginActivity,
    private val loginRequest: LoginRequest
){
    suspend fun run(){
        // The second argument tells postLogin whether the email field holds a numeric phone, as
        // decided by isNumericPhone.
        activity.loginViewModel.postLogin(loginRequest, activity.loginViewModel.isNumericPhone(loginRequest.email)).observe(activity){ it ->
            if (it.code in 200..299){
                // a success code without a token still counts as a failed login
                if (it.data?.token.isNullOrBlank()){
                    activity.showErrorAlert(it.message, isSocmed = false, errCode = it.code, isPassword = true)
                    activity.findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
                    // Every branch hides pbLogin and shows btnForward again, so the button returns
                    // whether or not login worked.
                    activity.findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                } else{
                    activity.findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
                    activity.findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
                    activity.loginViewModel.phoneLoginRefresh()
                }
            } else{
                activity.showErrorAlert(it.message, isSocmed = false, errCode = it.code, isPassword = true)
                activity.findViewById<ProgressBar>(R.id.pbLogin).visibility = View.GONE
                activity.findViewById<Button>(R.id.btnForward).visibility = View.VISIBLE
            }
        }
    }
}
