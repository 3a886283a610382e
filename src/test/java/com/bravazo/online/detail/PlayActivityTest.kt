/*
 * Plays titles through the detail screen's watch button and the player activity, using the
 * Brightcove view's static stallForTests flag to freeze a stream. watchFreeTitle is the usual way
 * in: it waits for the free price and any extra check, taps watch and returns the player intent. A
 * job then builds that intent into a PlayActivity. Main-looper time is moved forward to carry
 * playback past the bumper and to the film's end, and to run past a stall. Other jobs cover
 * resuming from a saved position, closing a series episode, signed-out and unpaid watching, and
 * casting with no device.
 */
package com.bravazo.online.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.Screens
import com.bravazo.online.presentation.ConnectionLostActivity
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.play.PlayActivity
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Jobs C10, C11 and A6: playback from the detail screen, casting without a device, a stalled stream. */
class PlayActivityTest : AppTest() {

    /**
     * stallForTests is a static field, so it is reset after every job; a job that sets it would
     * otherwise stall the players in the jobs after it.
     */
    @After
    fun unstall() {
        BrightcoveExoPlayerVideoView.stallForTests = false
    }

    private fun detail(hash: String): DetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java)
            .putExtra("hashid", hash).putExtra("type", 1)
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    private fun play(intent: Intent): PlayActivity =
        Robolectric.buildActivity(PlayActivity::class.java, intent).setup().get()

    private fun PlayActivity.video() = findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)

    /** Signed in, the free title's watch button on its detail screen: the Intent the player is started with. */
    private fun watchFreeTitle(hash: String = "tt-laut", ready: (DetailActivity) -> Boolean = { true }): Intent {
        val d = detail(hash)
        // The watch button is tapped only once the price shows the free label and the caller's own
        // check passes.
        waitFor { d.findViewById<TextView>(R.id.textPrice).text == "GRATIS" && ready(d) }
        d.findViewById<View>(R.id.btnNonton).performClick()
        val start = shadowOf(d).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, start.component!!.className)
        return start
    }

    @Test
    fun c10_freeTitlePlaysBumperThenVideoWithWatermarkThenBackToDetail() {
        signIn()
        val start = watchFreeTitle()
        assertEquals("6312000000102", start.getStringExtra("videoId"))
        assertEquals("6312000000001", start.getStringExtra("urlBumper"))

        val p = play(start)
        waitFor { p.video().isPlaying }
        // Right after playback starts it is the bumper that plays, not the film.
        assertFalse(p.isBumperDone) // the bumper plays first
        waitFor { p.findViewById<TextView>(R.id.tvWatermark).text.startsWith("BION1001") }
        // Moves the main looper's clock 61 seconds forward, running the delayed work due in that
        // time. Playback must then go on with the bumper done and the screen still open.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        waitFor { p.video().isPlaying }
        assertTrue(p.isBumperDone && !p.isFinishing)
        Screens.show("play-free", p)
        ShadowLooper.idleMainLooper(53, TimeUnit.MINUTES) // the film's own 52 minutes
        // At the film's end the player finishes and starts the detail screen with type 1 and
        // fromPlay set.
        waitFor { p.isFinishing }
        val back = shadowOf(p).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, back.component!!.className)
        assertEquals(1, back.getIntExtra("type", 0))
        assertTrue(back.getBooleanExtra("fromPlay", false))
    }

    @Test
    fun c10_resumePositionSavedAndReadBack() {
        val token = signIn()
        // the player's analytics saved 10 minutes of the 52-minute film earlier
        AppTest.call("POST", "/contents/api/resume/legacy", token,
            """{"video_id":"6312000000102","playhead_seconds":600,"duration":3120}""")
        // 3120 − 600 = 2520 seconds remain, which is 42 minutes, so the detail shows "Tersisa 42
        // menit" before watch is tapped.
        val start = watchFreeTitle { it.findViewById<TextView>(R.id.tvTimeResume).text == "Tersisa 42 menit" }
        assertEquals("", start.getStringExtra("urlBumper")) // resuming skips the bumper
        val p = play(start)
        // 600_000 ms is the saved 600 seconds; the upper bound allows less than ten seconds of
        // playback past it.
        waitFor { p.video().currentPosition >= 600_000 }
        assertTrue(p.video().currentPosition < 610_000)
    }

    @Test
    fun c10_closingASeriesEpisodeReopensTheSeries() {
        val p = play(Intent(ApplicationProvider.getApplicationContext(), PlayActivity::class.java)
            .putExtra("videoId", "6312000001111").putExtra("hashedId", "sr-darmo").putExtra("contentType", "series"))
        waitFor { p.video().isPlaying }
        p.findViewById<View>(R.id.closePlay).performClick()
        val back = shadowOf(p).nextStartedActivity
        // Closing the episode reopens the detail with type 4, the series type, and that detail
        // loads the series.
        assertEquals(4, back.getIntExtra("type", 0))
        val d = Robolectric.buildActivity(DetailActivity::class.java, back).setup().get()
        waitFor { d.findViewById<TextView>(R.id.titleDetail).text == "Keluarga Pak Darmo" }
    }

    @Test
    fun c10_signedOutGoesToSignInAndAPaidUnboughtTitleStaysBehindItsCheck() {
        // Signed out, a paid title sends sign-in action 5 and a free one sends action 2.
        for ((hash, price, action) in listOf(Triple("tt-pendekar", "Rp10.000", 5), Triple("tt-laut", "GRATIS", 2))) {
            val out = detail(hash)
            waitFor { out.findViewById<TextView>(R.id.textPrice).text == price }
            out.findViewById<View>(R.id.btnNonton).performClick()
            val login = shadowOf(out).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, login.component!!.className)
            assertEquals(action, login.getIntExtra("action", 0))
        }

        signIn()
        val signedIn = detail("tt-pendekar")
        waitFor { signedIn.findViewById<TextView>(R.id.textPrice).text == "Rp10.000" }
        signedIn.findViewById<View>(R.id.btnNonton).performClick()
        // A 17+ title first asks for the age rating; confirming leads to the purchase sheet, not the player.
        val rating = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.textRating) != null }
        assertTrue(rating.findViewById<TextView>(R.id.textRating).text.contains("17+"))
        rating.findViewById<View>(R.id.btnNontonRating).performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnNext) != null } }
        // No activity is started, so the player is not reached while the purchase sheet is up.
        assertNull(shadowOf(signedIn).nextStartedActivity)
        assertFalse(signedIn.isFinishing)
    }

    @Test
    fun c11_castWithoutDeviceKeepsPlayingHere() {
        signIn()
        val p = play(watchFreeTitle())
        waitFor { p.video().isPlaying }
        p.findViewById<View>(R.id.ivCastVideo).performClick()
        ShadowLooper.idleMainLooper()
        // With no cast device, the cast button opens the media route chooser, found by its support
        // fragment tag, and playback carries on here.
        assertNotNull(p.supportFragmentManager.findFragmentByTag("android.support.v7.mediarouter:MediaRouteChooserDialogFragment"))
        assertNull(shadowOf(p).nextStartedActivity)
        assertTrue(p.video().isPlaying)
        assertTrue(!p.isFinishing)
    }

    @Test
    fun a6_stalledStreamOpensConnectionLostAndRefreshGoesBack() {
        signIn()
        val start = watchFreeTitle()
        // Set after watchFreeTitle and before the player is built, so only this player's stream
        // stalls.
        BrightcoveExoPlayerVideoView.stallForTests = true
        val p = play(start)
        waitFor { p.findViewById<View>(R.id.rlProgress).visibility == View.VISIBLE }
        // 31 seconds of looper time pass with the stream stalled; by then the player has started
        // the connection-lost screen and is finishing.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        val lost = shadowOf(p).nextStartedActivity
        assertEquals(ConnectionLostActivity::class.java.name, lost.component!!.className)
        assertTrue(p.isFinishing)

        val c = Robolectric.buildActivity(ConnectionLostActivity::class.java, lost).setup().get()
        Screens.show("connection-lost", c)
        c.findViewById<View>(R.id.btnRefresh).performClick()
        // Refresh closes the connection-lost screen itself.
        assertTrue(c.isFinishing)
    }
}
