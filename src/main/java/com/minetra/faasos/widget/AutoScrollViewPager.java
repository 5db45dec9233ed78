/*
 * A ViewPager that advances its own page on a timer and handles touch at the first and last pages.
 * A ScrollHandler message triggers each step. The step calls scrollToNext and reschedules itself
 * through scheduleNextScroll, so at most one step is pending at a time. Construction swaps
 * ViewPager's internal scroller for a SpeedScroller via reflection, and the handler adjusts that
 * scroller around each step when it exists. dispatchTouchEvent pauses the loop on touch-down,
 * resumes it on touch-up, and for scrollState 1 or 2 decides what happens when the user drags past
 * either end.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.search.SpeedScroller;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {

    /**
     * The only message code used. scheduleNextScroll and stopAutoScroll remove pending messages by
     * it.
     */
    private final static int 	SCROLL_WHAT 		= 0;
    public long 				interval 			= 2000; 	//auto scroll time in milliseconds, default is 2000
    public int 				direction 			= RIGHT; 	//auto scroll direction, default is RIGHT
    public boolean 			wrapAround 			= true; 	//whether scroll cycle, default is true
    public boolean 			stopOnTouch 		= true; 	//whether stop auto scroll when touching, default is true
    public int 				scrollState 		= ViewPager.SCROLL_STATE_IDLE; //behaviour at the first and last page: 1 jumps to the other end, 2 leaves the touch to the parent
    public boolean 			smoothScroll 		= true; 	//whether use smooth scroll when wrapping around
    /**
     * Passed to the scroller before and after each automatic step. It starts at 0 until
     * setScrollDuration is called.
     */
    public int 				scrollDuration;
    public double 				scaleStart 			= 1.0; 		//the factor scaled when starting to scroll
    public double 				scaleEnd 			= 1.0; 		//the factor scaled when ending to scroll
    public boolean 			isRunning 			= false; 	//whether auto scroll is running
    /**
     * Set when a touch stops a running loop, so that only that touch's ACTION_UP restarts it.
     */
    public boolean 			wasInterrupted 		= false;
    public float 				touchX 				= 0, downX = 0; 	//current and touch-down x position
    public ScrollListener 		scrollListener; 				//listener for scroll action
    /**
     * Stays null if the reflective replacement fails. The handler then scrolls without touching
     * it.
     */
    public SpeedScroller 		scroller 			= null;
    public Handler 			scrollHandler;

    public static final int 	LEFT 				= 0;
    public static final int 	RIGHT 				= 1;

    /**
     * Holds the pager weakly, so a queued message does not keep a discarded pager alive. Once the
     * pager is collected, the next message ends the loop.
     */
    public static class ScrollHandler extends Handler {
        public final WeakReference<AutoScrollViewPager> pagerRef;
        public ScrollHandler(AutoScrollViewPager pager){
            pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCROLL_WHAT) {
                AutoScrollViewPager pager = pagerRef.get();
                if(pager == null){
                    return;
                }
                // Fallback when no SpeedScroller was installed: plain scroll, then wait one
                // interval.
                if (pager.scroller == null) {
                    pager.scrollToNext();
                    pager.scheduleNextScroll(pager.interval);
                    return;
                }
                // The start factor and duration are applied before the page change and the end
                // values after it. The next step waits for the interval plus the scroll duration.
                // For example, with 2000 ms and a 600 ms duration, the delay is 2600 ms.
                pager.scroller.setScrollFactor(pager.scaleStart);
                pager.scroller.setDuration(pager.scrollDuration);
                pager.scrollToNext();
                pager.scroller.setScrollFactor(pager.scaleEnd);
                pager.scroller.setDuration(pager.scrollDuration);
                pager.scheduleNextScroll(pager.interval + pager.scroller.getDuration());
            }
        }
    }

    public interface ScrollListener {
        void onUserTouched(int index);
    }

    public AutoScrollViewPager(Context context) {
        super(context);
        initScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    /**
     * Creates the handler before anything else can schedule a scroll.
     */
    public final void initScroller() {
        scrollHandler = new ScrollHandler(this);
        replaceScroller();
    }

    /**
     * Removing the pending message first keeps a single step queued, even when this is called
     * repeatedly.
     */
    public final void scheduleNextScroll(long delay) {
        scrollHandler.removeMessages(SCROLL_WHAT);
        scrollHandler.sendEmptyMessageDelayed(SCROLL_WHAT, delay);
    }

    /**
     * Looks up the instance field "j" and the static field "l0" on ViewPager. It builds a
     * SpeedScroller from the interpolator read from "l0" and stores it into "j". Any exception is
     * printed. If it is thrown before the new scroller is built, the scroller field stays null.
     */
    public final void replaceScroller() {
        // now use reflection to replace it, add interpolator and duration
        Field scroller;
        try {
            scroller = ViewPager.class.getDeclaredField("j");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("l0");
            interpolator.setAccessible(true);

            this.scroller = new SpeedScroller(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, this.scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    /**
     * moves one page in the current direction, wrapping around at the ends if enabled
     */
    public void scrollToNext() {
        PagerAdapter adapter = getAdapter();
        int currentItem = getCurrentItem();
        if (adapter == null) {
            return;
        }
        int items = adapter.getCount();
        if (items <= 1) {
            return;
        }
        // For example, with 5 pages on page 4 moving RIGHT, nextItem is 5, which equals the count,
        // so the pager goes to page 0 when wrapAround is set. Otherwise it stays.
        int nextItem = direction == LEFT ? currentItem - 1 : currentItem + 1;
        if (nextItem < 0) {
            if (wrapAround) {
                setCurrentItem(items - 1, smoothScroll);
            }
        } else if (nextItem == items) {
            if (wrapAround) {
                setCurrentItem(0, smoothScroll);
            }
        } else {
            // Moves between middle pages are always animated. smoothScroll applies only to the
            // wrap jumps.
            setCurrentItem(nextItem, true);
        }
    }

    /**
     * Clears the flag and drops any queued step, so the loop halts until something reschedules it.
     */
    public void stopAutoScroll() {
        isRunning = false;
        scrollHandler.removeMessages(SCROLL_WHAT);
        return;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // A touch-down during auto scroll stops the loop and reports the current page. Only the
        // ACTION_UP of a touch that did this sets isRunning again and waits one interval.
        if (stopOnTouch) {
            if (action == MotionEvent.ACTION_DOWN && isRunning) {
                wasInterrupted = true;
                stopAutoScroll();
                if (scrollListener != null) {
                    scrollListener.onUserTouched(getCurrentItem());
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP && wasInterrupted) {
                wasInterrupted = false;
                isRunning = true;
                scheduleNextScroll(interval);
            }
        }

        // The edge check compares the touch-down x with the current x. On page 0, x not less than
        // downX means a drag to the right. On the last page, x not greater than downX means a drag
        // to the left.
        if (scrollState == 2 || scrollState == 1) {
            touchX = event.getX();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = touchX;
            }
            int currentItem = getCurrentItem();
            PagerAdapter adapter = getAdapter();
            int pageCount = adapter == null ? 0 : adapter.getCount();
            // swiping right on the first page or left on the last page
            if ((currentItem == 0 && downX <= touchX)
                    || (currentItem == pageCount - 1 && downX >= touchX)) {
                // Mode 2 lets the parent intercept the gesture. Mode 1 jumps to the mirrored page
                // and keeps the touch for the pager. For example, with 5 pages, page 0 maps to 4
                // and page 4 maps to 0.
                if (scrollState == 2) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (pageCount > 1) {
                        setCurrentItem(pageCount - currentItem - 1, smoothScroll);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.dispatchTouchEvent(event);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Measures each current child at the given width with unlimited height, then makes the pager
     * exactly as tall as the tallest child.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //measure the children without a height limit
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        // With no children, or only zero-height ones, the height spec passed in is kept.
        if (maxHeight != 0) {
            //just use the height of the largest child
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
