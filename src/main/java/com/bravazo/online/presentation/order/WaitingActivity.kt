/*
 * Polls the payment status of one order and acts on the answer. "paid" passes the incoming extras
 * on to DetailPaidActivity and closes this screen. "pending" schedules another check through
 * getPending, and any other answer shows a message and goes back. count and handler are shared by
 * getStatus and getPending. onDestroy drops any scheduled check, so none runs after the screen is
 * gone.
 */
package com.bravazo.online.presentation.order

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.presentation.detail.DetailPaidActivity
import com.bravazo.online.utils.showToast
import org.koin.android.ext.android.inject

class WaitingActivity : BaseActivity() {
    /**
     * Counts pending answers across polls. With 8 second waits, the 20th pending answer ends
     * polling after about 160 seconds of waiting plus request time.
     */
    var count = 0
    lateinit var handler : Handler
    private val orderViewModel: OrderViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waiting)
        getStatus()
    }

    override fun attachView() {
    }

    override fun detachView() {
    }

    override fun onDestroy() {
        // handler only exists after the first pending answer, so the guard avoids touching an
        // uninitialized lateinit.
        if (::handler.isInitialized) handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Runs once from onCreate and again after each pending wait. Each run re-reads the extras,
     * where "type" defaults to 1, and calls checkStatusPayment afresh.
     */
    private fun getStatus() {
        val orderId = intent.getStringExtra("orderid").orEmpty()

        val type = intent.getIntExtra("type", 1)

        val detailData = intent.getStringExtra("detaildata")

        val tagDetailData = intent.getSerializableExtra("dataPackage") as? TagDetailData

        // Codes from 200 to 299 count as an answer; any other code goes back without a message.
        orderViewModel.checkStatusPayment(orderId).observe(this) { response ->
            if (response.code in 200L until 300L) {
                when (response.data) {
                    "paid" -> {
                        showToast("Transaction Success", this)
                        // The three extras are forwarded unchanged. finish follows startActivity
                        // so that Back from the detail screen does not return here.
                        Intent(this, DetailPaidActivity::class.java).apply {
                            putExtra("type", type)
                            putExtra("detaildata", detailData)
                            putExtra("dataPackage", tagDetailData)
                            startActivity(this)
                            finish()
                        }
                    }

                    "pending" -> {
                        getPending()
                    }

                    "cancel" -> {
                        showToast("Transaction Canceled", this)
                        onBackPressed()
                    }

                    else -> {
                        // An unrecognised status is shown to the user as the raw text the server
                        // returned.
                        showToast(response.data, this)
                        onBackPressed()
                    }
                }
            } else {
                onBackPressed()
            }
        }
    }

    // Checks the status again after 8 seconds; gives up on the 20th pending result.
    private fun getPending() {
        count++
        handler = Handler(Looper.getMainLooper())
        // The callback runs on the main looper, so the toast, navigation and the next status
        // request start on the UI thread.
        handler.postDelayed({
            if (count==20) {
                showToast("transaction expired", this)
                onBackPressed()
            } else {
                getStatus()
            }
        }, 8000)
    }
}
