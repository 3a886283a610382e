/*
 * Exercises the festival section against the backend reached through AppTest.call. It covers the
 * festival home with its phase schedule, banner, catalogue tabs and resume row, and a festival
 * film's detail. It also covers search, the account page, voting through NominationActivity, and
 * the thank-you page. Jobs first shape the backend with call (watch positions, vote answers). They
 * then usually open the account page, so its profile and phase values are in PreferenceUtils
 * before the festival screen under check is built. The helpers lay out lists, wait for dialog
 * fragments by tag, drive drop-down choices and read started intents after idling the main looper.
 */
package com.bravazo.online.ffi

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bravazo.online.AppTest
import com.bravazo.online.R
import com.bravazo.online.presentation.ffi.AccountFfiActivity
import com.bravazo.online.presentation.ffi.DetailFfiActivity
import com.bravazo.online.presentation.ffi.HomeFfiActivity
import com.bravazo.online.presentation.ffi.SearchFfiActivity
import com.bravazo.online.presentation.ffi.ThankYouActivity
import com.bravazo.online.presentation.ffi.nomination.NominationActivity
import com.bravazo.online.presentation.order.WebViewActivity
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The festival ("FFI") section against the stand-in backend: F1–F6 and the rules they rest on. */
class FfiTest : AppTest() {

    /** The session token the app sends, as sign-in stored it. */
    private val token get() = PrefManager.getInstance().getCurrentUserToken()

    // ---------------------------------------------------------------- the stand-in, as earlier sessions left it

    /** Watched earlier in the player: a position in a festival film (by default to its end). */
    private fun watched(film: String, playhead: Int = 9000) =
        call("POST", "/contents/api/products/$film/watch", token, """{"playhead_seconds":$playhead}""")

    /** The festival account page once opened: it keeps the account and its phases. */
    private fun openAccount(): AccountFfiActivity {
        // Building the account page starts its profile load. The wait ends when
        // PreferenceUtils.userEmail no longer reads "undefined", which is taken as the sign that
        // the page has stored the signed-in account.
        val account = Robolectric.buildActivity(AccountFfiActivity::class.java).setup().get()
        waitFor { PreferenceUtils.userEmail != "undefined" }
        return account
    }

    // ---------------------------------------------------------------- screen helpers

    private fun <T : View> AppCompatActivity.v(id: Int): T = findViewById(id)

    /**
     * Returns -1 when no adapter is attached, so a wait for a count of 0 cannot pass before the
     * list has one.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: -1

    private fun RecyclerView.clickRow(position: Int) {
        // Measures the list at exactly 1080 px wide and up to 4000 px tall, then lays it out.
        // Without a layout pass no view holder exists for the position, and the !! below would
        // throw.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The sheet or dialog shown under [tag], once it is there. */
    private fun AppCompatActivity.dialog(tag: String): DialogFragment {
        // The fragment must be a DialogFragment whose view has been created, since callers read
        // and click views inside it right away.
        waitFor { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * requireView throws if the fragment has no view, which the dialog helper rules out by waiting
     * for one.
     */
    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        // Idles the main looper after the click, so work the click posts runs before the caller
        // checks anything.
        ShadowLooper.idleMainLooper()
    }

    /** A choice from a drop-down list, as a tap on its row does it: the text, then the listener. */
    private fun AutoCompleteTextView.choose(item: String) {
        // Finds the first adapter position whose text equals the item, and first throws
        // NoSuchElementException if no row matches. For "75" in the score list 50, 55, 60, 65, 70,
        // 75 and onward, that is position 5.
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == item }
        // Passing false as the filter flag sets the text without filtering the adapter or opening
        // the drop-down.
        setText(item, false)
        // Calls the field's item-click listener directly, with a throwaway ListView over the same
        // adapter and no row view, as a tap on that row would.
        onItemClickListener.onItemClick(ListView(context).also { it.adapter = adapter }, null, position, position.toLong())
        ShadowLooper.idleMainLooper()
    }

    /**
     * Idles first so a start posted by the click is recorded. nextStartedActivity returns null
     * when nothing was started.
     */
    private fun startedFrom(activity: AppCompatActivity): Intent {
        ShadowLooper.idleMainLooper()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Defaults to a plain start intent; jobs that need the banner's phase pass one carrying
     * PHASE_BANNER.
     */
    private fun home(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), HomeFfiActivity::class.java)) =
        Robolectric.buildActivity(HomeFfiActivity::class.java, intent).setup().get()

    // ---------------------------------------------------------------- jobs

    /** F1: back from the thank-you page to the festival home: schedule, banner, catalogue tabs, resume. */
    @Test
    fun festivalHome() {
        signIn()
        watched("fp-kopi")
        watched("fp-ombak", playhead = 600)
        openAccount()
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java).setup().get()
        thanks.v<View>(R.id.btnOk).performClick()
        // The thank-you page's OK button starts the festival home, and that very intent builds the
        // home under test.
        val home = home(startedFrom(thanks))

        waitFor { home.v<TextView>(R.id.tvTitle).text == "3 Film Seleksi Awal" }
        // PreferenceUtils.ffiPhase reads 1 once the schedule's title has loaded for this account.
        assertEquals(1, PreferenceUtils.ffiPhase)
        waitFor { home.v<TextView>(R.id.tvTitleBanner).text == "Seleksi Awal Festival Film" }
        val grid = home.v<RecyclerView>(R.id.rvMovieFfi)
        assertEquals(3, grid.count())
        // Only fp-ombak was left part-way, at 600 seconds, so the resume row holds one film.
        waitFor { home.v<RecyclerView>(R.id.rvResumePlayFfi).count() == 1 }
        assertEquals(View.VISIBLE, home.v<View>(R.id.rvResumePlayFfi).visibility)

        home.v<View>(R.id.tvWatched).performClick()
        // Of the three films, one counts as watched and two as not watched.
        waitFor { grid.count() == 1 }
        home.v<View>(R.id.tvNotWatched).performClick()
        waitFor { grid.count() == 2 }
        // Switching between the tabs changes the grid but not the schedule title.
        assertEquals("3 Film Seleksi Awal", home.v<TextView>(R.id.tvTitle).text)

        grid.clickRow(0)
        val detail = startedFrom(home)
        assertEquals(DetailFfiActivity::class.java.name, detail.component!!.className)
        // In the not-watched tab the first film is fp-ombak, and its id travels under
        // DetailFfiActivity.ID_PRODUCT.
        assertEquals("fp-ombak", detail.getStringExtra(DetailFfiActivity.ID_PRODUCT))
    }

    /** F2: a festival film's detail; watch from the resume point, trailer, script. */
    @Test
    fun festivalFilmDetail() {
        signIn()
        watched("fp-ombak", playhead = 600)
        openAccount()
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailFfiActivity::class.java)
            .putExtra(DetailFfiActivity.ID_PRODUCT, "fp-ombak")
        val detail = Robolectric.buildActivity(DetailFfiActivity::class.java, intent).setup().get()

        waitFor { detail.v<TextView>(R.id.tvMovieTitle).text == "Ombak Terakhir" }
        assertEquals("Drama", detail.v<TextView>(R.id.tvGenre).text)
        assertEquals("Pelita Pictures", detail.v<TextView>(R.id.tvProduction).text)
        assertEquals(3, detail.v<RecyclerView>(R.id.rvCrewFfi).count())
        // The watch label turns into the continue-watching text once the 600-second position has
        // loaded.
        waitFor { detail.v<TextView>(R.id.btnWatch).text == detail.getString(R.string.lanjut_nonton) }
        assertEquals(View.VISIBLE, detail.v<View>(R.id.clResumePlay).visibility)

        detail.v<View>(R.id.btnWatch).performClick()
        val play = startedFrom(detail)
        assertEquals(PlayActivity::class.java.name, play.component!!.className)
        assertEquals("6312000003011", play.getStringExtra("videoId"))
        // The player gets the saved position in seconds, as a Long under playheadSeconds, together
        // with the watermark.
        assertEquals(600L, play.getLongExtra("playheadSeconds", 0))
        assertEquals("BION1001", play.getStringExtra("watermark"))

        detail.v<View>(R.id.btnTrailer).performClick()
        val trailer = startedFrom(detail)
        assertEquals("6312000003911", trailer.getStringExtra("videoId"))
        // The trailer starts with its own video id and with isTrailer set.
        assertTrue(trailer.getBooleanExtra("isTrailer", false))

        detail.v<View>(R.id.btnScript).performClick()
        val script = startedFrom(detail)
        assertEquals(WebViewActivity::class.java.name, script.component!!.className)
        // The script opens in WebViewActivity, with the file's address passed inside its url
        // extra.
        assertTrue(script.getStringExtra("url")!!.endsWith("url=https://files.example/ffi/ombak-terakhir.pdf"))
        // This film offers no VFX item, so that button is hidden.
        assertEquals(View.GONE, detail.v<View>(R.id.btnVfx).visibility)

        // A film never played starts from the beginning.
        val fresh = Robolectric.buildActivity(DetailFfiActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            DetailFfiActivity::class.java).putExtra(DetailFfiActivity.ID_PRODUCT, "fp-sungai")).setup().get()
        // Taps only once the button has a click listener, since a click before that would do
        // nothing.
        waitFor { fresh.v<View>(R.id.btnWatch).hasOnClickListeners() }
        fresh.v<View>(R.id.btnWatch).performClick()
        // The default of -1 tells a missing extra apart from a real 0, so this checks that a
        // position is sent and that it is zero.
        assertEquals(0L, startedFrom(fresh).getLongExtra("playheadSeconds", -1))
    }

    /** F2 for a viewer the resume lookup knows nothing of (signed out): watch still starts the film. */
    @Test
    fun festivalFilmWatchWithoutAResumeRow() {
        // No signIn here, so the resume lookup has nothing for this viewer.
        val detail = Robolectric.buildActivity(DetailFfiActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            DetailFfiActivity::class.java).putExtra(DetailFfiActivity.ID_PRODUCT, "fp-sungai")).setup().get()
        waitFor { detail.v<TextView>(R.id.tvMovieTitle).text == "Sungai yang Berbicara" }
        waitFor { detail.v<View>(R.id.btnWatch).hasOnClickListeners() }
        detail.v<View>(R.id.btnWatch).performClick()
        // The film's video id is still passed to the player.
        assertEquals("6312000003031", startedFrom(detail).getStringExtra("videoId"))
    }

    /** F3: festival search by title, its result opens the film, the empty answer. */
    @Test
    fun festivalSearch() {
        signIn()
        val search = Robolectric.buildActivity(SearchFfiActivity::class.java).setup().get()
        val results = search.v<RecyclerView>(R.id.rvResultMovie)
        // With no text entered, the list holds all five festival films.
        waitFor { results.count() == 5 }

        // Only the text changes, with no keyboard action, and the list narrows to the one matching
        // film.
        search.v<EditText>(R.id.searchView).setText("kopi")
        waitFor { results.count() == 1 }
        results.clickRow(0)
        assertEquals("fp-kopi", startedFrom(search).getStringExtra(DetailFfiActivity.ID_PRODUCT))
        search.v<EditText>(R.id.searchView).setText("tidak ada")
        // A query with no match shows the empty view and leaves the adapter with zero rows.
        waitFor { search.v<View>(R.id.clEmpty).visibility == View.VISIBLE }
        assertEquals(0, results.count())
    }

    /** F4: the festival account page: profile, watched count, kept for the other festival screens. */
    @Test
    fun festivalAccount() {
        signIn()
        watched("fp-kopi")
        val account = openAccount()
        // One film watched out of five gives "1/5".
        waitFor { account.v<TextView>(R.id.tvMovieWatched).text == "1/5" }
        assertEquals("Dewi Lestari", account.v<TextView>(R.id.tvUserName).text)
        assertEquals("dewi@bravazo.example", account.v<TextView>(R.id.tvUserEmail).text)
        assertEquals("+6281234567890", account.v<TextView>(R.id.tvUserPhone).text)
        assertEquals(1001, PreferenceUtils.userId)
        // Besides the profile it shows, the page leaves the user id, the per-phase values and a
        // role name in PreferenceUtils.
        assertEquals(listOf(1, 2, 0), listOf(PreferenceUtils.userPhase1, PreferenceUtils.userPhase2, PreferenceUtils.userPhase3))
        assertEquals("Juri FFI", PreferenceUtils.userRoleName2)
    }

    /** F5: vote in every mandatory category (five scored picks each), the summary, send. */
    @Test
    fun voteNominations() {
        signIn()
        watched("fp-kopi")
        watched("fp-ombak")
        openAccount()
        val vote = Robolectric.buildActivity(NominationActivity::class.java).setup().get()
        // The opening sheet's OK has to be tapped before the first category page shows its rows.
        vote.dialog("BottomSheetDialog").click(R.id.btnOk)

        // Two category pages are filled before the last one, which carries the send button.
        repeat(2) { page ->
            waitFor { vote.v<ViewGroup>(R.id.llAdd).childCount == 1 }
            // Each page takes five picks. Each pick is the first film still offered, scored 100 −
            // 5 × pick, so the scores are 100, 95, 90, 85 and 80.
            repeat(5) { pick ->
                val row = vote.v<ViewGroup>(R.id.llAdd).getChildAt(0)
                val film = row.findViewById<AutoCompleteTextView>(R.id.actvSelectMovie)
                film.choose(film.adapter.getItem(0).toString())
                row.findViewById<AutoCompleteTextView>(R.id.actvScore).choose("${100 - 5 * pick}")
            }
            assertTrue("page ${page + 1}", vote.v<View>(R.id.btnNext).isEnabled)
            // Prev is enabled and visible on the second page only.
            assertEquals(page == 1, vote.v<View>(R.id.btnPrev).isEnabled && vote.v<View>(R.id.btnPrev).visibility == View.VISIBLE)
            vote.v<View>(R.id.btnNext).performClick()
        }
        waitFor { vote.v<View>(R.id.btnSendNomination).visibility == View.VISIBLE }
        assertEquals("Pemeran Utama Terbaik", vote.v<TextView>(R.id.tvCategoryBanner).text)
        vote.v<View>(R.id.btnSendNomination).performClick()

        // Send opens the summary under the "signature" tag, and its list holds three entries.
        val summary = vote.dialog("signature")
        assertEquals(3, summary.requireView().findViewById<RecyclerView>(R.id.rvNomination).count())
        summary.click(R.id.btnSubmit)
        // Submitting brings up a confirmation sheet, and its OK leads to the thank-you page.
        vote.dialog("BottomSheetDialog").click(R.id.btnOk)
        waitFor { shadowOf(vote).peekNextStartedActivity() != null }
        assertEquals(ThankYouActivity::class.java.name, startedFrom(vote).component!!.className)
        // The backend's vote status for this user reads 1 afterwards.
        assertEquals(1, call("GET", "/auths/api/user/vote-statuses?page=1&search=dewi", token).getAsJsonArray("data")[0]
            .asJsonObject["vote_status"].asInt)
    }

    /** F6: the thank-you page of one who voted: resend the recap e-mail, back to the festival home. */
    @Test
    fun thankYouResendRecap() {
        signIn()
        openAccount()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ThankYouActivity::class.java)
            .putExtra(ThankYouActivity.VOTE_STATUS, 1)
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java, intent).setup().get()
        // With VOTE_STATUS 1 the OK button offers to resend the recap e-mail.
        assertEquals("Kirim Ulang Email", thanks.v<TextView>(R.id.btnOk).text)

        // Nothing sent yet: the stand-in refuses, the page stays.
        thanks.v<View>(R.id.btnOk).performClick()
        // The refusal's status code and message reach the page as a toast, and no screen is
        // started.
        waitFor { ShadowToast.getTextOfLatestToast() == "400 - Belum ada pilihan yang dikirim" }

        watched("fp-kopi")
        watched("fp-ombak")
        // Posts two answers straight to the backend so the resend has something to send.
        call("POST", "/votes/api/answers/bulk", token, """[{"question_id":1,"user_id":1001,"nomination_id":10501,"point":90},
            {"question_id":2,"user_id":1001,"nomination_id":20504,"point":80}]""")
        thanks.v<View>(R.id.btnOk).performClick()
        val sheet = thanks.dialog("BottomSheetDialog")
        // trim() drops the whitespace around the sheet's text before it is compared.
        assertEquals("Anda telah mengirimkan pilihan suara nominasi", sheet.text(R.id.tvDesc).trim())
        sheet.click(R.id.btnOk)
        // The sheet's OK leads to the festival home.
        assertEquals(HomeFfiActivity::class.java.name, startedFrom(thanks).component!!.className)
    }

    // ---------------------------------------------------------------- rules

    /** The schedule the home shows: the user's phase ending first; the banner's phase; none for a non-juror. */
    @Test
    fun activePhaseFromSchedule() {
        // Signs in with a second number, an account that holds no juror phase.
        signIn("+6285700001111")
        openAccount()
        val outsider = home()
        // For that account the banner shows, while the category bar and the film grid stay hidden.
        waitFor { outsider.v<View>(R.id.cvBanner).visibility == View.VISIBLE }
        assertEquals(View.GONE, outsider.v<View>(R.id.svCategory).visibility)
        assertEquals(View.GONE, outsider.v<View>(R.id.rvMovieFfi).visibility)

        // The banner's phase wins over the account's phases (and the dates).
        val banner = home(Intent(ApplicationProvider.getApplicationContext(), HomeFfiActivity::class.java)
            .putExtra(HomeFfiActivity.PHASE_BANNER, "https://ffi2-staging.vod-portal.example/banner.png"))
        // With PHASE_BANNER set, the home moves to phase 2 and its schedule id, as the two
        // PreferenceUtils checks confirm.
        waitFor { banner.v<TextView>(R.id.tvTitle).text == "2 Film Rekomendasi Asosiasi" }
        assertEquals(2, PreferenceUtils.ffiPhase)
        assertEquals("fs-2", PreferenceUtils.ffiId)
    }

    /** Voting opens in phase 2 only after watching the configured number of films. */
    @Test
    fun voteThreshold() {
        signIn()
        openAccount()
        // Only one of the two films that phase 2 asks for is watched.
        watched("fp-garuda")
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeFfiActivity::class.java)
            .putExtra(HomeFfiActivity.PHASE_BANNER, "https://ffi2-staging.vod-portal.example/banner.png")
        // The controller is kept, not just the activity, so the same home can later be paused and
        // resumed.
        val home = Robolectric.buildActivity(HomeFfiActivity::class.java, intent).setup()
        waitFor { home.get().v<TextView>(R.id.tvTitle).text == "2 Film Rekomendasi Asosiasi" }
        // One of two: no sheet by itself; the banner asks to watch more.
        waitFor { home.get().v<ImageView>(R.id.ivMovie).hasOnClickListeners() }
        // With one film watched, no sheet comes up on its own.
        assertEquals(null, home.get().supportFragmentManager.findFragmentByTag("BottomSheetDialog"))
        home.get().v<View>(R.id.ivMovie).performClick()
        val more = home.get().dialog("BottomSheetDialog")
        assertEquals("Mulai Menonton", more.text(R.id.btnOk))
        more.click(R.id.btnOk)
        // Here the sheet's OK starts nothing.
        assertEquals(null, shadowOf(home.get()).nextStartedActivity)

        watched("fp-layang")
        // Pausing and resuming the same home with the second film now watched should bring up the
        // sheet that offers voting.
        home.pause().resume()
        waitFor { (home.get().supportFragmentManager.findFragmentByTag("BottomSheetDialog") as? DialogFragment)
            ?.let { it.view != null && it.text(R.id.btnOk) == "Mulai Memilih" } == true }
        home.get().dialog("BottomSheetDialog").click(R.id.btnOk)
        // From that sheet, OK starts the nomination screen.
        assertEquals(NominationActivity::class.java.name, startedFrom(home.get()).component!!.className)
    }

    /** A category page: scores 50–100 by 5; a film once per page; Next shut while a pick is unscored or fewer than 10 are scored; back asks first. */
    @Test
    fun nominationPageRules() {
        signIn()
        openAccount()
        val vote = Robolectric.buildActivity(NominationActivity::class.java).setup().get()
        vote.dialog("BottomSheetDialog").click(R.id.btnOk)
        waitFor { vote.v<ViewGroup>(R.id.llAdd).childCount == 1 }
        // The step counter reads 0/2 before anything is scored.
        assertEquals("0/2", vote.v<TextView>(R.id.tvStepNomination).text)

        var row = vote.v<ViewGroup>(R.id.llAdd).getChildAt(0)
        val film = row.findViewById<AutoCompleteTextView>(R.id.actvSelectMovie)
        val first = film.adapter.getItem(0).toString()
        film.choose(first)
        // A film picked without a score keeps Next disabled.
        assertFalse(vote.v<View>(R.id.btnNext).isEnabled)
        val score = row.findViewById<AutoCompleteTextView>(R.id.actvScore)
        // The score list runs from 50 to 100 in steps of 5, which makes eleven values.
        assertEquals((50..100 step 5).map { "$it" }, (0 until score.adapter.count).map { score.adapter.getItem(it).toString() })
        score.choose("75")
        // Scoring the pick adds a second row.
        waitFor { vote.v<ViewGroup>(R.id.llAdd).childCount == 2 }
        assertFalse(vote.v<View>(R.id.btnNext).isEnabled)

        row = vote.v<ViewGroup>(R.id.llAdd).getChildAt(0)
        val offered = row.findViewById<AutoCompleteTextView>(R.id.actvSelectMovie).adapter
        assertFalse((0 until offered.count).any { offered.getItem(it).toString() == first })
        // The new row offers four films, none of them the one already picked.
        assertEquals(4, offered.count)
        // On the first page Prev is invisible.
        assertEquals(View.INVISIBLE, vote.v<View>(R.id.btnPrev).visibility)

        // Back asks before the picks are lost; only the sheet's Keluar leaves.
        vote.onBackPressed()
        val leave = vote.dialog("BottomSheetDialog")
        assertEquals("Keluar", leave.text(R.id.btnCancel))
        assertFalse(vote.isFinishing)
        leave.click(R.id.btnCancel)
        // Only Keluar finishes the screen; the back press by itself did not.
        assertTrue(vote.isFinishing)

        // A summary open when the screen is rebuilt closes rather than come back without the picks.
        val again = Robolectric.buildActivity(NominationActivity::class.java).setup()
        again.get().dialog("BottomSheetDialog").click(R.id.btnOk)
        waitFor { again.get().v<ViewGroup>(R.id.llAdd).childCount == 1 }
        // dialogNominationSummary is called directly on the activity to show the summary under
        // "signature" before any pick is made.
        again.get().dialogNominationSummary()
        again.get().dialog("signature")
        // recreate rebuilds the activity through its controller, and idling the looper lets
        // restored fragments settle before the check.
        again.recreate()
        ShadowLooper.idleMainLooper()
        assertNull(again.get().supportFragmentManager.findFragmentByTag("signature"))
    }
}
