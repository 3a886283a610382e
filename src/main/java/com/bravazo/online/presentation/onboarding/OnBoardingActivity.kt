/*
 * Launch screen that either sends a signed-in user straight to MainActivity or shows three
 * swipeable onboarding pages with a login button and a skip button. onCreate hides the content
 * first, and checkToken reveals it only when no token is stored. Pages come from parallel lists of
 * drawables and strings passed to OnBoardingAdapter, and a CirclePageIndicator follows the same
 * ViewPager2. Every path that leaves the screen calls finish(), so Back does not come back here.
 */
package com.bravazo.online.presentation.onboarding

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.bravazo.online.R
import com.bravazo.online.presentation.login.LoginActivity
import com.bravazo.online.presentation.main.MainActivity
import com.bravazo.online.utils.CirclePageIndicator
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.sendUserProfile
import com.bravazo.online.utils.skipAuthEventLog
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.visitOnBoarding
import com.clevertap.android.sdk.CleverTapAPI
import org.koin.android.ext.android.inject

class OnBoardingActivity : AppCompatActivity() {
    private val prefManager: PrefManager by inject()
    private val viewModel: OnboardingViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // Hidden first so a signed-in user never briefly sees onboarding before the redirect.
        showContent(false)
        // finish() inside checkToken does not stop onCreate, so the views below are still wired up
        // even when the activity is closing.
        checkToken()

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)

        findViewById<LinearLayout>(R.id.btnMasuk).setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            // These extras tell LoginActivity that onboarding opened it.
            intent.putExtra("auth", "auth")
            intent.putExtra("fromOnboarding", true)
            startActivity(intent)
            finish()
        }

        findViewById<LinearLayout>(R.id.textLewati).setOnClickListener {
            // Logs the skip event before entering MainActivity without logging in.
            skipAuthEventLog()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // Index i of banners and titles together forms page i, so both lists need the same length.
        val banners = arrayListOf(
            R.drawable.img_onboarding,
            R.drawable.img_onboarding2,
            R.drawable.img_onboarding3
        )
        val titles = arrayListOf(
            getString(R.string.onboarding_text_1),
            getString(R.string.onboarding_text_2),
            getString(R.string.onboarding_text_3)
        )
        val adapter = OnBoardingAdapter(banners, titles, this)
        findViewById<ViewPager2>(R.id.viewpagerOnboarding).adapter = adapter
        findViewById<CirclePageIndicator>(R.id.circleIndicator)
            .setViewPager(findViewById(R.id.viewpagerOnboarding), 0)
        findViewById<CirclePageIndicator>(R.id.circleIndicator).setCentered(true)
    }

    private fun setLoading(load: Boolean) {
        findViewById<ProgressBar>(R.id.proGress).visibility = load.toVisibilityOrGone()
    }

    private fun showContent(show: Boolean) {
        findViewById<LinearLayout>(R.id.llBtn).visibility = show.toVisibilityOrGone()
        findViewById<RelativeLayout>(R.id.llPoster).visibility = show.toVisibilityOrGone()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not only on first
        // creation.
        visitOnBoarding()
    }

    // A stored token means the user is already signed in, so onboarding is skipped
    private fun checkToken() {
        val currentUserToken = prefManager.getCurrentUserToken()
        // An empty token means no one is signed in.
        if (currentUserToken.isNotEmpty()) {
            // The profile is sent only when stored user data exists; the redirect happens either
            // way.
            prefManager.getCurrentUserData()?.let {
                sendUserProfile(it, true)
            }
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            showContent(true)
        }
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy", "App destroyed")
        super.onDestroy()
    }
}
