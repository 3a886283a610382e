/*
 * Starts CategoryActivity under Robolectric with different extras or a deep link. It checks that
 * the list fills, that a row opens the detail screen and that back starts the main screen on a
 * cleared task. It also feeds a data message to the app's messaging service and follows the
 * notification it posts to the activity its link resolves to.
 */
package com.bravazo.online.start

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.data.fcm.BioskopFcmMessageListenerService
import com.bravazo.online.presentation.category.CategoryActivity
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A5 the category list (tag, drama, all series, packages, deep link) and A7 a push message. */
class CategoryTest : AppTest() {

    /**
     * Builds and sets up a CategoryActivity whose intent is filled by the lambda, so each test
     * picks its own extras, action or data.
     */
    private fun category(intent: Intent.() -> Unit) = Robolectric.buildActivity(
        CategoryActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), CategoryActivity::class.java).apply(intent)
    ).setup().get()

    private fun CategoryActivity.items(): RecyclerView = findViewById(R.id.recCategory)

    @Test
    fun tagListOpensDetailAndBackGoesToMain() {
        val activity = category { putExtra("title", "Film Terbaru"); putExtra("hashid", "tg-baru"); putExtra("type", 2) }
        // The click below needs a bound view holder at position 0, not just an adapter with items.
        waitFor { (activity.items().adapter?.itemCount ?: 0) > 0 && activity.items().findViewHolderForAdapterPosition(0) != null }
        activity.items().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(DetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<android.view.View>(R.id.backCategory).performClick()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // Infix and binds tighter than !=, so this checks that the clear-task bit is set.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun eachTypeLoadsItsList() {
        // Each of these types must fill its list even with an empty hashid.
        for (type in listOf(3, 4, 5)) {
            val activity = category { putExtra("title", "t$type"); putExtra("hashid", ""); putExtra("type", type) }
            waitFor { (activity.items().adapter?.itemCount ?: 0) > 0 }
        }
        // A promo deep link (first path segment AUQh) is the package list, titled "Promo Hari Ini".
        val link = category { action = Intent.ACTION_VIEW; data = Uri.parse("https://cinema.example/AUQh/promo") }
        assertEquals("Promo Hari Ini", link.findViewById<TextView>(R.id.titleMasuk).text.toString())
        waitFor { (link.items().adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun cleverTapPushPostsANotificationThatOpensItsLink() {
        val service = Robolectric.buildService(BioskopFcmMessageListenerService::class.java).create().get()
        service.onNewToken("token-1")
        service.onMessageReceived(RemoteMessage.Builder("to@fcm").setData(mapOf(
            "wzrk_pn" to "true", "wzrk_acct_id" to "TEST-000-000-0001", "nt" to "Film baru",
            "nm" to "Rumah di Ujung Jalan sudah tayang", "wzrk_dl" to "https://cinema.example/film/tt-rumah")).build())
        val logged = ShadowLog.getLogsForTag("BioskopApp").map { it.msg }
        // The logged lines serve as the failure message, showing what was logged when either
        // expected line is missing.
        assertTrue(logged.toString(), logged.contains("New token FCM : token-1") && logged.contains("value : Film baru"))

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications[0]
        assertEquals("Film baru", shadowOf(posted).contentTitle)
        // A tap opens the link, which the title's detail screen takes.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(android.net.Uri.parse("https://cinema.example/film/tt-rumah"), tap.data)
        // resolveActivity matches the intent against the manifest's filters, so this checks which
        // screen handles the link.
        assertEquals(DetailActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
    }
}
