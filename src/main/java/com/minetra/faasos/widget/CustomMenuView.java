/*
 * Shows a menu as a small card around a trigger view that grows to the size of its list container
 * and then shrinks back. Clicks call startExpand or startCollapse, which only set the state and
 * request layout. dispatchDraw calls applyState on every draw, and applyState either reapplies the
 * collapsed sizing or launches a single expand or collapse animation. Each animation moves the
 * state forward, so later draws do not start it again. Card width, height and radius are animated,
 * and a host listener is told of each expand or collapse request.
 */
package com.minetra.faasos.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.behrouzbiryani.R;
import com.google.android.material.card.MaterialCardView;

import app.media.DrawableUtils;

/**
 * A menu view that can expand and collapse in a custom way
 */
public class CustomMenuView extends RelativeLayout implements View.OnClickListener {

    /**
     * Length in milliseconds of both the expand and the collapse animation sets.
     */
    private static final int DEFAULT_DURATION = 200;
    public final Context context;

    public ViewGroup listContainer;
    /**
     * Both radii start at zero, so the radius animation changes nothing unless a caller sets them.
     */
    public int collapsedRadius = 0;
    public float expandedRadius = 0.0F;
    public RecyclerView recyclerView;
    public FrameLayout frameLayout;
    public View triggerView;
    public MaterialCardView cardView;

    public int topBottomMargin = 0;
    public int elevation = 2;
    public int strokeWidth;
    public int strokeColor;
    public int startEndMargin = 0;
    /**
     * Set by applyCollapsedLayout and later used as the target size in animateCollapse.
     */
    public int collapsedWidth;
    public int collapsedHeight;
    /**
     * Read by applyState on each draw. EXPAND and COLLAPSE are requests waiting for the next draw;
     * EXPANDED is set when the expand animation starts and COLLAPSED when the collapse animation
     * ends.
     */
    public StateEnum state = StateEnum.INITIAL;
    /**
     * Stops repeated draws during a COLLAPSE request from starting a second collapse animation.
     */
    private boolean collapseRunning = false;
    public CustomMenuView.OnMenuClickListener listener;

    public CustomMenuView(Context context) {
        this(context, null);
    }

    public CustomMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public CustomMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        applyState();
    }

    public StateEnum getCurrentState() {
        return state;
    }

    /**
     * Calls animateCollapse directly without setting COLLAPSE. The state stays EXPAND or EXPANDED
     * until the animation ends and sets COLLAPSED; every other state does nothing.
     */
    public void collapseIfExpanded() {
        switch (getCurrentState()) {
            case EXPAND:
            case EXPANDED:
                animateCollapse();
                break;
        }
    }

    public void startCollapse() {
        // With clickability off, taps on the surrounding layout cannot ask for another collapse
        // while one is under way.
        setClickable(false);
        state = StateEnum.COLLAPSE;
        listContainer.setVisibility(GONE);
        // The layout request leads to a draw, and that draw's applyState acts on COLLAPSE.
        requestLayout();
    }

    public final void startExpand() {
        state = StateEnum.EXPAND;
        setClickable(true);
        // The stroke is removed for the expanded look; the collapse end handler and
        // applyCollapsedLayout put it back.
        cardView.setStrokeColor(Color.TRANSPARENT);
        cardView.setStrokeWidth(0);
        triggerView.setVisibility(INVISIBLE);
        // INVISIBLE rather than GONE keeps the list measured, so animateExpand can use its width
        // and height as the card's target while the list is not yet shown.
        listContainer.setVisibility(INVISIBLE);
        requestLayout();
    }

    public final ValueAnimator heightAnimator(final int fromValue, int endValue, final View view) {
        // Each frame writes the animated integer into the view's layout params, and
        // setLayoutParams asks for a new layout, so the view is resized frame by frame.
        final ValueAnimator animator = ValueAnimator.ofInt(fromValue, endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Returns the same 200 ms constant that both animation sets use.
     */
    public int getAnimationDuration() {
        return DEFAULT_DURATION;
    }

    public final ValueAnimator widthAnimator(final int fromValue, int endValue, final View view) {
        // Works like heightAnimator but writes the width.
        final ValueAnimator animator = ValueAnimator.ofInt(fromValue, endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    public final void initViews() {
        // The inflated root is added here rather than at inflate time, so it becomes child 0,
        // which the next line reads.
        this.addView(LayoutInflater.from(context).inflate(R.layout.view_custom_relative_layout, this, false));
        frameLayout = (FrameLayout) getChildAt(0);
        // The child indices follow the layout resource: card first, trigger second, list container
        // third, and the RecyclerView as the container's first child. Reordering the layout breaks
        // these casts.
        cardView = (MaterialCardView) frameLayout.getChildAt(0);
        triggerView = frameLayout.getChildAt(1);
        listContainer = (ViewGroup) frameLayout.getChildAt(2);
        recyclerView = (RecyclerView) listContainer.getChildAt(0);
        startEndMargin = (int) getResources().getDimension(R.dimen.custom_menu_start_end_margin);
        topBottomMargin = (int) getResources().getDimension(R.dimen.custom_menu_top_bottom_margin);
        elevation = (int) getResources().getDimension(R.dimen.custom_menu_elevation);
        strokeWidth = (int) getResources().getDimension(R.dimen.custom_menu_card_view_stroke_width);
        strokeColor = DrawableUtils.getColor2(getContext(), R.color.transparent);
        // The setOnClickListener call below makes the view clickable again, as Android does
        // whenever a click listener is set; the first applyCollapsedLayout turns it off again.
        setClickable(false);
        triggerView.setOnClickListener(this);
        cardView.setOnClickListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that reach this layout outside the card request a collapse; without a
                // listener they do nothing.
                if (listener != null) {
                    listener.onCollapseRequested();
                    startCollapse();
                }
            }
        });
    }

    public final void applyState() {
        // Because this runs on every draw, an idle collapsed menu keeps resizing its card to match
        // the trigger view's current size.
        switch (state) {
            case INITIAL:
            case COLLAPSED:
                applyCollapsedLayout();
                break;
            case EXPAND:
                // animateExpand switches to EXPANDED at once, so this case fires only on the first
                // draw after startExpand.
                animateExpand();
                break;
            case COLLAPSE:
                if (!collapseRunning) {
                    collapseRunning = true;
                    animateCollapse();
                }
                break;
        }
    }

    public final void animateCollapse() {
        listContainer.setVisibility(INVISIBLE);
        // Starts from the card's current size, so an expansion that was cut short still shrinks
        // smoothly to the last collapsed size.
        ValueAnimator collapseWidth = widthAnimator(cardView.getWidth(), collapsedWidth, cardView);
        ValueAnimator collapseHeight = heightAnimator(cardView.getHeight(), collapsedHeight, cardView);
        // The "radius" property name makes the animator call the card's setRadius.
        ObjectAnimator collapseRadius = ObjectAnimator.ofFloat(cardView, "radius", new float[]{expandedRadius, collapsedRadius});
        AnimatorSet set = new AnimatorSet();
        set.playTogether(collapseRadius, collapseWidth, collapseHeight);
        set.setDuration(DEFAULT_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                setBackgroundColor(ContextCompat.getColor(getViewContext(CustomMenuView.this), R.color.menu_background_collapsed));
                getCardView(CustomMenuView.this).setStrokeColor(getStrokeColor(CustomMenuView.this));
                getCardView(CustomMenuView.this).setStrokeWidth(getStrokeWidth(CustomMenuView.this));
                // COLLAPSED makes later draws call applyCollapsedLayout, and clearing
                // collapseRunning lets a later COLLAPSE request animate again.
                setState(CustomMenuView.this, StateEnum.COLLAPSED);
                collapseRunning = false;
                getListContainer(CustomMenuView.this).setVisibility(GONE);
                triggerView.setVisibility(VISIBLE);
            }
        });
        set.start();
    }

    @Override
    public void onClick(View v) {
        // With a listener set, llForkContainer expands in any state. cv_menu_list expands only
        // when the menu is not already expanding or expanded, so taps on an open card do nothing.
        switch (v.getId()) {
            case R.id.llForkContainer:
                if (listener != null) {
                    startExpand();
                    listener.onExpandRequested();
                }
                break;
            case R.id.cv_menu_list:
                if (listener != null && !(state == StateEnum.EXPAND || state == StateEnum.EXPANDED)) {
                    startExpand();
                    listener.onExpandRequested();
                }
                break;
        }
    }

    public final void animateExpand() {
        // Setting EXPANDED before animating keeps the draws caused by the layout-param updates
        // from restarting the expansion.
        state = StateEnum.EXPANDED;
        // The card grows from zero, not from its collapsed size. A 240 by 400 container gives a
        // card animating from 0x0 to 240x400.
        ValueAnimator expandWidth = widthAnimator(0, listContainer.getWidth(), cardView);
        ValueAnimator expandHeight = heightAnimator(0, listContainer.getHeight(), cardView);
        cardView.setCardElevation(elevation);
        ObjectAnimator expandRadius = ObjectAnimator.ofFloat(cardView, "radius", new float[]{collapsedRadius, expandedRadius});
        AnimatorSet set = new AnimatorSet();
        set.playTogether(expandRadius, expandWidth, expandHeight);
        set.setDuration(DEFAULT_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                setBackgroundColor(ContextCompat.getColor(getViewContext(CustomMenuView.this), R.color.menu_background_expanded));
                // The list becomes visible only once the card reaches full size.
                getListContainer(CustomMenuView.this).setVisibility(VISIBLE);
            }
        });
        set.start();
    }

    public final void applyCollapsedLayout() {
        setClickable(false);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // With a trigger 48 pixels wide and startEndMargin 8, the card is 48 + 16 = 64 pixels
        // wide; the height uses topBottomMargin in the same way.
        collapsedWidth = triggerView.getWidth() + (startEndMargin * 2);
        collapsedHeight = triggerView.getHeight() + (topBottomMargin * 2);
        layoutParams.width = collapsedWidth;
        layoutParams.height = collapsedHeight;
        cardView.setLayoutParams(layoutParams);
        cardView.setCardElevation(elevation);
        cardView.setRadius(collapsedRadius);
        setBackgroundColor(ContextCompat.getColor(context, R.color.menu_background_collapsed));
        cardView.setStrokeColor(strokeColor);
        cardView.setStrokeWidth(strokeWidth);
        listContainer.setVisibility(GONE);
        triggerView.setVisibility(VISIBLE);
    }

    public void setOnViewClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void setRecyclerViewAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration itemDecoration) {
        // Does nothing unless both layoutManager and adapter are non-null. itemDecoration is
        // optional, and each call adds it on top of any decorations added before.
        if (null != layoutManager && null != adapter) {
            recyclerView.setLayoutManager(layoutManager);
            if (null != itemDecoration) {
                recyclerView.addItemDecoration(itemDecoration);
            }
            recyclerView.setAdapter(adapter);
        }
    }

    public interface OnMenuClickListener {
        void onExpandRequested();

        void onCollapseRequested();
    }

    public enum StateEnum {
        INITIAL, EXPAND, EXPANDED, COLLAPSE, COLLAPSED
    }

    /**
     * These static accessors read or write the fields of the instance passed in; the animation end
     * handlers reach the view's state and card through them.
     */
    public static CustomMenuView.OnMenuClickListener getListener(CustomMenuView customMenuView) {
        return customMenuView.listener;
    }

    public static Context getViewContext(CustomMenuView context) {
        return context.context;
    }

    public static ViewGroup getListContainer(CustomMenuView viewContext) {
        return viewContext.listContainer;
    }

    public static int getStrokeColor(CustomMenuView customMenuView) {
        return customMenuView.strokeColor;
    }

    public static MaterialCardView getCardView(CustomMenuView customMenuView) {
        return customMenuView.cardView;
    }

    public static int getStrokeWidth(CustomMenuView customMenuView) {
        return customMenuView.strokeWidth;
    }

    /**
     * Returns the state just stored.
     */
    public static CustomMenuView.StateEnum setState(CustomMenuView customMenuView, StateEnum state) {
        customMenuView.state = state;
        return customMenuView.state;
    }
}
