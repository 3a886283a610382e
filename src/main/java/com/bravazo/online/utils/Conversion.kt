/*
 * Reformats date strings from one pattern to another using the device's primary locale. It picks
 * the locale accessor that fits the running API level.
 */
package com.bravazo.online.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.N)
fun getSystemLocale(config: Configuration): Locale {
    return config.locales[0]
}

@Suppress("DEPRECATION")
fun getSystemLocaleLegacy(config: Configuration): Locale {
    return config.locale
}

@SuppressLint("SimpleDateFormat")
fun String.dateToNewFormat(
    context: Context,
    oldFormat: String = "yyyy-MM-dd",
    newFormat: String = "dd/MM/yyyy"
): String {
    val configuration = context.resources.configuration
    val locale: Locale =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) getSystemLocale(configuration) else getSystemLocaleLegacy(
            configuration
        )
    // An empty string yields null, while unparseable text makes parse throw ParseException.
    val date: Date? = if (!TextUtils.isEmpty(this)) SimpleDateFormat(oldFormat, locale).parse(this) else null
    val time = date?.time ?: 0L
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    // A missing date, or one parsed to epoch zero, falls back to the current time, so empty input
    // returns today's date in newFormat.
    return SimpleDateFormat(newFormat, locale).format(if (time == 0L) System.currentTimeMillis() else calendar.time)
}
