/*
 * Extends the Google Maps support fragment by laying a full-size FrameLayout over the map view, so
 * that touch-down and touch-up events reach touchListener as well as the map. onCreateView takes
 * the layout built by the superclass and adds the overlay as its last child, which puts the
 * overlay on top. The overlay calls the listener and then hands the event to normal dispatch.
 */
package com.minetra.faasos.activity.orderTracking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

class CustomSupportMapFragment : SupportMapFragment() {
    /**
     * Must be assigned before the map is first touched, because the overlay dereferences it with
     * !! on every down and up event.
     */
    var touchListener: TouchCallback? = null

    private val viewCache = mutableMapOf<Int, View?>()
    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = super.onCreateView(inflater, parent, savedInstanceState)
        // As an inner class, the wrapper reads touchListener from this fragment only when a touch
        // arrives, so the listener may be set after the view exists.
        val frameLayout = TouchableWrapper(activity)
        (layout as ViewGroup?)!!.addView(
            frameLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return layout
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    interface TouchCallback {
        fun onTouch()
    }

    // Overlay on top of the map that reports touch down and up events to the listener
    inner class TouchableWrapper(context: Context?) :
        FrameLayout(context!!) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchListener!!.onTouch()

                MotionEvent.ACTION_UP -> touchListener!!.onTouch()
            }
            // The overlay has no children, so this call does not consume the event and the gesture
            // still reaches the map underneath.
            return super.dispatchTouchEvent(event)
        }
    }
}
