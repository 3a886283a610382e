/*
 * Shared helpers for the Android screens: coroutine launching, custom toasts and snackbars, money,
 * date and duration formatting, string masking, password checks, view visibility, sizes, bottom
 * sheets, hashing, store links and Cast availability. Most are stand-alone extension functions.
 * The expiry helper getExpiresTime is the one chain: it parses and reformats two timestamps and
 * passes them to countDate, then adds up the parts of the ElapsedModel that countDate returns.
 */
package com.bravazo.online.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputFilter
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.data.film.model.Genre
import com.bravazo.online.presentation.detail.ElapsedModel
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import java.math.BigInteger
import java.security.MessageDigest
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.Regex

/**
 * Each call builds a new scope that nothing keeps and returns no Job, so the block runs until it
 * finishes and cannot be cancelled from outside. The default dispatcher is Main.
 */
fun launch(context: CoroutineContext = Dispatchers.Main, block: suspend () -> Unit) {
    CoroutineScope(context).launch {
        block()
    }
}

fun showToast(message: String, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun Activity.showSnackbarCustom(
    containerLayout: View,
    message: String,
    durationShown: Int,
    btnText: String? = getString(R.string.detail),
    actionListener: () -> Unit = {}
) {
    // The snackbar is created with empty text, and its built-in text view is hidden, so only the
    // inflated custom layout shows a message.
    val snack = Snackbar.make(containerLayout, "", durationShown)
    val snackbarLayoutGroup = snack.view as Snackbar.SnackbarLayout
    snackbarLayoutGroup.findViewById<TextView>(R.id.snackbar_text).apply {
        visibility = View.INVISIBLE
    }

    val inflater = layoutInflater
    // The inflated layout goes in at index 0 of the snackbar layout, with the padding cleared. The
    // action button dismisses the snackbar before it runs actionListener.
    val snackbar = inflater.inflate(R.layout.snackbar_custom, null).apply {
        findViewById<TextView>(R.id.btnAction).apply {
            text = btnText
            setOnClickListener {
                snack.dismiss()
                actionListener()
            }
        }
        findViewById<TextView>(R.id.tvMsg).apply {
            text = message
        }
    }

    snackbarLayoutGroup.setPadding(0,0,0,0)
    snackbarLayoutGroup.addView(snackbar, 0)
    snack.show()
}

fun Activity.showToastCustom(
    message: String,
    icon: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_check_circle_green)
) {
    val inflater = layoutInflater
    val layout = inflater.inflate(
        R.layout.toast_custom,
        findViewById<ViewGroup>(R.id.toast_layout_root)
    )

    val tvSuccessInfo = layout.findViewById<TextView>(R.id.tvSuccessInfo)
    val ivSuccessStatus = layout.findViewById<ImageView>(R.id.ivSuccessStatus)

    tvSuccessInfo.text = message
    ivSuccessStatus.setImageDrawable(icon)

    // Uses a custom view set through setView, shown 120 px below the top edge.
    Toast(this).apply {
        setGravity(Gravity.TOP, 0, 120)
        duration = Toast.LENGTH_LONG
        setView(layout)
        show()
    }
}

/**
 * Groups digits with the Indonesian locale, so 1500000 gives "Rp1.500.000".
 */
@SuppressLint("DefaultLocale")
fun Long.formatRupiah(): String {
    val value: Int = this.toInt()
    return if (value.toString().isNotEmpty()) {
        val formatter =
            NumberFormat.getNumberInstance(Locale("in", "ID"))
        "Rp" + formatter.format(value)
    } else {
        "Rp0"
    }
}

fun Date.formatISO(): String {
    return format("yyyy-MM-dd'T'HH:mm:ssXXX")
}

/**
 * Uses the default locale and time zone. A new formatter is built on each call.
 */
fun Date.format(format: String): String {
    return SimpleDateFormat(format).format(this)
}

@Throws(ParseException::class)
fun getDate(oldFormat: String, time: String): String {
    val oldSimpleDateFormat = SimpleDateFormat(oldFormat)
    val newSimpleDateFormat = SimpleDateFormat("dd MMMM yyyy")
    val date = oldSimpleDateFormat.parse(time)

    return newSimpleDateFormat.format(date)
}

/**
 * Joins the genre names with ", ", so [Action, Drama] gives "Action, Drama". An empty list gives
 * "".
 */
fun List<Genre>.getStringGenre(): String {
    var genreString : String = ""
    for (i in 0 until size) {
        genreString += get(i).name
        if (i < size-1)
            genreString += ", "
    }
    return genreString
}

/**
 * Takes a number of minutes. For example, 135 gives 2 hours and 15 minutes remaining, which prints
 * "2 jam 15 menit".
 */
fun Long.getReadableDuration(): String {
    var hours = 0
    var duration_ = this
    if (this > 60) {
        hours = (this / 60).toInt()
        duration_ %= 60
    }

    val strBuilder = StringBuilder()
    if (hours > 0) {
        strBuilder.append(hours).append(" jam ")
    }
    strBuilder.append(duration_).append(" menit")
    return strBuilder.toString()
}

/**
 * Keeps the last four characters and masks all the others. For example, "12345678" becomes
 * "****5678". Strings of five characters or fewer come back unchanged.
 */
fun String.maskingNumber(): String {
    return if (this.length > 5) {
        var stars = "*"
        for (i in 0 until this.length - 5)
            stars += "*"
        stars += this[this.length - 4]
        stars += this[this.length - 3]
        stars += this[this.length - 2]
        stars += this[this.length - 1]
        stars
    } else
        this
}

fun String.maskingEmail(): String {
    val pattern = "(?<=..).(?=..*.@)"
    val regex = Regex(pattern)
    return regex.replace(this, "*")
}

fun Activity.openPlaystoreOrLink(link: String?) {
    // The literal string "null" counts as no link. In that case the store page for this app's
    // package opens, first in the market app and then in the browser.
    if (!link.isNullOrEmpty() && link != "null") {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
            )
        } catch (ex: ActivityNotFoundException) {
            Log.e("BioskopApp", "openPlaystoreOrLink: no app for $link", ex)
        }
    } else {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

}

/**
 * Returns true as soon as the text has at least one digit, one uppercase letter and one lowercase
 * letter. Any other character is ignored. An empty string returns false.
 */
fun String.isStringPassword() : Boolean {
    var hasDigit = false
    var hasUpper = false
    var hasLower = false

    for (i in 0 until this.length) {
        val char = this[i]
        if (char.isDigit())
            hasDigit = true
        else if (char.isUpperCase())
            hasUpper = true
        else if (char.isLowerCase())
            hasLower = true

        if (hasDigit && hasUpper && hasLower)
            return true
    }

    return false
}

/**
 * Parses time with oldFormat and prints it again with newFormat, both in the default locale and
 * zone.
 */
fun getDate(oldFormat: String, time: String, newFormat: String): String {
    val oldSimpleDateFormat = SimpleDateFormat(oldFormat)
    val newSimpleDateFormat = SimpleDateFormat(newFormat)
    val date = oldSimpleDateFormat.parse(time)

    return newSimpleDateFormat.format(date)
}

/**
 * Splits endDate minus startDate into days, hours, minutes and seconds, then turns each part back
 * into milliseconds, so leftover milliseconds are dropped. For example, 90061500 ms gives
 * 86400000, 3600000, 60000 and 1000. The result is negative if endDate comes first.
 */
fun countDate(startDate: Date, endDate: Date): ElapsedModel {
    val timeInMill = endDate.time - startDate.time
    val second = 1000
    val minute: Long = 60 * second.toLong()
    val hour = 60 * minute
    val day = 24 * hour

    val elapsedDay = timeInMill / day
    var time = timeInMill % day
    val elapsedHour = time / hour
    time %= hour
    val elapsedMinute = time / minute
    time %= minute
    val elapsedSecond = time / second

    return ElapsedModel(
        elapsedDay * 24 * 60 * 60 * 1000,
        elapsedHour * 60 * 60 * 1000,
        elapsedMinute * 60 * 1000,
        elapsedSecond * 1000
    )
}

/**
 * A null value counts as false, so the view is GONE.
 */
fun Boolean?.toVisibilityOrGone(): Int {
    return if (this == true) View.VISIBLE
    else View.GONE
}

fun Boolean?.toVisibility(): Int {
    return if (this == true) View.VISIBLE
    else View.INVISIBLE
}

@Suppress("DEPRECATION")
fun Context.getWindowHeight(): Int {
    val displayMetrics = DisplayMetrics()
    (this as Activity).windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Rounds to the nearest pixel. For example, 16 dp at density 2.75 gives 44.5, which becomes 44.
 */
fun Context.dpToPx(dps: Int): Int = (dps * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Looks up the Material bottom sheet container, sets its height to windowHeight and expands it. If
 * the dialog has no such container, it does nothing.
 */
fun setupFullHeight(bottomSheetDialog: BottomSheetDialog, windowHeight: Int) {
    val bottomSheet =
        bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
    if (bottomSheet != null) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

fun getSHA512Secure(input: String): String? {
    val bytes = MessageDigest
        .getInstance("SHA-512")
        .digest(input.toByteArray())
    // A positive BigInteger turns the digest into lowercase hex with no leading zeros.
    var hexString: String = BigInteger(1, bytes).toString(16)
    while (hexString.length < 32) {
        hexString = "0$hexString"
    }
    return hexString
}

fun EditText.setEditTextMaxLength(length: Int) {
    // Replaces all existing input filters on this field.
    filters = arrayOf(InputFilter.LengthFilter(length))
}

/**
 * Parses dateTime as UTC and takes the current time in the default zone. Both are printed with
 * formatStringDate and parsed back, so they are compared at that format's precision. Returns the
 * milliseconds from now until dateTime, which is negative once it has passed. Returns null if
 * parsing fails.
 */
fun getExpiresTime(dateTime: String, formatStringDate: String): Long? {
    val currentTimeDate: Date? = Calendar.getInstance().time
    val currentTime = SimpleDateFormat(formatStringDate, Locale.getDefault()).format(currentTimeDate)

    var time: Date? = null
    try {
        Log.e("BioskopApp", "time Prev : $dateTime")

        val curFormater = SimpleDateFormat(formatStringDate, Locale.ENGLISH)
        curFormater.timeZone = TimeZone.getTimeZone("UTC")
        time = curFormater.parse(dateTime) ?: return null


        val simpleDateFormat = SimpleDateFormat(formatStringDate)
        val simpleTimeFormat = SimpleDateFormat(formatStringDate)

        Log.e("BioskopApp", "time Formatted : ${time.time}")

        val startDate = simpleTimeFormat.parse(simpleDateFormat.format(time))
        val endDate = simpleTimeFormat.parse(currentTime)

        // The current time goes in as the start and the expiry as the end, so a future expiry
        // gives a positive total.
        val elapsedDate = countDate(endDate ?: Date(), startDate ?: Date())
        // Each part of the ElapsedModel is already in milliseconds, so their sum is the whole
        // remaining span.
        return (elapsedDate.elapsedDay + elapsedDate.elapsedHour + elapsedDate.elapsedMinute + elapsedDate.elapsedSecond)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun Context.getIfCastApiAvailable(): CastContext? {
    // getSharedInstance can throw when Cast is not usable, for example if Play services are
    // missing. That case gives null.
    return try {
        CastContext.getSharedInstance(this)
    } catch (e: Exception) {
        null
    }
}

fun Context.isCastApiAvailable(): Boolean {
    // Cast needs both a non-TV device and Google Play services that report SUCCESS.
    return isNotTv() &&
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Context.isNotTv(): Boolean {
    return (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType != Configuration.UI_MODE_TYPE_TELEVISION
}
