/*
 * Wraps Scroller so that each startScroll replaces the caller's duration with the fixed one when a
 * fixed one is set, then multiplies the result by the scroll factor.
 */
package app.search

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * A Scroller whose page scrolls take a set duration, stretched by a scroll factor.
 */
class SpeedScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {

    private var scrollFactor = 1.0
    private var fixedDuration = 0

    fun setScrollFactor(factor: Double) {
        scrollFactor = factor
    }

    fun setDuration(duration: Int) {
        fixedDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // A fixed duration of 0 or less counts as unset, and the caller's duration is kept.
        // Example: fixed 400 with factor 2.0 gives 800 ms; unset with the caller's 250 and factor
        // 1.0 gives 250.
        val base = if (fixedDuration > 0) fixedDuration else duration
        super.startScroll(startX, startY, dx, dy, (base * scrollFactor).toInt())
    }
}
