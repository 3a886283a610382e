/*
 * Draws one circle per adapter item of the attached ViewPager2: the selected page filled, the rest
 * outlined. The page callback updates the selected index and redraws. setViewPager moves both the
 * pager and the dots to the start page and detaches the callback from any earlier pager. Nothing
 * is drawn until a pager with an adapter is attached.
 */
package com.bravazo.online.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one a page of the ViewPager2 it is given, the current page's filled.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var viewPager: ViewPager2? = null
    private var current = 0
    private var centered = false
    /**
     * 4 dp. Circle centres sit 3 radii apart, and the outline is a third of the radius thick.
     */
    private val radius = 4f * resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = radius / 3
    }

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            current = position
            invalidate()
        }
    }

    fun setViewPager(pager: ViewPager2, initialPosition: Int) {
        // Without this, a replaced pager would keep moving the dots.
        viewPager?.unregisterOnPageChangeCallback(callback)
        viewPager = pager
        pager.registerOnPageChangeCallback(callback)
        pager.setCurrentItem(initialPosition, false)
        current = initialPosition
        invalidate()
    }

    fun setCentered(centered: Boolean) {
        this.centered = centered
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2: radius 8, stroke about 2.67, so 16 + 5.33 plus vertical padding, truncated
        // to an int.
        val height = (radius * 2 + paddingTop + paddingBottom + stroke.strokeWidth * 2).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.itemCount ?: return
        val spacing = radius * 3
        val total = spacing * (count - 1)
        // Centred with 5 pages and radius 8: spacing 24, total 96, so in a 300 px wide view the
        // first centre is at 102; padding is ignored here. Otherwise the first centre sits one
        // radius inside the left padding.
        val startX = if (centered) (width - total) / 2f else paddingLeft + radius
        val y = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(startX + i * spacing, y, radius, if (i == current) fill else stroke)
        }
    }
}
