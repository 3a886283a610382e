/*
 * Turns app actions into analytics events by sending each one to three sinks in turn: AppsFlyer
 * through logEvent, CleverTap through pushEvent, and the EventFirebaseAnalytics class through its
 * logEvent. Every public function is a Context extension, and the receiver is passed straight to
 * the AppsFlyer and CleverTap calls, which need a Context. In most functions the event ID constant
 * is both the AppsFlyer and Firebase event name and the key whose value is the item ID. CleverTap
 * instead gets a readable event name and its own map of labels. AppsFlyer results go to a listener
 * that only logs, and sendUserProfile fills CleverTap's user profile rather than logging an event.
 */
package com.bravazo.online.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.bravazo.online.data.detail.model.UserData
import com.clevertap.android.sdk.CleverTapAPI

//
// EVENT ID
//

const val REGISTRATION_START = "REGISTRATION_START"
/**
 * Each value equals its constant's name, and that string is the event name AppsFlyer and Firebase
 * receive, so changing a value renames the event in those sinks.
 */
const val REGISTRATION_COMPLETE = "REGISTRATION_COMPLETE"
const val REGISTRATION_FINISH = "REGISTRATION_FINISH"
const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
const val SKIP_AUTH = "SKIP_AUTH"
const val BANNER_CLICK = "BANNER_CLICK"
const val BUY_TICKET = "BUY_TICKET"
const val PAYMENT_PROCESSED = "PAYMENT_PROCESSED"
const val PAYMENT_CANCELED = "PAYMENT_CANCELED"
const val PAYMENT_START = "PAYMENT_START"
const val PAYMENT_COMPLETED = "PAYMENT_COMPLETED"
const val CHARGED = "CHARGED"
const val GIFT = "GIFT"
const val GIFT_PROCESSED = "GIFT_PROCESSED"
const val GIFT_COMPLETED = "GIFT_COMPLETED"
const val PAYMENT_METHOD_CHANGED = "PAYMENT_METHOD_CHANGED"
const val PLAY_MOVIE = "PLAY_MOVIE"
const val PAUSE_MOVIE = "PAUSE_MOVIE"
const val STOP_MOVIE = "STOP_MOVIE"
const val VIEW_DETAIL = "VIEW_DETAIL"
const val VISIT_TAG_DETAIL = "VISIT_TAG_DETAIL"
const val APP_LAUNCH = "APP_LAUNCH"
const val VISIT_HOME = "VISIT_HOME"
const val VISIT_ONBOARDING = "VISIT_ONBOARDING"
const val VISIT_WISHLIST = "VISIT_WISHLIST"
const val SEARCH = "SEARCH"
const val CHANGE_GENRE = "CHANGE_GENRE"
const val VISIT_MY_FILM = "VISIT_MY_FILM"
const val VISIT_MY_ACCOUNT = "VISIT_MY_ACCOUNT"
const val VISIT_MY_VOUCHER = "VISIT_MY_VOUCHER"
const val PLAY_TRAILER = "PLAY_TRAILER"
const val SHARE = "SHARE"
const val LOGOUT = "LOGOUT"

/**
 * Builds a fresh listener per call so the logged message names the event it belongs to; both
 * callbacks only write to logcat.
 */
private fun getListenerForEvent(event: String): AppsFlyerRequestListener {
    return object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.d("BioskopApp", "Event $event sent successfully")
            }

            /**
             * A failed send is only logged here; the caller gets nothing back and nothing retries,
             * so the event is dropped from AppsFlyer while the CleverTap and Firebase calls in the
             * caller still run.
             */
            override fun onError(errorCode: Int, errorDesc: String) {
                Log.d("BioskopApp",
                    "Event $event failed to be sent:" + " Error code: " + errorCode + "\nError description: " + errorDesc
                )
            }
        }
}

//Event Sent When User in Registration
fun Context.registrationStartEventLog() {
    // AppsFlyer gets a profile-shaped map: a random Identity, the same profile keys that
    // sendUserProfile fills but set to empty strings, and the event ID as a marker key.
    var eventMap = HashMap<String, Any>()
    // The pool holds 26 + 26 + 10 = 62 characters and 16 independent draws are joined, giving
    // 62^16 possible identities; each call draws anew, so two calls never reuse one on purpose.
    val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    // Random alphanumeric identity, used instead of the user's own data
    val randomString = (1..16)
        .map { kotlin.random.Random.nextInt(0, charPool.size) }
        .map(charPool::get)
        .joinToString("");
    Log.d("CekSound",randomString)
    eventMap["Identity"] = randomString
    eventMap["Name"] = ""
    eventMap["Email"] = ""
    eventMap["Email Verified"] = ""
    eventMap["Phone"] = ""
    eventMap["Phone Verified"] = ""
    eventMap["Password"] = ""
    eventMap["Social"] = ""
    eventMap["Gender"] = ""
    eventMap["Birthday"] = ""
    eventMap["Location"] = ""
    eventMap[REGISTRATION_START] = REGISTRATION_START

    AppsFlyerLib
        .getInstance()
        .logEvent(this, REGISTRATION_START,
            eventMap,
            getListenerForEvent(REGISTRATION_START)
        )
    // CleverTap gets the bare event name with no properties; the ?. skips CleverTap when no
    // default instance is available, while the Firebase call on the next line still runs.
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Registration Start")
    // Firebase gets only the event name here, with no bundle.
    EventFirebaseAnalytics().logEvent(REGISTRATION_START)
}
//Event When user have complete all field for registration
fun Context.registrationFinishEventLog(email : String, loginFrom : String) {
    var eventMap = HashMap<String, Any>()
    // The email is the AppsFlyer Identity; loginFrom never reaches AppsFlyer or Firebase and goes
    // only to CleverTap.
    eventMap["Identity"] = email
    eventMap[REGISTRATION_FINISH] = REGISTRATION_FINISH

    AppsFlyerLib
        .getInstance()
        .logEvent(this, REGISTRATION_FINISH,
            eventMap,
            getListenerForEvent(REGISTRATION_FINISH)
        )
    // loginFrom travels as the single "Label" property, e.g. a value "google" arrives in CleverTap
    // as Label=google.
    val eventArray = mapOf("Label" to loginFrom)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Registration Finish", eventArray)
    EventFirebaseAnalytics().logEvent(REGISTRATION_FINISH)
}
//Event when user Has Become a member Of Bioskop Online
fun Context.registrationCompleteEventLog(email : String, loginFrom : String) {
    // Sends the same payload shape as registrationFinishEventLog; only the AppsFlyer and Firebase
    // event ID and the CleverTap event name differ.
    var eventMap = HashMap<String, Any>()
    eventMap["Identity"] = email
    eventMap[REGISTRATION_COMPLETE] = REGISTRATION_COMPLETE
    AppsFlyerLib
        .getInstance()
        .logEvent(
            this, REGISTRATION_COMPLETE,
            eventMap,
            getListenerForEvent(REGISTRATION_COMPLETE)
        )
    val eventArray = mapOf("Label" to loginFrom)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Registration Complete", eventArray)
    EventFirebaseAnalytics().logEvent(REGISTRATION_COMPLETE)
}
//Event When user Has Success Over Login
fun Context.loginSuccessEventLog() {
    // No user data is attached here; sendUserProfile is the function in this file that ties a
    // profile to CleverTap.
    var eventMap = HashMap<String, Any>()
    eventMap[LOGIN_SUCCESS] = LOGIN_SUCCESS

    AppsFlyerLib
        .getInstance()
        .logEvent( this,  LOGIN_SUCCESS,
            eventMap,
            getListenerForEvent(LOGIN_SUCCESS)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Login Success")
    EventFirebaseAnalytics().logEvent(LOGIN_SUCCESS)
}
//Event When User Skip Auth For Login
fun Context.skipAuthEventLog() {
    // A plain marker event: the map holds only the event ID as both key and value, and no sink
    // gets extra data.
    var eventMap = HashMap<String, Any>()
    eventMap[SKIP_AUTH] = SKIP_AUTH
    AppsFlyerLib
        .getInstance()
        .logEvent(
            this, SKIP_AUTH,
            eventMap,
            getListenerForEvent(SKIP_AUTH)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Skip Auth")
    EventFirebaseAnalytics().logEvent(SKIP_AUTH)
}
//Event When User Click on Banner Promo
fun Context.bannerClickEventLog(idBanner : String, title: String) {
    var eventMap = HashMap<String, Any>()
    // The banner ID goes under the event's own key; the title goes only to CleverTap, and Firebase
    // repeats the ID under the same key.
    eventMap[BANNER_CLICK] = idBanner
    AppsFlyerLib
        .getInstance()
        .logEvent(
            this, BANNER_CLICK,
            eventMap,
            getListenerForEvent(BANNER_CLICK)
        )
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Banner Click", eventArray)
    // Builds the Firebase bundle step by step; later functions build the same kind of bundle
    // inline with apply.
    val params = Bundle()
    params.putString(BANNER_CLICK, idBanner)
    EventFirebaseAnalytics().logEvent(BANNER_CLICK, params)
}
//Event When User Buy Ticket Film
fun Context.buyTicketEventLog(idTitleSeries : String, title: String) {
    // Same split as the banner event: series ID to AppsFlyer and Firebase, title only to
    // CleverTap.
    var eventMap = HashMap<String, Any>()
    eventMap[BUY_TICKET] = idTitleSeries
    AppsFlyerLib
        .getInstance()
        .logEvent(
            this, BUY_TICKET,
            eventMap,
            getListenerForEvent(BUY_TICKET)
        )
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Buy Ticket", eventArray)
    EventFirebaseAnalytics().logEvent(BUY_TICKET, Bundle().apply {
    putString(BUY_TICKET, idTitleSeries)})
}
//Event When User Confirm Payment
fun Context.confirmPaymentEventLog(
    idTitleSeries: String,
    title: String,
    idVoucher : String,
    voucherAmount : Int,
    revenue : Int
) {
    // AppsFlyer and Firebase get only the series ID; voucher and purchase details go only to
    // CleverTap.
    var eventMap = HashMap<String, Any>()
    eventMap[PAYMENT_PROCESSED] = idTitleSeries
    AppsFlyerLib
        .getInstance()
        .logEvent(
            this, PAYMENT_PROCESSED,
            eventMap,
            getListenerForEvent(PAYMENT_PROCESSED)
        )
    // A mutable map because voucher and purchase keys are added only under conditions; toMap below
    // hands CleverTap a read-only copy.
    var eventArray = mutableMapOf<String, Any>("Title" to title)
    // A voucherAmount of 0 means no voucher, and then idVoucher is ignored; with idVoucher "V1"
    // and voucherAmount 10000 the map gains Voucher=Voucher, Voucher Id=V1 and Voucher
    // Amount="10000", the amount as a string.
    if(voucherAmount != 0){
        eventArray["Voucher"] = "Voucher"
        eventArray["Voucher Id"] = idVoucher
        eventArray["Voucher Amount"] = voucherAmount.toString()
    }
    // A non-zero revenue only adds a flag key; the amount itself is not sent by this function.
    if(revenue != 0){
        eventArray["Google In-App Purchase"] = "Google In-App Purchase"
    }
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Payment Processed", eventArray.toMap())
    EventFirebaseAnalytics().logEvent(PAYMENT_PROCESSED, Bundle().apply {
        putString(PAYMENT_PROCESSED, idTitleSeries)})
}
//Event when user cancel payment
fun Context.cancelPaymentEventLog(idTitleSeries: String, title: String) {
    // Same shape as the start event: series ID to AppsFlyer and Firebase, title to CleverTap.
    var eventMap = HashMap<String, Any>()
    eventMap[PAYMENT_CANCELED] = idTitleSeries
    AppsFlyerLib
        .getInstance()
        .logEvent(
            this, PAYMENT_CANCELED,
            eventMap,
            getListenerForEvent(PAYMENT_CANCELED)
        )
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Payment Canceled", eventArray)
    EventFirebaseAnalytics().logEvent(PAYMENT_CANCELED, Bundle().apply {
        putString(PAYMENT_CANCELED, idTitleSeries)})
}
//Event when user in start payment
fun Context.startPaymentEventLog(idTitleSeries: String, title: String) {
    // Same split of series ID and title across the three sinks as the other payment-stage events.
    var eventMap = HashMap<String, Any>()
    eventMap[PAYMENT_START] = idTitleSeries
    AppsFlyerLib
    .getInstance()
        .logEvent(this, PAYMENT_START,
            eventMap,
            getListenerForEvent(PAYMENT_START)
        )
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Payment Start", eventArray)
    EventFirebaseAnalytics().logEvent(PAYMENT_START, Bundle().apply {
        putString(PAYMENT_START, idTitleSeries)})
}
//Event When User Successfully Finished The Payment
fun Context.completedPaymentEventLog(
    idTitleSeries: String,
    title: String,
    orderId: String,
    revenue: Int,
    idVoucher : String,
    voucherAmount : Int
) {
    // Besides the series ID, AppsFlyer gets its predefined parameter names for content ID, content
    // type, revenue and currency, with the order ID as content ID and a fixed "Ticket Payment"
    // type.
    var eventMap = HashMap<String, Any>()
    eventMap[PAYMENT_COMPLETED] = idTitleSeries
    eventMap[AFInAppEventParameterName.CONTENT_ID] = orderId
    eventMap[AFInAppEventParameterName.CONTENT_TYPE] = "Ticket Payment"
    // Revenue is passed as the given Int, unchanged, and the currency is always "IDR", so callers
    // must pass the amount in that currency.
    eventMap[AFInAppEventParameterName.REVENUE] = revenue
    eventMap[AFInAppEventParameterName.CURRENCY] = "IDR"
    AppsFlyerLib.getInstance()
        .logEvent(this, PAYMENT_COMPLETED,
            eventMap,
            getListenerForEvent(PAYMENT_COMPLETED)
        )
    // The CleverTap map repeats the same order data under readable keys and, unlike AppsFlyer,
    // also carries the title.
    var eventArray = mutableMapOf<String, Any>("Title" to title,
        "Order Id" to orderId,
        "Content Type" to "Ticket Payment",
        "Currency" to "IDR",
        "Revenue" to revenue)
    // Same voucher rule as confirmPaymentEventLog: voucherAmount 0 adds no voucher keys and
    // idVoucher is ignored.
    if(voucherAmount != 0){
        eventArray["Voucher"] = "Voucher"
        eventArray["Voucher Id"] = idVoucher
        eventArray["Voucher Amount"] = voucherAmount.toString()
    }
    // With revenue 0 the purchase flag is left out, but the map still carries Revenue=0 from its
    // construction.
    if(revenue != 0){
        eventArray["Google In-App Purchase"] = "Google In-App Purchase"
    }
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Payment Completed", eventArray.toMap())
    // Firebase reuses the AppsFlyer parameter-name constants as its bundle keys, and putInt keeps
    // revenue numeric rather than a string.
    EventFirebaseAnalytics().logEvent(PAYMENT_COMPLETED, Bundle().apply {
        putString(PAYMENT_COMPLETED, idTitleSeries)
        putString(AFInAppEventParameterName.CONTENT_ID, orderId)
        putString(AFInAppEventParameterName.CONTENT_TYPE, "Ticket Payment")
        putInt(AFInAppEventParameterName.REVENUE, revenue)
        putString(AFInAppEventParameterName.CURRENCY, "IDR")
    })
}
//Event When User Complete The Payment
fun Context.chargedEventLog(revenue : Int) {
    // The amount reaches only CleverTap; the AppsFlyer map holds just the marker key and Firebase
    // gets just the name.
    var eventMap = HashMap<String, Any>()
    eventMap[CHARGED] = CHARGED
    AppsFlyerLib.getInstance().logEvent(this, CHARGED, eventMap, getListenerForEvent(CHARGED))
    Log.d("CekSoundClever",revenue.toString())
    // Revenue stays an Int here, e.g. 25000 arrives as Revenue=25000 next to a fixed "Revenue
    // Completed" note.
    val eventArray = mapOf("Revenue" to revenue,"Notes" to "Revenue Completed")
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Charged", eventArray)
    EventFirebaseAnalytics().logEvent(CHARGED)
}
//Event When User Want Change Payment Method
fun Context.changePaymentMethodEventLog(idTitleSeries : String, title: String, paymentMethodCode : String) {
    // Unlike the other events, the AppsFlyer map does not use the event ID as a key: the series ID
    // goes under content ID and the method code under content.
    val eventMap = HashMap<String, Any>()
    eventMap[AFInAppEventParameterName.CONTENT_ID] = idTitleSeries
    eventMap[AFInAppEventParameterName.CONTENT] = paymentMethodCode
    AppsFlyerLib
        .getInstance()
        .logEvent(this, PAYMENT_METHOD_CHANGED,
            eventMap,
            getListenerForEvent(PAYMENT_METHOD_CHANGED)
        )
    // CleverTap receives the method code under "Payment Method"; Firebase below uses the same two
    // AppsFlyer keys as the AppsFlyer map.
    val eventArray = mapOf("Title" to title,"Payment Method" to paymentMethodCode)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Payment Method Change", eventArray)
    EventFirebaseAnalytics().logEvent(PAYMENT_METHOD_CHANGED, Bundle().apply {
        putString(AFInAppEventParameterName.CONTENT_ID, idTitleSeries)
        putString(AFInAppEventParameterName.CONTENT, paymentMethodCode)
    })
}
//Event When User Want To Play Movie
fun Context.playMovieEventLog(idTitleSeriesSeasonEpisode: String, title : String, contentType : String) {
    // The full series, season and episode ID is sent to all three sinks; contentType reaches only
    // CleverTap.
    var eventMap = HashMap<String, Any>()
    eventMap[PLAY_MOVIE] = idTitleSeriesSeasonEpisode
    AppsFlyerLib
        .getInstance()
        .logEvent(this, PLAY_MOVIE,
            eventMap,getListenerForEvent(PLAY_MOVIE))
    // CleverTap keys here are lowercase "id" and "content_type" next to "Title"; they are sent
    // exactly as spelled, so the pause and stop events use the same spelling.
    val eventArray = mapOf("id" to idTitleSeriesSeasonEpisode,"Title" to title,"content_type" to contentType)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Play Movie", eventArray)
        EventFirebaseAnalytics().logEvent(PLAY_MOVIE, Bundle().apply {
            putString(PLAY_MOVIE, idTitleSeriesSeasonEpisode)})
    }
//Event When User PLay Trailer Of The Series
fun Context.playTrailerEventLog(idTitleSeries : String, title: String) {
    // Same split as the other series events: series ID to AppsFlyer and Firebase, title only to
    // CleverTap.
    var eventMap = HashMap<String, Any>()
    eventMap[PLAY_TRAILER] = idTitleSeries
    AppsFlyerLib
        .getInstance()
        .logEvent(this, PLAY_TRAILER,
            eventMap,
            getListenerForEvent(PLAY_TRAILER)
        )
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Play Trailer", eventArray)
    EventFirebaseAnalytics().logEvent(PLAY_TRAILER, Bundle().apply {
        putString(PLAY_TRAILER, idTitleSeries)})
}
//Event When User Pause Video Series
fun Context.pauseMovieEventLog(idTitleSeriesSeasonEpisode: String,
                               title: String, contentType: String) {
    // Same payload shape as playMovieEventLog; only the event ID and the CleverTap event name
    // differ.
    var eventMap = HashMap<String, Any>()
    eventMap[PAUSE_MOVIE] = idTitleSeriesSeasonEpisode
    AppsFlyerLib
        .getInstance()
        .logEvent(this, PAUSE_MOVIE,
            eventMap,getListenerForEvent(PAUSE_MOVIE))
    val eventArray = mapOf("id" to idTitleSeriesSeasonEpisode,"Title" to title,"content_type" to contentType)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Pause Movie", eventArray)
        EventFirebaseAnalytics().logEvent(PAUSE_MOVIE, Bundle().apply {
            putString(PAUSE_MOVIE, idTitleSeriesSeasonEpisode)})
    }
//Event When User Stop Video Series
fun Context.stopMovieEventLog(idTitleSeriesSeasonEpisode: String,
                              title: String, contentType: String) {
    // Same payload shape as the play and pause events, under the stop event ID.
    var eventMap = HashMap<String, Any>()
    eventMap[STOP_MOVIE] = idTitleSeriesSeasonEpisode
    AppsFlyerLib.getInstance().logEvent(this, STOP_MOVIE,
            eventMap,getListenerForEvent(STOP_MOVIE))
    val eventArray = mapOf("id" to idTitleSeriesSeasonEpisode,"Title" to title,"content_type" to contentType)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Stop Movie", eventArray)
        EventFirebaseAnalytics().logEvent(STOP_MOVIE, Bundle().apply {
            putString(STOP_MOVIE, idTitleSeriesSeasonEpisode)})
    }
//Event Referal
fun Context.referralFilmEvent(referralCode : String) {
    // Only CleverTap is notified, and the code is appended to the event name, so "ABC" becomes the
    // event "Referral ABC" and each distinct code becomes a separate event name.
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Referral "+referralCode)
}
//Event When User Open Detail Series
fun Context.viewDetailFilmEventLog(
    idTitleSeries: String,
    title: String,
    preorder: Boolean,
    paid: Boolean,
    reffrealCode : String? = null,
) {
    // AppsFlyer and Firebase get only the series ID; the flags and the referral code go only to
    // CleverTap.
    var eventMap = HashMap<String, Any>()
    eventMap[VIEW_DETAIL] = idTitleSeries
    AppsFlyerLib
        .getInstance()
        .logEvent(this, VIEW_DETAIL,
            eventMap,
            getListenerForEvent(VIEW_DETAIL)
        )
    // preorder and paid stay Booleans in the map, and when reffrealCode is left at its null
    // default the referral_code entry is present with a null value.
    val eventArray = mapOf("id" to idTitleSeries,"Title" to title,"preorder" to preorder,"paid" to paid,"referral_code" to reffrealCode)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("View Detail", eventArray)
    EventFirebaseAnalytics().logEvent(VIEW_DETAIL, Bundle().apply {
        putString(VIEW_DETAIL, idTitleSeries)})
}
//Event When user open Detail Series List Based On Tag
fun Context.visitTagDetailEventLog(idTag : String, name : String) {
    // The tag ID goes to AppsFlyer and Firebase, while CleverTap gets the tag's display name under
    // "Tag".
    var eventMap = HashMap<String, Any>()
    eventMap[VISIT_TAG_DETAIL] = idTag
    AppsFlyerLib
        .getInstance()
        .logEvent(this, VISIT_TAG_DETAIL,
            eventMap,
            getListenerForEvent(VISIT_TAG_DETAIL)
        )
    val eventArray = mapOf("Tag" to name)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Visit Tag Detail", eventArray)
    EventFirebaseAnalytics().logEvent(VISIT_TAG_DETAIL, Bundle().apply {
        putString(VISIT_TAG_DETAIL, idTag)
    })
}
//Event When User Open Home Page
fun Context.visitHomeLog() {
    // A parameterless screen event: marker key for AppsFlyer, bare name for CleverTap and
    // Firebase.
    var eventMap = HashMap<String, Any>()
    eventMap[VISIT_HOME] = VISIT_HOME
    AppsFlyerLib
        .getInstance()
        .logEvent(this, VISIT_HOME,
            eventMap,
            getListenerForEvent(VISIT_HOME)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Visit Home")
    EventFirebaseAnalytics().logEvent(VISIT_HOME)
}
//Event When User Open Onboarding Page
fun Context.visitOnBoarding() {
    // Same marker-only pattern as visitHomeLog.
    var eventMap = HashMap<String, Any>()
    eventMap[VISIT_ONBOARDING] = VISIT_ONBOARDING
    AppsFlyerLib
        .getInstance()
        .logEvent(this, VISIT_ONBOARDING,
            eventMap,
            getListenerForEvent(VISIT_ONBOARDING)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Visit Onboarding")
    EventFirebaseAnalytics().logEvent(VISIT_ONBOARDING)
}
//Event when User Launch App
fun Context.appLaunch() {
    // Same marker-only pattern; nothing in this function limits it to one call per launch, so each
    // call sends another event.
    var eventMap = HashMap<String, Any>()
    eventMap[APP_LAUNCH] = APP_LAUNCH
    AppsFlyerLib
        .getInstance()
        .logEvent(this, APP_LAUNCH,
            eventMap,
            getListenerForEvent(APP_LAUNCH)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("App Launch")
    EventFirebaseAnalytics().logEvent(APP_LAUNCH)
}
//Event When User Open Wishlist
fun Context.visitWishlistEventLog() {
    // Same marker-only pattern as the other visit events.
    var eventMap = HashMap<String, Any>()
    eventMap[VISIT_WISHLIST] = VISIT_WISHLIST
    AppsFlyerLib
        .getInstance()
        .logEvent(this, VISIT_WISHLIST,
            eventMap,
            getListenerForEvent(VISIT_WISHLIST)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Visit Wishlist")
    EventFirebaseAnalytics().logEvent(VISIT_WISHLIST)
}
//Event When User Using The Search
fun Context.searchEventLog(keyword : String) {
    // The raw keyword is the value in all three sinks; an empty keyword is sent as an empty string
    // rather than skipped.
    var eventMap = HashMap<String, Any>()
    eventMap[SEARCH] = keyword
    AppsFlyerLib
        .getInstance()
        .logEvent(this, SEARCH,
            eventMap,
            getListenerForEvent(SEARCH)
        )
    val eventArray = mapOf("Keyword" to keyword)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Search", eventArray)
    EventFirebaseAnalytics().logEvent(SEARCH, Bundle().apply {
        putString(SEARCH, keyword)})
}
//Event When User Using The Genre Search
fun Context.searchChangeGenreEventLog(idGenre : String, name : String) {
    // The genre ID goes to AppsFlyer and Firebase; only CleverTap gets the genre name.
    var eventMap = HashMap<String, Any>()
    eventMap[CHANGE_GENRE] = idGenre
    AppsFlyerLib
        .getInstance()
        .logEvent(this, CHANGE_GENRE,
            eventMap,
            getListenerForEvent(CHANGE_GENRE)
        )
    val eventArray = mapOf("Genre" to name)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Change Genre", eventArray)
    EventFirebaseAnalytics().logEvent(CHANGE_GENRE, Bundle().apply {
        putString(CHANGE_GENRE, idGenre)})
}
//Event When User Open My Film
fun Context.visitMyFilmEventLog() {
    // Same marker-only pattern as the other visit events.
    var eventMap = HashMap<String, Any>()
    eventMap[VISIT_MY_FILM] = VISIT_MY_FILM
    AppsFlyerLib
        .getInstance()
        .logEvent(this, VISIT_MY_FILM,
            eventMap,
            getListenerForEvent(VISIT_MY_FILM)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Visit My Film")
    EventFirebaseAnalytics().logEvent(VISIT_MY_FILM)
}
//Event When User Open My Account Page
fun Context.visitMyAccountEventLog() {
    // Same marker-only pattern as the other visit events.
    var eventMap = HashMap<String, Any>()
    eventMap[VISIT_MY_ACCOUNT] = VISIT_MY_ACCOUNT
    AppsFlyerLib
        .getInstance()
        .logEvent(this, VISIT_MY_ACCOUNT,
            eventMap,
            getListenerForEvent(VISIT_MY_ACCOUNT)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Visit My Account")
    EventFirebaseAnalytics().logEvent(VISIT_MY_ACCOUNT)
}
//Event When User Open Voucher Page
fun Context.visitMyVoucherEventLog() {
    // Same marker-only pattern as the other visit events.
    var eventMap = HashMap<String, Any>()
    eventMap[VISIT_MY_VOUCHER] = VISIT_MY_VOUCHER
    AppsFlyerLib
        .getInstance()
        .logEvent(this, VISIT_MY_VOUCHER,
            eventMap,
            getListenerForEvent(VISIT_MY_VOUCHER)
        )
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Visit My Voucher")
    EventFirebaseAnalytics().logEvent(VISIT_MY_VOUCHER)
}
//Event When User Share The Series
fun Context.shareActionEventLog(idTitleSeries: String, title: String) {
    // Series ID to AppsFlyer and Firebase, title to CleverTap; the share target is not recorded.
    var eventMap = HashMap<String, Any>()
    eventMap[SHARE] = idTitleSeries
    AppsFlyerLib
        .getInstance()
        .logEvent(this, SHARE,
            eventMap,
            getListenerForEvent(SHARE)
        )
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Share", eventArray)
    EventFirebaseAnalytics().logEvent(SHARE, Bundle().apply {
        putString(SHARE, idTitleSeries)})
}
//Event When User Gift Series
fun Context.giftClickEventLog(idTitleSeries : String, title: String) {
    // First of three gift stages that share one payload shape and differ only in event ID and
    // CleverTap name.
    var eventMap = HashMap<String, Any>()
    eventMap[GIFT] = idTitleSeries
    AppsFlyerLib
        .getInstance()
        .logEvent(this, GIFT,
            eventMap,
            getListenerForEvent(GIFT)
        )
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Gift", eventArray)
    EventFirebaseAnalytics().logEvent(GIFT, Bundle().apply {
        putString(GIFT, idTitleSeries)})
}
//Event When User Gift Series Have Process
fun Context.giftConfirmEventLog(idTitleSeries : String, title: String) {
    // Same payload shape as giftClickEventLog, under the processed-stage event ID.
    var eventMap = HashMap<String, Any>()
    eventMap[GIFT_PROCESSED] = idTitleSeries
    AppsFlyerLib.getInstance().logEvent(this, GIFT_PROCESSED,
            eventMap,getListenerForEvent(GIFT_PROCESSED))
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Gift Processed", eventArray)
    EventFirebaseAnalytics().logEvent(GIFT_PROCESSED, Bundle().apply {
        putString(GIFT_PROCESSED, idTitleSeries)})
}
//Event  When User Where Finished Gift That Series
fun Context.giftCompletedEventLog(idTitleSeries : String, title: String) {
    // Same payload shape as the other gift stages, under the completed-stage event ID.
    var eventMap = HashMap<String, Any>()
    eventMap[GIFT_COMPLETED] = idTitleSeries
    AppsFlyerLib.getInstance().logEvent(this, GIFT_COMPLETED,
            eventMap,getListenerForEvent(GIFT_COMPLETED))
    val eventArray = mapOf("Title" to title)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Gift Completed", eventArray)
    EventFirebaseAnalytics().logEvent(GIFT_COMPLETED, Bundle().apply {
        putString(GIFT_COMPLETED, idTitleSeries)})
}
//Event When User Click Logout
fun Context.clickLogoutEventLog() {
    // Only events are sent here; this function does not reset the CleverTap profile or any
    // AppsFlyer identity.
    var eventMap = HashMap<String, Any>()
    eventMap[LOGOUT] = LOGOUT
    AppsFlyerLib.getInstance().logEvent(this, LOGOUT, eventMap, getListenerForEvent(LOGOUT))
    CleverTapAPI.getDefaultInstance(this)?.pushEvent("Logout")
    EventFirebaseAnalytics().logEvent(LOGOUT)
}

//User Profile
fun Context.sendUserProfile(userData: UserData, isLoggedIn: Boolean = false){
    // Fills the same keys that registrationStartEventLog sends as empty placeholders, here with
    // real user data, for CleverTap only.
    val profileMap = HashMap<String, Any>()
    // The hashed ID, not the email, is the CleverTap Identity, while the registration events use
    // the email as Identity in AppsFlyer.
    profileMap["Identity"] = userData.hashed_id
    profileMap["Name"] = userData.first_name
    // A null address or number becomes an empty string, while the verified flags are passed on as
    // they are.
    profileMap["Email"]  = userData.email.mail.orEmpty()
    profileMap["Email Verified"] = userData.email.verified
    profileMap["Phone"]  =  userData.phone.number.orEmpty()
    profileMap["Phone Verified"] = userData.phone.verified
    // A null password becomes false and a null gender or birthday becomes "", so the stored value
    // type depends on the key.
    profileMap["Password"] = userData.password ?: false
    profileMap["Social"] = userData.social
    profileMap["Gender"] = userData.gender ?: ""
    profileMap["Birthday"] = userData.birthdate ?: ""
    profileMap["Location"] = userData.location?.name.orEmpty()
    // The instance is fetched once and reused by both branches below; the log line records whether
    // it was null.
    val cleverTapInstances = CleverTapAPI.getDefaultInstance(this)
    Log.e("BioskopApp", "clevertap send USER object is null ${cleverTapInstances == null}")
    // With isLoggedIn true, onUserLogin lets CleverTap switch to or create the profile matching
    // Identity; with the default false, pushProfile updates the current profile instead.
    if (isLoggedIn) {
        cleverTapInstances?.onUserLogin(profileMap)
    } else {
        cleverTapInstances?.pushProfile(profileMap)
    }
}
