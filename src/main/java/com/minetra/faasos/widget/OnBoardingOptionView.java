/*
 * Shows an icon with a caption below it and, on tap, grows a card behind the icon with the caption
 * beside it. A tap reports the view's id to the OptionClickListener, then expand sets state to
 * EXPAND and reveals the detail text; the size animation waits for the next dispatchDraw, when
 * animateExpand can read the laid-out detail layout. collapse, also reached through deselect,
 * plays the reverse and reuses the sizes and offset that animateExpand stored in the shared
 * fields.
 */
package com.minetra.faasos.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.behrouzbiryani.R;

import app.core.common.Styleable;

public class OnBoardingOptionView extends LinearLayout {

    public ImageView icon;

    public TextView detailText;

    public TextView label;


    public int iconRes;
    public String text;
    public CardView card;
    /**
     * Card size taken from detailLayout by animateExpand; both stay 0 until then and are zeroed
     * again when a collapse starts, which is the signal dispatchDraw checks.
     */
    public int expandedHeight = 0;
    public int expandedWidth = 0;
    public LinearLayout outerLayout;
    public LinearLayout detailLayout;
    /**
     * detailText's left edge, saved on expand so the collapse slides the text by the same
     * distance.
     */
    public int leftOffset;
    public int shiftOffset;
    public final Context context;
    /**
     * INITIAL, NOT_SELECTED and COLLAPSED are the states in which a tap expands the option.
     */
    public StateEnum state = StateEnum.INITIAL;
    public FrameLayout cardFrame;

    public OptionClickListener clickListener;


    public OnBoardingOptionView(Context context) {
        this(context, null);
    }

    public OnBoardingOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OnBoardingOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public OnBoardingOptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.OnBoardingOptionView, 0, 0);

        if (attrs != null) {
            readAttributes(typedArray);
        }
        typedArray.recycle();

        initViews();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // once the detail layout has been measured, run a pending expand animation
        if (expandedWidth == 0 && expandedHeight == 0) {
            // Once animateExpand stores nonzero sizes, this check stays false until
            // animateCollapse zeroes them.
            resumeExpand();
        }
    }

    public StateEnum getCurrentState() {
        return state;
    }

    /**
     * Only a fully EXPANDED option is collapsed; one still in EXPAND just becomes NOT_SELECTED, so
     * dispatchDraw never starts its pending size animation.
     */
    public void deselect(boolean showText) {
        if (state == StateEnum.EXPANDED) {
            collapse();
        }
        state = StateEnum.NOT_SELECTED;
        label.setVisibility(showText ? VISIBLE : GONE);
    }

    /**
     * Anchoring the card to the end side of its frame makes the shrinking card close toward that
     * side.
     */
    public final void collapse() {
        state = StateEnum.COLLAPSE;
        FrameLayout.LayoutParams childLP = (FrameLayout.LayoutParams) card.getLayoutParams();
        childLP.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        card.setLayoutParams(childLP);

        animateCollapse();
    }


    /**
     * First half of expanding: the card is anchored to the start and detailText made visible,
     * which triggers a new layout and draw in which dispatchDraw starts the card's size animation.
     */
    public final void expand() {
        state = StateEnum.EXPAND;
        label.setVisibility(GONE);
        FrameLayout.LayoutParams childLP = (FrameLayout.LayoutParams) card.getLayoutParams();
        childLP.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        card.setLayoutParams(childLP);


        // Icon offset is the detail layout's left edge minus its left margin; e.g. left 40 and
        // margin 16 give 24, so the icon starts 24 px to the right and slides to 0.
        shiftOffset = detailLayout.getLeft() - ((ViewGroup.MarginLayoutParams) detailLayout.getLayoutParams()).leftMargin;
        ObjectAnimator totalShift = ObjectAnimator.ofFloat(icon, "translationX", shiftOffset, 0);
        totalShift.setDuration(300);

        detailText.setVisibility(VISIBLE);
        totalShift.start();
    }

    /**
     * Each frame writes the value into the LayoutParams read at creation and reassigns them to
     * request layout; the animator is returned unstarted for the caller's set.
     */
    public final ValueAnimator createHeightAnimator(int heightFrom, int heightTo, final View view) {
        final ValueAnimator va = ValueAnimator.ofInt(heightFrom, heightTo);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });

        return va;
    }

    public final ValueAnimator createWidthAnimator(int widthFrom, int widthTo, final View view) {
        final ValueAnimator va = ValueAnimator.ofInt(widthFrom, widthTo);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                layoutParams.width = value;
                view.setLayoutParams(layoutParams);
            }
        });

        return va;
    }


    /**
     * The inflated root is added as child 0, and every view below is found by child index, so the
     * layout file's child order must match these casts.
     */
    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_on_boarding_option, this, false);
        addView(rootView);

        outerLayout = (LinearLayout) getChildAt(0);
        cardFrame = (FrameLayout) outerLayout.getChildAt(0);
        card = (CardView) cardFrame.getChildAt(0);
        detailLayout = (LinearLayout) cardFrame.getChildAt(1);
        TextView detailLabel = (TextView) cardFrame.getChildAt(2);

        icon = (ImageView) detailLayout.getChildAt(0);
        detailText = (TextView) detailLayout.getChildAt(1);
        label = (TextView) outerLayout.getChildAt(1);


        icon.setImageResource(iconRes);
        label.setText(text);
        detailText.setText(text);
        detailLabel.setText(text);


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOptionClicked(getId());
                }
                // The listener runs before expand, so it sees this option's state from before the
                // tap; during EXPAND, EXPANDED or COLLAPSE a tap only notifies.
                switch (state) {
                    case INITIAL:
                    case NOT_SELECTED:
                    case COLLAPSED:
                        expand();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Styleable indexes 0 and 2; a missing icon yields -1 and a missing text null.
     */
    public final void readAttributes(TypedArray typedArray) {
        iconRes = typedArray.getResourceId(0, -1);
        text = typedArray.getString(2);
    }


    public final void resumeExpand() {
        switch (state) {
            case EXPAND:
                animateExpand();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the reverse of animateExpand for 300 ms, linear: card size back to 0, icon tint white
     * to black, and detailText sliding left by expandedWidth minus leftOffset while fading out.
     */
    public final void animateCollapse() {
        // animate the option
        AnimatorSet set = new AnimatorSet();
        ValueAnimator cardWidthAnimator = createWidthAnimator(expandedWidth, 0, card);
        ValueAnimator cardHeightAnimator = createHeightAnimator(expandedHeight, 0, card);
        int width = expandedWidth - leftOffset;

        ValueAnimator colorAnim = new ValueAnimator();
        colorAnim.setIntValues(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black));
        colorAnim.setEvaluator(new ArgbEvaluator());

        // add a listener to update the color
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                icon.setColorFilter((Integer) animator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
            }

        });

        ObjectAnimator animator = ObjectAnimator.ofFloat(detailText, "translationX", 0, -width);
        ObjectAnimator hideAlphaAnimator = ObjectAnimator.ofFloat(detailText, "alpha", 1, 0);

        set.playTogether(colorAnim, cardWidthAnimator, cardHeightAnimator, animator, hideAlphaAnimator);
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(300);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);

                // The size animators already hold the old sizes, so zeroing here only rearms
                // dispatchDraw for the next expand.
                expandedHeight = expandedWidth = 0;
                state = StateEnum.COLLAPSED;


                detailText.setVisibility(GONE);
                label.setVisibility(VISIBLE);

            }
        });

        set.start();
    }

    /**
     * Must run after expand has made detailText visible and layout has run, since the measured
     * detail layout sets the card's final size.
     */
    public final void animateExpand() {

        expandedHeight = detailLayout.getHeight();
        expandedWidth = detailLayout.getWidth();

        leftOffset = detailText.getLeft();

        AnimatorSet set = new AnimatorSet();
        ValueAnimator cardWidthAnimator = createWidthAnimator(0, expandedWidth, card);
        ValueAnimator cardHeightAnimator = createHeightAnimator(0, expandedHeight, card);
        // For example, a detail layout 200 px wide with detailText at left 56 gives 144, so the
        // text slides from +144 to 0 while fading in and the icon tint goes black to white.
        int width = expandedWidth - leftOffset;


        ValueAnimator colorAnim = new ValueAnimator();
        colorAnim.setIntValues(getResources().getColor(android.R.color.black), getResources().getColor(android.R.color.white));
        colorAnim.setEvaluator(new ArgbEvaluator());

        // add a listener to update the color
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                icon.setColorFilter((Integer) animator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
            }

        });


        ObjectAnimator animator = ObjectAnimator.ofFloat(detailText, "translationX", width, 0);
        ObjectAnimator showTextAnimator = ObjectAnimator.ofFloat(detailText, "alpha", 0, 1);

        set.playTogether(colorAnim, cardWidthAnimator, cardHeightAnimator, animator, showTextAnimator);
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(300);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);

                // Set at start, so for the whole 300 ms the group already sees this option as
                // EXPANDED.
                state = StateEnum.EXPANDED;
            }
        });


        set.start();
    }

    public void setOptionButtonClickListener(OptionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OptionClickListener {
        void onOptionClicked(int optionId);
    }

    /**
     * EXPAND and COLLAPSE mark a requested change; EXPANDED and COLLAPSED are set when the
     * matching animation set starts.
     */
    public enum StateEnum {
        INITIAL,
        EXPAND, EXPANDED,
        COLLAPSE, COLLAPSED,
        NOT_SELECTED
    }


}
