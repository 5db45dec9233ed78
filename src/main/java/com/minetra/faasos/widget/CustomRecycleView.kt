/*
 * Reports which page of a scrolling list is selected by firing a callback when the first
 * completely visible item changes during a user-driven scroll. setPageChangeCallback stores the
 * callback and attaches an inner scroll listener. That listener reads the position from the layout
 * manager, which must be a LinearLayoutManagerWithSmoothScroller. Code that scrolls the list
 * itself calls beginProgrammaticScroll first, and the listener stays silent until the scroll state
 * returns to idle. The last reported position is kept in currentPosition, so repeated scroll
 * events on the same page fire nothing.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class CustomRecycleView : RecyclerView {
    private var pageChangeCallback: PageChangeCallback? = null
    /**
     * Starts at NO_POSITION, so the first real page seen after a user scroll is always reported.
     */
    private var currentPosition = RecyclerView.NO_POSITION

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setPageChangeCallback(pageChangeCallback: PageChangeCallback) {
        this.pageChangeCallback = pageChangeCallback
        // The listener is attached here, so no scroll events are tracked until a callback is set.
        addOnScrollListener(PageScrollListener())
    }

    private var scrollingProgrammatically = false

    /**
     * Call this before starting a scroll from code; the flag suppresses page notifications for
     * that scroll and is cleared only when the list next goes idle.
     */
    fun beginProgrammaticScroll() {
        scrollingProgrammatically = true
    }

    private inner class PageScrollListener : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == SCROLL_STATE_IDLE) {
                scrollingProgrammatically = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scroll events with no movement in either direction carry no page change and are
            // ignored.
            if (dx == 0 && dy == 0) {
                return
            }
            if (!scrollingProgrammatically) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManagerWithSmoothScroller) {
                    notifyPageSelected(layoutManager.findFirstCompletelyVisibleItemPosition())
                } else {
                    // Any other layout manager makes the first user-driven scroll throw.
                    throw IllegalArgumentException("The layoutManager:$layoutManager is unsupported")
                }
            }
        }

        fun notifyPageSelected(selectedPage: Int) {
            // When no item is completely visible, for example an item taller than the viewport,
            // there is no page to report.
            if (selectedPage == RecyclerView.NO_POSITION) return

            // notify the PageChangeCallback if changed page
            if (currentPosition != selectedPage) {
                currentPosition = selectedPage
                if (pageChangeCallback != null) {
                    pageChangeCallback.let { it!!.onPageSelected(selectedPage) }
                }
            }
        }
    }

    interface PageChangeCallback {
        /**
         * [scrollingProgrammatically = false] will do notifyPageSelected
         *
         * @param position new page position
         */
        fun onPageSelected(position: Int)
    }
}
