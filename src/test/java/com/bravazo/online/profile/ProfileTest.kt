package com.bravazo.online.profile

import android.app.Activity
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Base of the profile tests: starts screens as the app does and reads which screen comes next. */
abstract class ProfileTest : AppTest() {

    val app: android.app.Application = ApplicationProvider.getApplicationContext()

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** Picks an entry of one of the address drop-downs, as a tap in its list does (clearing the field first when it filters the entry out). */
    fun pick(field: AutoCompleteTextView, name: String) {
        val shown = { field.adapter?.let { list -> (0 until list.count).firstOrNull { list.getItem(it) == name } } }
        if (shown() == null) field.setText("")
        waitFor { shown() != null }
        field.setText(name, false)
        field.onItemClickListener.onItemClick(ListView(field.context).apply { adapter = field.adapter }, field, shown()!!, 0)
    }

    fun next(a: Activity): Intent {
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }
}

/** The signed-in person on the stand-in backend: signs in as the sign-in screen does, and reads back what was stored. */
internal object Account {

    const val EMAIL = "dewi@bravazo.example"
    const val PASSWORD = "Rahasia123"

    /** The profile as the backend now holds it. */
    fun profile(token: String): JsonObject = AppTest.call("GET", "/user/profile", token).getAsJsonObject("data")
}
