/*
 * Wraps NestedScrollView to report two kinds of events: whether one observed child is on screen,
 * and scroll start, progress and stop. A ViewTreeObserver scroll listener compares the child's
 * local visible rect with the last known state and fires VisibilityListener only on transitions.
 * onScrollChanged drives the scroll states, using lastScrollTime as shared state with
 * ScrollStopRunnable, which polls until 100ms pass without scrolling. Listeners are kept in a list
 * so they can be detached and re-added with the window.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class ViewVisibilityObserverNestedScrollview: NestedScrollView {

    private var observedView: View? = null
    /**
     * Starts true, so the first report can only be GONE, and VISIBLE is reported only after the
     * view has first been hidden.
     */
    private var isVisible = true
    private var visibilityListener: VisibilityListener? = null
    private var scrollStateListener: ScrollStateListener? = null
    /**
     * The value -1 means no scroll session is in progress; any other value is the timestamp of the
     * most recent scroll change.
     */
    private var lastScrollTime: Long = -1
    /**
     * Stored so the same listener instances can be removed on detach and added again on attach.
     */
    private val scrollListeners = mutableListOf<ViewTreeObserver.OnScrollChangedListener>()

    constructor(context: Context) : super(context) {
        isVisible = true
        lastScrollTime = -1
        registerScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isVisible = true
        lastScrollTime = -1
        registerScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        isVisible = true
        lastScrollTime = -1
        registerScrollListener()
    }

    fun notifyScrollState(state: ScrollState) {
        scrollStateListener?.onScrollStateChanged(state)
    }

    /**
     * Each call registers another independent listener; every constructor calls this once.
     */
    fun registerScrollListener() {
        val listener = ViewTreeObserver.OnScrollChangedListener {
            val view = observedView
            // Observation stays inert, apart from the warning, until observe supplies a view.
            if (view == null) {
                Log.w(TAG, "No view found for observing")
                return@OnScrollChangedListener
            }
            val scrollBounds = Rect()
            getHitRect(scrollBounds)
            // notify only when the observed view's visibility actually changes
            if (view.getLocalVisibleRect(scrollBounds)) {
                if (!isVisible) {
                    isVisible = true
                    visibilityListener?.onVisibilityChanged(View.VISIBLE)
                }
            } else {
                if (isVisible) {
                    isVisible = false
                    // Reports GONE whenever no part of the view is on screen; the view's own
                    // visibility is not changed.
                    visibilityListener?.onVisibilityChanged(View.GONE)
                }
            }
        }
        scrollListeners.add(listener)
        viewTreeObserver.addOnScrollChangedListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollListeners.forEach {
            // Removing first avoids a duplicate registration if this observer already holds the
            // listener.
            viewTreeObserver.removeOnScrollChangedListener(it)
            viewTreeObserver.addOnScrollChangedListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        scrollListeners.forEach { viewTreeObserver.removeOnScrollChangedListener(it) }
        super.onDetachedFromWindow()
    }

    fun observe(view: View?): ViewVisibilityObserverNestedScrollview {
        this.observedView = view
        return this
    }

    fun observe(view: View?, visibilityListener: VisibilityListener?): ViewVisibilityObserverNestedScrollview {
        this.observedView = view
        this.visibilityListener = visibilityListener
        return this
    }

    fun setScrollStateListener(scrollStateListener: ScrollStateListener?): ViewVisibilityObserverNestedScrollview {
        this.scrollStateListener = scrollStateListener
        return this
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Every scroll change emits SCROLLING; the first one in a session then also emits STARTED,
        // so SCROLLING arrives before STARTED.
        notifyScrollState(ScrollState.SCROLLING)
        if (lastScrollTime == (-1).toLong()) {
            notifyScrollState(ScrollState.STARTED)
            // Only one stop check is posted per session because lastScrollTime is no longer -1
            // until that check ends the session.
            postDelayed(ScrollStopRunnable(), 100)
        }
        lastScrollTime = System.currentTimeMillis()
    }

    inner class ScrollStopRunnable: Runnable {
        override fun run() {
            val currentTime = System.currentTimeMillis()
            // Example: last scroll at 1000ms and a check at 1100ms gives 100, which is not over
            // 100, so the check reposts; a check at 1200ms emits STOPPED and resets the sentinel.
            if (currentTime - lastScrollTime > 100) {
                lastScrollTime = -1
                notifyScrollState(ScrollState.STOPPED)
            } else {
                postDelayed(this, 100)
            }
        }
    }

    interface VisibilityListener{
        fun onVisibilityChanged(visibility: Int)
    }

    interface ScrollStateListener{
        fun onScrollStateChanged(state: ScrollState)
    }

    enum class ScrollState{
        STARTED,SCROLLING,STOPPED
    }

    companion object{

        private val TAG : String = ViewVisibilityObserverNestedScrollview::class.java.simpleName
    }
}
