/*
 * Shows the activity_connection_lost layout with one refresh button that only calls onBackPressed,
 * so it returns to whatever screen lies beneath and reloads nothing itself; onStop and onDestroy
 * log warnings.
 */
package com.bravazo.online.presentation

import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import com.bravazo.online.R
import com.bravazo.online.base.BaseActivity

class ConnectionLostActivity : BaseActivity() {

    /**
     * This and detachView override BaseActivity hooks with empty bodies, so this screen attaches
     * no view logic.
     */
    override fun attachView() {

    }

    override fun detachView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connection_lost)
        val btnRifresh = findViewById<AppCompatButton>(R.id.btnRefresh)
        btnRifresh.setOnClickListener {
            onBackPressed()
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
