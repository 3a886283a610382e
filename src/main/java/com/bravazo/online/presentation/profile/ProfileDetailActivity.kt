/*
 * Shows a page's title and HTML body in a scrollable screen. onCreate reads the title and desc
 * extras from the launching intent, sets up the back button and then calls initUi. initUi observes
 * the ProfileViewModel's content and loading LiveData and asks it to load the page named by the
 * title extra. The companion constants are page titles that can serve as that key.
 */
package com.bravazo.online.presentation.profile

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bravazo.online.R
import com.bravazo.online.databinding.ActivityProfileDetailBinding
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.toVisibilityOrGone

import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.android.inject

class ProfileDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityProfileDetailBinding

    private var title: String? = null
    private var desc: String? = null

    /**
     * Koin's inject resolves the view model lazily, on first access.
     */
    private val profileViewModel by inject<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Either extra may be null; a null title makes initUi skip the page request entirely.
        title = intent.getStringExtra("title")
        desc = intent.getStringExtra("desc")

        toolbar()
        initUi()
    }

    private fun toolbar() {
        binding.apply {
            // Only titleForm, which is filled from the loaded page, shows a title.
            back.setOnClickListener { onBackPressed() }
        }
    }

    private fun initUi() {
        binding.apply {
            svProfileDetail.visibility = View.VISIBLE

            // Each emission replaces the body with its content rendered as compact-mode HTML and
            // sets titleForm from the same item.
            profileViewModel.contentData.observe(this@ProfileDetailActivity) {
                descProfile.text = Html.fromHtml("<p style=\"font-family: Montserrat\" src: \"url(montserrat.xml)\">${it.content}</p>", FROM_HTML_MODE_COMPACT)
                titleForm.text = it.title
            }

            profileViewModel.isLoading.observe(this@ProfileDetailActivity) { progress.visibility = it.toVisibilityOrGone() }

            launch(Dispatchers.Main) {
                // The title extra is the lookup key, so passing FAQ_TITLE, for example, requests
                // the page stored under that title.
                title?.let { profileViewModel.getWebPage(it) }
            }

            // Inter-word justification is available only from API 26, so older devices keep the
            // default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                descProfile.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }
        }
    }

    /**
     * Page titles that, passed as the title extra, become the key sent to getWebPage.
     */
    companion object {
        const val TERM_SERVICE_TITLE = "Ketentuan Layanan"
        const val ABOUT_US_TITLE = "Tentang Kami"
        const val FAQ_TITLE = "FAQ"
        const val PRIVACY_TITLE = "Kebijakan Privasi"
    }
}
