/*
 * Turns a confirmed single tap and a double tap into the abstract onSingleClick and onDoubleClick
 * callbacks that subclasses implement.
 */
package com.bravazo.online.utils

import android.view.GestureDetector
import android.view.MotionEvent

abstract class GestureListener: GestureDetector.SimpleOnGestureListener() {

    /**
     * Fires only once a second tap is ruled out. Returning true consumes the event.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onSingleClick()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        onDoubleClick()
        return true
    }

    abstract fun onSingleClick()

    abstract fun onDoubleClick()


    companion object {
        const val DOUBLE_CLICK_TIME_REPEATED = 700L
    }
}
