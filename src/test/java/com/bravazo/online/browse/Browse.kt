package com.bravazo.online.browse

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.AppTest
import com.bravazo.online.data.detail.model.Email
import com.bravazo.online.data.detail.model.Phone
import com.bravazo.online.data.detail.model.UserData
import com.bravazo.online.utils.PrefManager
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** Dewi signed in as the sign-in screens leave her: token and profile in PrefManager. */
internal fun signInDewi() {
    val c = URL(AppTest.backend.url() + "/auth/login").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"email":"dewi@bravazo.example","password":"Rahasia123"}""".toByteArray()) }
    val token = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        .getAsJsonObject("data")["token"].asString
    PrefManager.getInstance().saveCurrentToken(token)
    PrefManager.getInstance().saveCurrentProfile(
        UserData("us-dewi", "Dewi", "Lestari", Email("dewi@bravazo.example", true), true,
            Phone("+6281234567890", true), social = false)
    )
}

/** The item view at [position], once the list has laid it out. */
internal fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

internal fun RecyclerView.shows(count: Int) =
    adapter?.itemCount == count && (count == 0 || findViewHolderForAdapterPosition(count - 1) != null)
