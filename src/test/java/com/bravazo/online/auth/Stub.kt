package com.bravazo.online.auth

import com.bravazo.online.AppTest.Companion.call
import com.google.gson.JsonObject
import java.net.URLEncoder

/** What a person does outside the app while signing in: reads the code or link "sent" to them, or uses another device. */
internal object Stub {

    /** The latest code or mailed link for a phone number or e-mail address. */
    fun otp(target: String): JsonObject = call("GET", "/_stub/otp?target=" + URLEncoder.encode(target, "UTF-8")).getAsJsonObject("data")

    /** A new account whose e-mail is confirmed but whose phone is not (it signs in by phone OTP). */
    fun newAccountWithUnverifiedPhone(email: String, phone: String) {
        call("POST", "/auth/register", json = """{"first_name":"Rina","email":"$email","phone":"$phone","password":"Rahasia123"}""")
        call("GET", "/auth/confirm-email/" + otp(email)["link"].asString.substringAfterLast('/'))
    }
}
