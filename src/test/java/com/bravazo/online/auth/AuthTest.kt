package com.bravazo.online.auth

import android.widget.TextView
import com.bravazo.online.AppTest
import com.bravazo.online.R
import org.robolectric.shadows.ShadowToast

/** The sign-in tests' base. */
abstract class AuthTest : AppTest() {

    /** The text of the latest toast, also of the app's custom toasts (their text sits in tvSuccessInfo). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.let {
        it.view?.findViewById<TextView>(R.id.tvSuccessInfo)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }
}
