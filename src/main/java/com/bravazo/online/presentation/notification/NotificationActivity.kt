/*
 * Shows the user's notifications and refetches them each time the screen resumes. The fetched
 * items live in the view model's listNotification, which the adapter reads directly, so a 2xx
 * result only needs a redraw; afterwards the empty view or the list is shown. Tapping an item
 * reports it as viewed through the view model, and when that call reports affected rows and the
 * item has an Android deep link, the link is opened in the app, or in the browser if that throws.
 */
package com.bravazo.online.presentation.notification

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.notif.NotificationModel
import com.bravazo.online.databinding.ActivityNotificationBinding
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.openAppDeepLinkDirectly
import com.bravazo.online.utils.openLinkForceInBrowser
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toVisibilityOrGone
import org.koin.android.ext.android.inject

class NotificationActivity : BaseActivity() {

    private val viewModel: NotificationViewModel by inject()
    lateinit var binding: ActivityNotificationBinding
    lateinit var adapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter holds the list object passed here, so it only shows fetched data if the view
        // model fills that same list rather than assigning a new one.
        adapter = NotificationAdapter(viewModel.listNotification, object : NotificationAdapter.ItemActionListener {
            override fun onClick(data: NotificationModel) {
                viewModel.viewedNotification(data.id).observe(this@NotificationActivity) {
                    // Navigation depends on the viewed call reporting changed rows; with zero
                    // affected nothing opens.
                    if (it.affected != 0) {
                        val deepLink = data.content.platform_specific.android?.deep_link
                        if (deepLink != null) {
                            // Any exception from the in-app open, such as no handling activity,
                            // falls back to the browser with the same link.
                            try {
                                this@NotificationActivity.openAppDeepLinkDirectly(deepLink)
                            } catch (err: Exception) {
                                this@NotificationActivity.openLinkForceInBrowser(deepLink)
                            }
                        }
                    }
                }
            }
        })
        binding.rvNotif.adapter = adapter
        binding.rvNotif.layoutManager = LinearLayoutManager(this)

        binding.backNotif.setOnClickListener {
            onBackPressed()
        }
    }

    override fun attachView() {}

    override fun detachView() {}

    override fun onResume() {
        super.onResume()
        // Fetching on resume refreshes viewed colours and new items when returning from an opened
        // deep link.
        getRequest()
    }

    fun getRequest() {
        launch {
            viewModel.getListNotification().observe(this@NotificationActivity) {
                when (it.code) {
                    in 200 until 300 -> {
                        adapter.notifyDataChange()
                    }
                    // A 404 shows no toast; the empty-state check below decides what is visible.
                    404 -> {

                    }
                    else -> {
                        showToast(it.message, this@NotificationActivity)
                    }
                }
                // Runs for every result code, so a failed fetch with an empty list also shows the
                // empty view.
                val isEmpty = viewModel.listNotification.isEmpty()
                binding.llEmptyNotif.visibility = isEmpty.toVisibilityOrGone()
                binding.rvNotif.visibility = (!isEmpty).toVisibilityOrGone()
            }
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
