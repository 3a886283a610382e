/*
 * Form helpers show or hide an error TextView depending on the input, and switch a button between
 * a loading state and a normal state beside its ProgressBar.
 */
package com.bravazo.online.utils

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

object WidgetUtil {

    fun formEmptyValidation(
        content: String?,
        textViewError: TextView,
        message: String? = null
    ) {
        // Null and empty both count as missing; with the default null message, the error view is
        // shown with no text.
        if (content.isNullOrEmpty()) {
            textViewError.text = message
            textViewError.toVisible()
        } else {
            textViewError.text = null
            textViewError.toGone()
        }
    }

    fun formEmailValidation(
        content: String?,
        textViewError: TextView
    ) {
        // The empty-field message appears only if emailValidation accepts the empty string, since
        // that check sits inside the accepted branch.
        if (content!!.emailValidation()){
            if (content.isEmpty()){
                textViewError.text = "Email wajib diisi."
                textViewError.toVisible()
            } else {
                textViewError.text = null
                textViewError.toGone()
            }
        } else {
            textViewError.text = "Email harus mengandung @"
            textViewError.toVisible()
        }
    }

    fun loadingButton(
        button: Button,
        progressBar: ProgressBar,
        isLoading: Boolean = false,
        textButton: String = ""
    ) {
        // Both branches set the label, so callers pass the wanted text each time, and the default
        // empty string clears it.
        if (isLoading) {
            progressBar.toVisible()
            button.isEnabled = false
            button.alpha = 0.2f
            button.text = textButton
        } else {
            progressBar.toInvisible()
            button.isEnabled = true
            button.alpha = 1f
            button.text = textButton
        }
    }

}
