/*
 * Shows a payment page in an embedded WebView, using the url and title intent extras. getStatus
 * asks OrderViewModel for an order's payment state and routes the user. A paid result opens
 * DetailPaidActivity with the original extras forwarded, and a pending result calls getPending,
 * which waits and then calls getStatus again. Any other outcome shows a toast and backs out. The
 * count and handler fields carry the polling state between these two methods.
 */
package com.bravazo.online.presentation.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.presentation.detail.DetailPaidActivity
import com.bravazo.online.utils.showToast
import org.koin.android.ext.android.inject

class WebViewActivity : BaseActivity() {
    private val orderViewModel by inject<OrderViewModel>()

    override fun attachView() {
    }

    override fun detachView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        // Missing extras fall back to empty strings instead of null.
        val url = intent.getStringExtra("url") ?: ""
        val title = intent.getStringExtra("title") ?: ""

        val webView = findViewById<WebView>(R.id.webviewPay)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val back = findViewById<ImageView>(R.id.backInfo)

        back.setOnClickListener {
            onBackPressed()
        }

        tvTitle.text = title

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = false
        // Scale 1 together with loadWithOverviewMode and useWideViewPort below starts the page
        // zoomed out to fit the screen width.
        webView.setInitialScale(1)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Blocks HTTP resources from loading inside an HTTPS page.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.settings.allowContentAccess = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.webViewClient = WebViewClient()
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.loadUrl(url)
        // Called after the page load has started; for a deep-link launch this closes the activity.
        handleIntent()
    }

    private fun getStatus() {
        val orderId = intent.getStringExtra("orderid") ?: ""
        // Type defaults to 1 and, like detaildata and dataPackage, is only forwarded to
        // DetailPaidActivity on a paid result.
        val type = intent.getIntExtra("type", 1)
        val detailData = intent.getStringExtra("detaildata")
        val data = intent.getSerializableExtra("dataPackage") as? TagDetailData
        orderViewModel.checkStatusPayment(orderId).observe(this) {
            // Only 2xx responses are read by their data string; any other code shows the server
            // message and leaves the screen.
            if (it.code in 200..299) {
                when (it.data) {
                    "paid" -> {
                        val intent = Intent(this, DetailPaidActivity::class.java)
                        intent.putExtra("type", type)
                        intent.putExtra("detaildata", detailData)
                        intent.putExtra("dataPackage", data)
                        showToast("Transaction Success", this)
                        startActivity(intent)
                        finish()
                    }

                    "pending" -> {
                        getPending()
                    }

                    "cancel" -> {
                        showToast("Transaction Canceled", this)
                        onBackPressed()
                    }

                    else -> {
                        showToast(it.data, this)
                        onBackPressed()
                    }
                }
            } else {
                showToast(it.message, this)
                onBackPressed()
            }
        }
    }

    /**
     * Number of pending results seen so far; getPending's delayed callback compares it with 20.
     */
    var count = 0
    var handler: Handler? = null

    // Re-checks the payment status every 8 seconds; gives up on the 20th attempt.
    private fun getPending() {
        count++
        handler = Handler(Looper.getMainLooper())
        // With 8000 ms per wait, the first pending result sets count to 1. That leads to 19 more
        // status checks, and the expiry toast comes about 160 seconds after the first wait began.
        handler?.postDelayed({
            if (count == 20) {
                showToast("transaction expired", this)
                onBackPressed()
            } else {
                getStatus()
            }
        }, 8000)
    }

    private fun handleIntent() {
        showDeepLinkOffer(intent?.action, intent?.data)
    }

    private fun showDeepLinkOffer(appLinkAction: String?, appLinkData: Uri?) {
        // Only a VIEW intent carrying a URI, as from an app link, closes the screen; ordinary
        // launches pass through.
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            finish()
        }
    }
}
