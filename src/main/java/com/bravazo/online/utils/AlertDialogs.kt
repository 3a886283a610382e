/*
 * Builds and shows AppCompat alert dialogs as Context and Activity extensions. The short overloads
 * fill in no-op listeners or fixed cancel behavior, then hand off to the full overloads. Those set
 * the message, title and buttons on an AlertDialog.Builder and show the dialog. Each button
 * handler dismisses before calling the caller's lambda, and the icon variant inflates its own
 * layout and wires its close button by view id.
 */
package com.bravazo.online.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bravazo.online.R

/**
 * Simple alert dialog with default action and no-op listener
 */
fun Context.showAppCompatAlert(
    messageToShow: String,
    title: String? = getString(R.string.label_info)
): AlertDialog {
    // The named actionListener argument selects the listener overload, while actionTitle and
    // dismissable keep their defaults.
    return showAppCompatAlert(messageToShow, title, actionListener = {})
}

/**
 * Custom alert dialog with listener
 */
fun Context.showAppCompatAlert(
    messageToShow: String,
    title: String? = getString(R.string.label_info),
    actionTitle: String? = getString(R.string.ok),
    dismissable: Boolean = true,
    actionListener: () -> Unit
): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setMessage(messageToShow)
    builder.setTitle(title)
    // Back presses and outside taps never close this dialog, so the positive button is the only
    // way to act on it.
    builder.setCancelable(false)
    builder.setPositiveButton(actionTitle) { dialog, _ ->
        if (dismissable) {
            dialog.dismiss()
        }
        actionListener()
    }
    builder.create()
    return builder.show()
}

/**
 * Alert with action and cancel, not cancelable and with a no-op dismiss listener
 */
fun Context.showAppCompatAlertAction(
    messageToShow: String,
    title: String? = getString(R.string.label_info),
    actionTitle: String? = getString(R.string.ok),
    dismissTitle: String? = getString(R.string.cancel),
    actionListener: () -> Unit
): AlertDialog {
    // Passes cancelable false and an empty dismiss listener, so Cancel just closes the dialog.
    return showAppCompatAlertAction(messageToShow, title, actionTitle, dismissTitle, false, actionListener, {})
}

/**
 * Custom app compat alert with action and cancel dialog action
 */
fun Context.showAppCompatAlertAction(
    messageToShow: String,
    title: String? = getString(R.string.label_info),
    actionTitle: String? = getString(R.string.ok),
    dismissTitle: String? = getString(R.string.cancel),
    cancelable: Boolean? = false,
    actionListener: () -> Unit,
    dismissListener: () -> Unit
): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setMessage(messageToShow)
    // A null cancelable is treated as false.
    builder.setCancelable(cancelable ?: false)
    builder.setTitle(title)
    builder.setPositiveButton(actionTitle) { dialog, _ ->
        dialog.dismiss()
        actionListener()
    }
    builder.setNegativeButton(dismissTitle) { dialog, _ ->
        dialog.dismiss()
        dismissListener()
    }
    builder.create()
    val alertDialog: AlertDialog = builder.show()

    // Dialog buttons can be looked up only after show, which is why the recolor happens here, and
    // the null check skips it if no negative button is found.
    val cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    cancelButton?.setTextColor(ContextCompat.getColor(this, R.color.dust))

    return alertDialog
}

/**
 * Custom app compat alert with icon info
 */
fun Activity.showCustomAppCompatAlertInfo(
    messageToShow: String,
    icon: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_check_circle_green),
    cancelable: Boolean? = false,
    dismissListener: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this, R.style.BioskopDialogTheme)
    val alertDialog = builder.create()
    val inflater: LayoutInflater = this.layoutInflater
    // Inflated with no parent, and setView then makes the dialog its container.
    val dialogView: View = inflater.inflate(R.layout.alert_dialog_info, null)
    alertDialog.setView(dialogView)
    alertDialog.setCancelable(cancelable ?: false)

    dialogView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(icon)
    dialogView.findViewById<TextView>(R.id.tvMsg).text = messageToShow
    // Dismissal comes before dismissListener, the same order the builder-based dialogs use.
    dialogView.findViewById<Button>(R.id.btnClose).setOnClickListener {
        alertDialog.dismiss()
        dismissListener()
    }

    alertDialog.show()
}
