package com.bravazo.online.purchase

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.R
import com.bravazo.online.presentation.detail.DetailActivity
import org.robolectric.Robolectric
import android.view.View
import com.bravazo.online.AppTest
import com.bravazo.online.data.detail.model.UserResponse
import com.bravazo.online.utils.PrefManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowDialog

/** Base of the purchase tests. */
abstract class PurchaseTest : AppTest() {
    /** A paid film's detail page as the home tab opens it, with the order sheet its buy button opens. */
    fun detailWithOrderSheet(): DetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java)
            .putExtra("hashid", "tt-rimba").putExtra("type", 1)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.titleDetail).text.isNotBlank() }
        detail.findViewById<View>(R.id.btnNonton).performClick()
        waitFor { shownDialogWith(R.id.btnNext) != null }
        return detail
    }
}

/** A call to the stand-in backend as a person outside the app would make it (sign-in, looking at invoices). */
fun backend(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
    val c = URL(AppTest.backend.url() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", if (body.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
    return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
}

/** Signs Dewi (seed account) in and keeps her token and profile the way the sign-in screen does. */
fun signInDewi(): String {
    val token = backend("POST", "/auth/login", "email=dewi@bravazo.example&password=Rahasia123")
        .getAsJsonObject("data").get("token").asString
    val prefs = PrefManager.getInstance()
    prefs.saveCurrentToken(token)
    prefs.saveCurrentProfile(Gson().fromJson(backend("GET", "/user/profile", token = token).toString(), UserResponse::class.java).data)
    return token
}

/** Dewi's invoices as the payment host keeps them (newest first). */
fun invoicesOfDewi(token: String) = backend("GET", "/payments/api/invoices/us-dewi", token = token).getAsJsonArray("data")

/** The dialog shown last when it holds a view with [id], else null. */
fun shownDialogWith(id: Int): Dialog? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }
