/*
 * setViewPager rebuilds the dots from the adapter's page count, paints the current page's dot as
 * selected, and feeds every scroll of the pager into a SelectionTracker. The tracker's callbacks
 * and the initial pass all go through paintDot, which reads the shared dots list and ignores any
 * index outside it.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.ViewPager
import tooltip.drawable.ColorGradientDrawable
import tooltip.drawable.SelectionTracker

/**
 * One dot per page of a ViewPager. While the pager scrolls, the dot being left shrinks back to a
 * grey circle and the dot being reached widens into a coloured pill.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    private val dotColor = Color.LTGRAY
    private val selectedDotColor = Color.DKGRAY
    private val dots = mutableListOf<View>()

    fun setViewPager(viewPager: ViewPager) {
        removeAllViews()
        // Clearing first lets a repeated call rebuild the dots instead of appending to them.
        dots.clear()
        // A pager with no adapter gets no dots.
        val count = viewPager.adapter?.count ?: 0
        for (i in 0 until count) {
            val dot = View(context).apply {
                // A radius of half the size makes a circle at width dotSize and rounded ends once
                // the dot widens.
                background = ColorGradientDrawable().apply { cornerRadius = dotSize / 2f }
                layoutParams = LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) }
            }
            dots.add(dot)
            addView(dot)
            paintDot(i, if (i == viewPager.currentItem) 1f else 0f)
        }
        val tracker = object : SelectionTracker() {
            override fun getItemCount() = dots.size

            override fun onRangeChanged(from: Int, to: Int, positionOffset: Float) {
                // The two neighbours share one unit of selection: at offset 0.25 with dotSize 16,
                // from is painted 0.75 and 28 px wide, and to is painted 0.25 and 20 px wide.
                paintDot(from, 1 - positionOffset)
                paintDot(to, positionOffset)
            }

            override fun onItemUnselected(dotIndex: Int) = paintDot(dotIndex, 0f)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tracker.updatePosition(position, positionOffset)
            }
        })
    }

    /** selection 0 is a plain dot, 1 the selected pill, twice as wide. */
    private fun paintDot(index: Int, selection: Float) {
        val dot = dots.getOrNull(index) ?: return
        (dot.background as ColorGradientDrawable).setColor(ColorUtils.blendARGB(dotColor, selectedDotColor, selection))
        dot.layoutParams = dot.layoutParams.apply { width = (dotSize * (1 + selection)).toInt() }
    }
}
