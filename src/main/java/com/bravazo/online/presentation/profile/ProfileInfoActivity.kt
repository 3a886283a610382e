/*
 * Shows a text page chosen by the "title" intent extra. It asks ProfileViewModel to load that page
 * and shows the returned ContentData as HTML in the description view. A progress bar follows the
 * view model's loading flag. Both observers are registered before the load starts, so the result
 * and the loading state reach the views. The companion holds the title strings this screen knows
 * about.
 */
package com.bravazo.online.presentation.profile

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.profile.model.ContentData
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.toVisibilityOrGone
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class ProfileInfoActivity : BaseActivity() {

    /**
     * Koin resolves the view model lazily, on first access in onCreate.
     */
    private val profileViewModel by inject<ProfileViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_detail)
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        val bundle = intent
        val title = bundle.getStringExtra("title")
        val desc = bundle.getStringExtra("desc")
        findViewById<NestedScrollView>(R.id.svProfileDetail).visibility = View.VISIBLE
        // Each ContentData that arrives replaces both the description and the title. The content
        // is wrapped in a paragraph and parsed as HTML, and the compact-mode flag is passed only
        // on API 24+.
        profileViewModel.contentData.observe(this){ it: ContentData ->
            findViewById<TextView>(R.id.descProfile).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml("<p style=\"font-family: Montserrat\" src: \"url(montserrat.xml)\">"+it.content+"</p>", Html.FROM_HTML_MODE_COMPACT)
            }else
                Html.fromHtml("<p style=\"font-family: Montserrat\" src: \"url(montserrat.xml)\">"+it.content+"</p>")
            findViewById<TextView>(R.id.titleForm).text = it.title
        }
        // The progress bar is shown while the flag is true and set to GONE otherwise.
        profileViewModel.isLoading.observe(this){ isShowing ->
            findViewById<ProgressBar>(R.id.progress).visibility = isShowing.toVisibilityOrGone()
        }
        // No request is made when the intent has no "title", so the views keep the layout's
        // initial text and no progress bar appears.
        launch(Dispatchers.Main){
            //hit API
            if (title != null) {
                profileViewModel.getWebPage(title)
            }
        }
        // Inter-word justification exists only on API 26+, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            findViewById<TextView>(R.id.descProfile).justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
    }

    override fun onStop() {
        Log.w("onstop","App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        Log.w("ondestroy","App destroyed")
        super.onDestroy()
    }

    override fun attachView() {
    }
    override fun detachView() {
    }


    companion object {
        //keys
        const val ABOUT_US_TITLE = "Tentang Kami"
        const val TERM_SERVICE_TITLE = "Ketentuan Layanan"
        const val FAQ_TITLE = "FAQ"
        const val PRIVACY_TITLE = "Kebijakan Privasi"
    }
}
