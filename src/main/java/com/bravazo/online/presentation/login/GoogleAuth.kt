/*
 * Builds a Google sign-in client that requests an ID token, profile and email, and reads the ID
 * token back from a finished sign-in task. The client is made once, in the constructor, and only
 * exposed read-only. RC_SIGN_IN is a request code to match the sign-in result against.
 */
package com.bravazo.online.presentation.login

import android.content.Context
import android.util.Log
import com.bravazo.online.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import kotlin.jvm.JvmStatic

class GoogleAuth {

    val context: Context

    private var mGoogleSignInClient: GoogleSignInClient

    val googleSignInClient: GoogleSignInClient get() = mGoogleSignInClient

    constructor(context: Context) {
        this.context = context

        // The ID token is requested for the server client id held in string resources.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.server_client_id))
            .requestProfile()
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    companion object {

        const val RC_SIGN_IN = 100

        @JvmStatic
        public fun getTokenGoogleSignInResult(completedTask: Task<GoogleSignInAccount>): String? {
            // Returns the account's ID token, or null if the account has none or the task failed
            // with ApiException, whose status code and message are logged.
            try {
                val account = completedTask.getResult(ApiException::class.java)
                account.idToken?.let {
                    return it
                }
            } catch (e: ApiException) {
                Log.w("BioskopApp", "signInResult:failed code=" + e.statusCode)
                Log.w("BioskopApp", "signInResult:failed msg=" + e.message)
            }
            return null
        }
    }
}
