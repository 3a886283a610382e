/*
 * Abstract fragment base that calls attachView once in onCreate and detachView in onDestroy, and
 * carries a settable task type string.
 */
package com.bravazo.online.base

import android.os.Bundle

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    var taskType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachView()
    }

    abstract fun detachView()
    abstract fun attachView()

    override fun onDestroy() {
        detachView()
        super.onDestroy()
    }


}
