/*
 * Abstract activity base that records each created instance in a shared static list and ties view
 * attach/detach to the lifecycle. onCreate adds the activity to the list and then calls
 * attachView, printing any exception instead of rethrowing it. onDestroy calls detachView and
 * removes the activity from the list.
 */
package com.bravazo.online.base

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by every subclass instance; entries added in onCreate stay here until the
         * matching onDestroy removes them.
         */
        @JvmStatic
        protected var activities: ArrayList<BaseActivity> = arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            activities.add(this)
            attachView()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    abstract fun detachView()
    abstract fun attachView()

    override fun onPause() {
        // detachView runs here and again in onDestroy, so implementations must tolerate being
        // called twice.
        detachView()
        super.onPause()
    }

    override fun onResume() {
        Log.w("onresume", "App resumed")
        super.onResume()
    }

    override fun onStop() {
        Log.w("onstop", "App stopped")
        super.onStop()
    }

    override fun onDestroy() {
        detachView()
        activities.remove(this)
        super.onDestroy()
    }


}
