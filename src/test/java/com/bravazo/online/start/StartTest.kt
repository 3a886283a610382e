/*
 * Launches SplashActivity as the launcher would and follows what it does. On the normal path it
 * starts MainActivity and finishes. Forced-update, optional-update and maintenance answers each
 * show a dialog whose buttons lead to the store link, the main screen or closing. One test also
 * checks, through the package manager, which single activity each site link resolves to.
 */
package com.bravazo.online.start

import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.presentation.category.CategoryActivity
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.profile.ResubscribeActivity
import com.bravazo.online.presentation.profile.UnsubscribeActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A1, the app's start: the launcher splash checks the version against the stand-in backend and
 * opens the main screen, whose home tab fills from the backend's data. This is also the README's
 * start command: it prints what each screen shows and saves a picture of it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    /**
     * The MAIN and LAUNCHER intent matches a start from the home screen, and setup takes the
     * activity through create, start and resume.
     */
    private fun launch() = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup()

    /** Clicks a dialog button; the dialog runs its listener from the main looper. */
    private fun AlertDialog.click(which: Int) {
        getButton(which).performClick()
        // Without idling, the listener would not have run yet and the checks after a click would
        // see no effect.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun splashChecksVersionThenOpensMainWithHomeFilled() {
        val splash = launch().get()
        Screens.show("1-splash", splash)
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The splash must also finish when it starts the main screen.
        assertTrue(splash.isFinishing)

        // Building MainActivity from the splash's own intent carries over whatever extras the
        // splash set.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // This is a lambda, so each read looks the list up again; a missing view or adapter counts
        // as zero.
        val rows = { main.findViewById<RecyclerView>(R.id.recTerbaru)?.adapter?.itemCount ?: 0 }
        // Three rows alone are not enough: the home scroll view must also be visible before its
        // texts are read.
        waitFor { rows() >= 3 && main.findViewById<android.view.View>(R.id.scrollHome).visibility == android.view.View.VISIBLE }
        val texts = Screens.show("2-main-home", main)
        assertTrue(texts.toString(), texts.contains("Film Terbaru"))
    }

    @Test
    fun eachSiteLinkOpensTheOneScreenThatHandlesIt() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val screens = mapOf(
            "/" to SplashActivity::class, "/film/tt-rimba" to DetailActivity::class, "/series/sr-darmo" to DetailActivity::class,
            "/package/pk-tegang" to DetailActivity::class, "/media/tt-rimba" to DetailActivity::class, "/promo" to DetailActivity::class,
            "/AUQh" to CategoryActivity::class, "/auth/confirm-email" to LoginActivity::class,
            "/unsubscribe" to UnsubscribeActivity::class, "/resubscribe" to ResubscribeActivity::class)
        for ((path, screen) in screens) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://cinema.example$path")).addCategory(Intent.CATEGORY_BROWSABLE)
            // queryIntentActivities lists every activity whose manifest filter accepts the link,
            // so a one-name list means that screen, and no other, handles it. The path serves as
            // the failure message.
            assertEquals(path, listOf(screen.java.name), app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name })
        }
    }

    @Test
    fun versionAnswersBlockOrOfferTheUpdate() {
        // 426 forced: a dialog that only opens the store link; the app stays on the splash.
        stub("/_stub/version", """{"status":426,"force":true}""")
        var splash = launch().get()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast throws, failing the test, if the dialog shown is not an androidx AlertDialog.
        val forced = ShadowDialog.getLatestDialog() as AlertDialog
        forced.click(DialogInterface.BUTTON_POSITIVE)
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link must contain the app's package name.
        assertTrue(store.dataString!!.contains("com.bravazo.online"))
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        // 426 optional: "Lewati" goes on to the main screen.
        ShadowDialog.reset()
        stub("/_stub/version", """{"status":426,"force":false}""")
        splash = launch().get()
        // getLatestDialog was reset just before, so this wait cannot pass on the forced dialog
        // from the first launch, which is still showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        // 503 maintenance: the dialog closes the app.
        ShadowDialog.reset()
        stub("/_stub/version", """{"status":503}""")
        splash = launch().get()
        // The reset just before means only the maintenance dialog can satisfy this wait.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(splash.isFinishing)
        // Closing means the splash finishes without starting another screen.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
