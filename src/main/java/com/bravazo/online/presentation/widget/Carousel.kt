/*
 * Binds the adapter to the view and snaps scrolling to whole items. Scroll callbacks pass the
 * scroll delta and the last settled position to every listener, and when scaling is on they shrink
 * items by their distance from the centre. When scrolling goes idle, the visible item becomes the
 * current position. Auto scroll is a single runnable on the main-thread handler that reposts
 * itself after each delay; autoScroll cancels any pending run before posting, so only one chain is
 * live. The view gets its layout manager only from setOrientation, so that call has to come first,
 * or the idle handler finds no position.
 */
package com.bravazo.online.presentation.widget

import alirezat775.lib.carouselview.CarouselAdapter
import alirezat775.lib.carouselview.CarouselListener
import alirezat775.lib.carouselview.CarouselModel
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Drives a CarouselView over a CarouselAdapter: one item a page, snapping, optional auto scroll
 * to the next item, optional scaling of the items beside the centre, and listeners told of each
 * scroll and each new position.
 */
class Carousel(
    private val activity: AppCompatActivity,
    private val carouselView: CarouselView,
    private val adapter: CarouselAdapter
) {
    private val listeners = mutableListOf<CarouselListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var autoScrollDelay = 0L
    private var autoScrollEnabled = false
    private var loop = false
    private var scale = false
    /**
     * Starts at NO_POSITION (-1), so the first auto scroll tick computes next as 0 and scrolls to
     * the first item.
     */
    private var currentPosition = RecyclerView.NO_POSITION

    private val autoScrollTask = object : Runnable {
        override fun run() {
            // Returning here without reposting ends the chain. An empty adapter stops it too, and
            // only autoScroll or resumeAutoScroll starts it again.
            if (!autoScrollEnabled || activity.isFinishing || adapter.itemCount == 0) return
            val next = currentPosition + 1
            when {
                // With 5 items at position 2, this smooth-scrolls to 3; currentPosition changes
                // only when that scroll goes idle.
                next < adapter.itemCount -> carouselView.smoothScrollToPosition(next)
                // With 5 items at position 4 and loop on, this jumps to 0 without animation and
                // reports 0 at once. With loop off, nothing scrolls but the task still reposts.
                loop -> carouselView.scrollToPosition(0).also { onPosition(0) }
            }
            handler.postDelayed(this, autoScrollDelay)
        }
    }

    init {
        carouselView.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(carouselView)
        carouselView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dx is the delta for horizontal scrolling and dy for vertical; the position
                // passed is the last settled one, not the one being scrolled towards.
                listeners.forEach { it.onScroll(if (dx != 0) dx else dy, currentPosition) }
                if (scale) scaleChildren()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    // Prefers an item that is fully on screen, and falls back to the first partly
                    // visible one while none is whole.
                    val position = manager.findFirstCompletelyVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION } ?: manager.findFirstVisibleItemPosition()
                    onPosition(position)
                }
            }
        })
    }

    fun setOrientation(orientation: Int, reverseLayout: Boolean) {
        carouselView.layoutManager = LinearLayoutManager(activity, orientation, reverseLayout)
    }

    fun autoScroll(enable: Boolean, delayMillis: Long, loop: Boolean) {
        autoScrollEnabled = enable
        autoScrollDelay = delayMillis
        this.loop = loop
        // Clears any pending run so that repeated calls never start parallel chains.
        handler.removeCallbacks(autoScrollTask)
        if (enable) handler.postDelayed(autoScrollTask, delayMillis)
    }

    fun resumeAutoScroll() {
        // Keeps the last delay and loop flag, and uses 3000 ms when no positive delay was ever
        // set.
        autoScroll(true, if (autoScrollDelay > 0) autoScrollDelay else 3000L, loop)
    }

    fun scaleView(enable: Boolean) {
        scale = enable
    }

    fun addCarouselListener(listener: CarouselListener) {
        listeners.add(listener)
    }

    fun add(model: CarouselModel) {
        adapter.add(model)
    }

    fun setCurrentPosition(position: Int) {
        carouselView.scrollToPosition(position)
        onPosition(position)
    }

    private fun onPosition(position: Int) {
        // Drops NO_POSITION and repeats, so listeners hear each change once.
        if (position == RecyclerView.NO_POSITION || position == currentPosition) return
        currentPosition = position
        listeners.forEach { it.onPositionChange(position) }
    }

    private fun scaleChildren() {
        val center = carouselView.width / 2f
        for (i in 0 until carouselView.childCount) {
            val child = carouselView.getChildAt(i)
            val childCenter = (child.left + child.right) / 2f
            // Width 1000 with a child centred at 800 gives distance 300 and factor 1 - 0.15 * 0.3
            // = 0.955. A child one full width away drops to 0.85. coerceAtLeast(1) avoids dividing
            // by zero before layout.
            val factor = 1f - 0.15f * (abs(center - childCenter) / carouselView.width.coerceAtLeast(1))
            child.scaleX = factor
            child.scaleY = factor
        }
    }
}
