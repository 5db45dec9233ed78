/*
 * onInterceptTouchEvent records where a press starts and takes over the gesture once the finger
 * moves vertically past the touch slop. onTouchEvent then moves the layout by half the vertical
 * distance and, on release, either reports a dismiss or animates back. Every registered
 * DragCallback is told, in the order added.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A layout that follows a vertical drag with damping; released beyond a quarter of its height it
 * reports a dismiss, otherwise it springs back and reports a release.
 */
class ElasticDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface DragCallback {
        fun onDragDismissed(vertical: Float, horizontal: Float, offsetY: Float, offsetX: Float)
        fun onDragReleased()
        fun onDragged(offset: Float)
    }

    private val callbacks = mutableListOf<DragCallback>()
    private var startX = 0f
    private var startY = 0f

    fun addDragCallback(callback: DragCallback) {
        callbacks.add(callback)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            startX = event.rawX
            startY = event.rawY
        }
        // Only vertical travel counts, so a sideways move is left to the children.
        return event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.rawY - startY) > touchSlop()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dy = event.rawY - startY
        val dx = event.rawX - startX
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Halving damps the drag: a 200 px finger move shifts the layout 100 px.
                translationY = dy / 2
                callbacks.forEach { it.onDragged(translationY) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With height 800 a dismiss needs more than 200 px of offset, about 400 px of
                // finger travel; height 0 never dismisses.
                if (height > 0 && abs(translationY) > height / 4f) {
                    callbacks.forEach { it.onDragDismissed(dy / height, dx / width, translationY, translationX) }
                } else {
                    animate().translationY(0f).setDuration(150).start()
                    callbacks.forEach { it.onDragReleased() }
                }
            }
        }
        return true
    }

    private fun touchSlop() = android.view.ViewConfiguration.get(context).scaledTouchSlop
}
