/*
 * Shows the help page in a WebView and offers a chat button. onCreate registers the observer on
 * contentData before starting the page request on the main dispatcher. Each content value the view
 * model publishes then replaces the page's HTML.
 */
package com.bravazo.online.presentation.profile

import android.os.Bundle
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.databinding.ActivityHelpCenterBinding
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.openHelpChat
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

/**
 * The help centre page opened from the profile's help-centre button: the help page, loaded as
 * ProfileDetailActivity loads its pages, and the help chat.
 */
class HelpCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityHelpCenterBinding

    private val profileViewModel by inject<ProfileViewModel>()
    private val prefManager: PrefManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backInfo.setOnClickListener { onBackPressed() }
        binding.btnChat.setOnClickListener { openHelpChat(prefManager) }

        profileViewModel.contentData.observe(this) {
            // A null base URL makes the page load as about:blank, so relative links in the HTML do
            // not resolve against any server.
            binding.wvProfileDetail.loadDataWithBaseURL(null, it.content, "text/html", "utf-8", null)
        }
        launch(Dispatchers.Main) { profileViewModel.getWebPage(ProfileDetailActivity.FAQ_TITLE) }
    }

    override fun attachView() {}

    override fun detachView() {}
}
