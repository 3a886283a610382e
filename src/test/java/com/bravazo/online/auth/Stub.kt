package com.bravazo.online.auth

import com.bravazo.online.AppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What a person does outside the app while signing in: reads the code or link "sent" to them, or uses another device. */
internal object Stub {

    fun call(method: String, path: String, form: Map<String, String>? = null): JsonObject {
        val c = URL(AppTest.backend.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { out ->
                out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
            }
        }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(body).asJsonObject
    }

    /** The latest code or mailed link for a phone number or e-mail address. */
    fun otp(target: String): JsonObject = call("GET", "/_stub/otp?target=" + URLEncoder.encode(target, "UTF-8")).getAsJsonObject("data")

    /** A new account whose e-mail is confirmed but whose phone is not (it signs in by phone OTP). */
    fun newAccountWithUnverifiedPhone(email: String, phone: String) {
        call("POST", "/auth/register", mapOf("first_name" to "Rina", "email" to email, "phone" to phone, "password" to "Rahasia123"))
        call("GET", "/auth/confirm-email/" + otp(email)["link"].asString.substringAfterLast('/'))
    }
}
