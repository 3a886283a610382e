package com.bravazo.online.utils

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI

const val NAME_UPDATE = "NAME_UPDATE"
const val GENDER_UPDATE = "GENDER_UPDATE"
const val BIRTHDAY_UPDATE = "BIRTHDAY_UPDATE"
const val PHONE_NUMBER_UPDATE = "PHONE_NUMBER_UPDATE"
const val LOCATION_UPDATE = "LOCATION_UPDATE"

//Event When User Update The Name In Account Settings
fun Context.nameUpdateEventLog() = profileUpdateEventLog(NAME_UPDATE, "Name Update")

//Event When User Update The Gender In Account Settings
fun Context.genderUpdateEventLog() = profileUpdateEventLog(GENDER_UPDATE, "Gender Update")

//Event When User Update The Birthday In Account Settings
fun Context.birthdayUpdateEventLog() = profileUpdateEventLog(BIRTHDAY_UPDATE, "Birthday Update")

//Event When User Update The Phone Number In Account Settings
fun Context.phoneNumberUpdateEventLog() = profileUpdateEventLog(PHONE_NUMBER_UPDATE, "Phone Number Update")

//Event When User Update The Location In Account Settings
fun Context.locationUpdateEventLog() = profileUpdateEventLog(LOCATION_UPDATE, "Location Update")

private fun Context.profileUpdateEventLog(event: String, cleverTapName: String) {
    var eventMap = HashMap<String, Any>()
    eventMap[event] = event
    AppsFlyerLib.getInstance().logEvent(this, event, eventMap)
    CleverTapAPI.getDefaultInstance(this)?.pushEvent(cleverTapName)
    EventFirebaseAnalytics().logEvent(event)
}
