/*
 * Top-level helpers for the app: they turn network results into `BaseUiResponse` values on a flow,
 * parse and format date strings between UTC and device time, validate email, phone and password
 * input, format Indonesian currency, open store or web links, check permissions and
 * reverse-geocode coordinates. The date helpers build on each other: `parseDate` and
 * `parseDateLocale` turn a string into epoch milliseconds, and `formatDate` turns the result back
 * into a string. The geocoding helpers block the calling thread until an address arrives.
 */
package com.bravazo.online.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.ErrorResponseMapper
import com.skydoves.sandwich.ApiResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Emits exactly one `BaseUiResponse` for each call. Success responses count only when the status
 * is 200 or 201 and the body is non-null. Failures go through `ErrorResponseMapper`, and only the
 * `Failure.Error` branch keeps a status code.
 */
suspend fun <T> ApiResponse<T>.resultBaseResponse(flowCollector: FlowCollector<BaseUiResponse<T>>) {

    try {
        when (this) {
            is ApiResponse.Success -> {
                val statusCode = this.statusCode.code
                val mData = this.data

                // A Success response with another code, such as 204, is still reported as an error
                // carrying that code.
                val data = if (statusCode != HttpURLConnection.HTTP_OK && statusCode != HttpURLConnection.HTTP_CREATED) {
                    //handle error
                    BaseUiResponse.error(
                        message = "Terjadi kesalahan",
                        statusCode = statusCode
                    )

                } else {
                    if (mData != null) {
                        BaseUiResponse.success(data = mData, statusCode = statusCode)
                    } else {
                        //handle error
                        BaseUiResponse.error(
                            message = "Data kosong",
                            statusCode = statusCode
                        )
                    }

                }
                flowCollector.emit(data)
                Timber.d("Error Success ${this.data}")

            }
            is ApiResponse.Failure.Error -> {
                val res = ErrorResponseMapper<T>().map(this)
                val data = BaseUiResponse.error(
                    message = res.message,
                    data = res.data,
                    statusCode = res.statusCode
                )
                flowCollector.emit(data)
                Timber.d("Error ${res.data}")

            }
            is ApiResponse.Failure.Exception -> {
                this.exception.printStackTrace()

                val res = ErrorResponseMapper<T>().map(this)
                val data = BaseUiResponse.error(
                    message = res.message,
                    data = res.data
                )
                flowCollector.emit(data)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        val res = ErrorResponseMapper<T>().map(e)
        val data = BaseUiResponse.error(
            message = res.message,
            data = res.data
        )
        flowCollector.emit(data)
    }
}

/**
 * The default pattern writes a literal `Z` after UTC time, for example `2` `…T08:05:09.123Z`.
 */
fun getCurrentDate(format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String {
    return SimpleDateFormat(format, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(Date())
}

/**
 * Reads the string as UTC wall time and returns epoch milliseconds. Unparseable text makes
 * `SimpleDateFormat.parse` throw `ParseException`, so the `0` fallback covers only a null result.
 */
fun String.parseDate(fromFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): Long {

    val formatter = SimpleDateFormat(fromFormat, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val newDateString = formatter.parse(this)
    return newDateString?.time ?: 0
}

/**
 * Formats the epoch milliseconds in the device time zone, so output from `parseDate` is shifted by
 * the local offset. In UTC+7, 08:00 UTC becomes 15:00.
 */
fun Long.formatDate(toFormat: String="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"):String{
    val formatter = SimpleDateFormat(toFormat, Locale.getDefault())
    formatter.timeZone = TimeZone.getDefault()
    val date = Date(this)
    return formatter.format(date)
}

/**
 * Same as `parseDate`, but the text is read as device-local time because no time zone is set.
 */
fun String.parseDateLocale(fromFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"):Long{
    val formatter = SimpleDateFormat(fromFormat, Locale.getDefault())
    val newDateString = formatter.parse(this)
    return newDateString?.time ?: 0
}

fun String.parseFormatDate(fromFormat: String="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", toFormat: String = "dd MMMM yyyy HH:mm"): String {

    return parseDate(fromFormat).formatDate(toFormat)

}

/**
 * Input and output are both in device time, so the wall-clock value stays the same and only the
 * pattern changes.
 */
fun String.parseFormatDateLocale(fromFormat: String="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", toFormat: String = "dd MMMM yyyy HH:mm"): String {

   return parseDateLocale(fromFormat).formatDate(toFormat)
}

/**
 * `fromDate` is read as UTC and rewritten as local wall time, and both strings are then compared
 * as local times. In UTC+7, a `fromDate` of 01:00Z becomes 08:00, and `thisDate` must be after
 * 08:00 local to return true.
 */
fun todayMoreThan(thisDate:String, fromDate:String):Boolean{
    val date = fromDate.parseDate()
    val dateFormat=date.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    return thisDate.parseDateLocale()>dateFormat.parseDateLocale()
}

/**
 * Result is in milliseconds, and it is negative when `expiresDate` is earlier. Two times one hour
 * apart give 3_600_000.
 */
fun diffTime(expiresDate:String, dateNow:String, formatDate : String="yyyy-MM-dd HH:mm:ss"):Long{
    return expiresDate.parseDate(formatDate)-dateNow.parseDate(formatDate)
}

/**
 * `time` is in epoch seconds. It is formatted in the device time zone.
 */
fun getDateString(time: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return sdf.format(time * 1000L)
}

/**
 * Multiplying by `1000L` widens to Long before the product is taken, so a value like 1_700_000_000
 * does not overflow Int.
 */
fun getDateString(time: Int): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return sdf.format(time * 1000L)
}

/**
 * `toggleSoftInput` toggles the keyboard, so calling this while the keyboard is already shown
 * hides it. The `!!` throws if the service is not an `InputMethodManager`.
 */
fun showKeyboard(context: Context) {
    val inputMethodManager =
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)!!
    inputMethodManager.toggleSoftInput(
        InputMethodManager.SHOW_FORCED, 0
    )
}

/**
 * Returns whether the IME actually hid a keyboard attached to the view's window.
 */
fun hideKeyboard(context: Context, view: View): Boolean {
    val imm = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)!!
    return imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun String.emailValidation(): Boolean {
    return AppConstant.EMAIL_ADDRESS_PATTERN.matcher(this).matches()
}

/**
 * Accepts `+62` with an optional space, `62` or `0`, followed by 9 to 13 digits. `081234567890`
 * passes, and `+62 81234567890` passes too.
 */
fun phoneValidation(value: String): Boolean {
    val regex =
        Regex("^(^\\+62\\s?|^0|^62)\\d{9,13}\$")
    return regex.matches(value)
}

fun isNumericPhone(value: String): Boolean {

    // Allows an optional leading `+` and up to 250 digits. The empty string also matches.
    val regex = Regex("^[+]?[0-9]{0,250}\$")
    return regex.matches(value)

}

/**
 * Returns true as soon as a digit, an uppercase letter and a lowercase letter have all been seen
 * and the length is over 7. `Abcdefg1` passes on its last character, while an empty string never
 * enters the loop and returns false.
 */
fun String.passwordValidation(): Boolean {

    var isDigit = false
    var isUpper = false
    var isLower = false
    for (c in this) {
        if (c.isDigit()) isDigit = true
        else if (c.isUpperCase()) isUpper = true
        else if (c.isLowerCase()) isLower = true

        var minChar: Boolean = false
        if (this.length > 7) {
            minChar = true
        }

        if (isDigit && isUpper && isLower && minChar) return true
    }
    return false
}

fun String.getCurrency(): String {

    val formatter = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale("in", "ID")))
    return formatter.format(this.toDouble())
}

fun Int.getCurrency(): String {

    val formatter = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale("in", "ID")))
    return formatter.format(this.toDouble())
}

/**
 * Sends the JSON text with a `text/plain` media type rather than `application/json`.
 */
fun toRequestBody(json: String): RequestBody {
    return json.toRequestBody("text/plain".toMediaTypeOrNull())

}

fun Context.openPlaystoreOrLink(link: String?) {
    // The literal string "null" is treated like a missing link, and the app's own store page is
    // opened instead.
    if (link.isNullOrEmpty() || link == "null") {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
                )
            )
        }
    } else {
        // A custom link that no app can open is logged and ignored.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}

/**
 * Requests the whole array, not only the missing permissions, when any one of them is denied. A
 * false return means the answer will arrive later through the activity's permission result
 * callback.
 */
fun Activity.checkAndAskPermission(
    permissions: Array<String>,
    requestCode: Int
): Boolean {
    var hasPermissionAll = true

    // `map` is used only to loop over the array, and its result is discarded.
    permissions.map {

        if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
            hasPermissionAll = false

        }
    }
    if (!hasPermissionAll) {
        requestPermissions(permissions, requestCode)
    }
    return hasPermissionAll
}

/**
 * Returns the first address line of the nearest match, or null when there is no result or an error
 * occurs.
 */
fun getAddressName(lat: Double, lon: Double, context: Context): String? {

    var addressName: String? = null

    val geocoder = Geocoder(context, Locale.getDefault())

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The API 33 geocoder reports through a listener. The latch makes the caller wait until
        // `onGeocode` or `onError` runs, so `addressName` is set before it is returned.
        val latch = CountDownLatch(1)
        geocoder.getFromLocation(lat, lon, 1, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
               if (addresses.size!=0){
                   addressName=addresses[0].getAddressLine(0)
                   Timber.d("getAddressName: $addressName")
               }
               latch.countDown()
            }

            override fun onError(errorMessage: String?) {
                latch.countDown()
            }
        })
        latch.await()

    }
    else{
        // The older synchronous call may return null or an empty list. An `IOException`, such as a
        // network failure, leaves the result null.
        try {
            val addresses = geocoder.getFromLocation(lat, lon, 1)
            if (addresses!=null&&addresses.size!=0){
                addressName=addresses[0].getAddressLine(0)
                Timber.d("getAddressName: $addressName")
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    return addressName
}

/**
 * Holds at most one address, since `maxResults` is 1. The result is null on an error, while an
 * empty list can mean no match.
 */
fun getAddressList(lat: Double, lon: Double, context: Context): List<Address?>? {
    var addressList:  List<Address?>? = null
    val geocoder = Geocoder(context, Locale.getDefault())

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Blocks the caller until the listener fires, which ensures `addressList` holds the
        // listener's result when it is returned.
        val latch = CountDownLatch(1)
        geocoder.getFromLocation(lat, lon, 1, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                addressList = addresses
                Timber.d("getAddressName: 1 ${addressList}")
                latch.countDown()
            }

            override fun onError(errorMessage: String?) {
                latch.countDown()
            }
        })
        latch.await()

    }
    else{
        try {
            addressList = geocoder.getFromLocation(lat, lon, 1)
            Timber.d("getAddressName: 2 ${addressList}")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    Timber.d("getAddressName: ${addressList}")
    return addressList
}
