/*
 * Extends NestedScrollView so one outside listener hears of each scroll change, getting the new
 * and previous offsets after the base class has handled the change.
 */
package com.minetra.faasos.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ScrollviewWithScrollListener extends NestedScrollView {

    public OnScrollListener scrollListener;

    public ScrollviewWithScrollListener(Context context) {
        super(context);
    }

    public ScrollviewWithScrollListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollviewWithScrollListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // No listener is needed; until setCustomScrollListener stores one, scroll changes go only
        // to the base class.
        if (scrollListener != null){
            scrollListener.onScrolled(l,t,oldl,oldt);
        }
    }

    public void setCustomScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener{
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
