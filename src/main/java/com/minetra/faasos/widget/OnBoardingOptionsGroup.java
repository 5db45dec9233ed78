/*
 * Listens to taps on three OnBoardingOptionView children, deselects the other two when a tapped
 * option is not already expanded, and reports the result to a ButtonSelectionListener. Each tap
 * may also slide lastOption between three horizontal offsets tracked in position. The options call
 * onOptionClicked before starting their own expand, so updateSelection reads the tapped option's
 * state from before the tap.
 */
package com.minetra.faasos.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.behrouzbiryani.R;

import app.core.common.Styleable;

public class OnBoardingOptionsGroup extends LinearLayout implements OnBoardingOptionView.OptionClickListener {

    public Context context;
    /**
     * -1 means no layout attribute; initViews then uses view_cuisine_options.
     */
    public int layoutRes;
    public ButtonPosition position = ButtonPosition.MIDDLE;
    public OnBoardingOptionView firstOption;
    public OnBoardingOptionView middleOption;
    public OnBoardingOptionView lastOption;
    /**
     * 0 until the first tap, which copies lastOption's width once layout has given it one.
     */
    public int slideDistance = 0;


    public ButtonSelectionListener buttonSelectionListener;


    public OnBoardingOptionsGroup(Context context) {
        this(context, null);
    }

    public OnBoardingOptionsGroup(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OnBoardingOptionsGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public OnBoardingOptionsGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;

        // Set before reading so a view built without attrs keeps -1 and gets the default layout.
        layoutRes = -1;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.OnBoardingOptionGroup, 0, 0);

        if (attrs != null) {
            readAttributes(typedArray);
        }
        typedArray.recycle();

        initViews();
    }

    /**
     * The tapped id selects a target position: oo_both goes to LEFT, oo_veg to RIGHT and
     * oo_non_veg to MIDDLE. If position is already the target, no animator is built, so nothing
     * slides and position stays. For example, with slideDistance 120, oo_veg from MIDDLE runs
     * translationX 0 to 120 and ends in RIGHT; oo_both from RIGHT runs 120 to -120.
     */
    @Override
    public void onOptionClicked(int id) {

        if (slideDistance == 0) {
            // Read here rather than in the constructor, where the width would still be 0 before
            // layout.
            slideDistance = lastOption.getWidth();
        }

        AnimatorListenerAdapter adapter = null;

        ObjectAnimator objectAnimator = null;
        switch (id) {
            case R.id.oo_both:
                switch (position) {
                    case MIDDLE:
                        objectAnimator = ObjectAnimator.ofFloat(lastOption, "translationX", 0, -slideDistance);
                        break;
                    case RIGHT:
                        objectAnimator = ObjectAnimator.ofFloat(lastOption, "translationX", slideDistance, -slideDistance);
                        break;
                    default:
                        break;
                }

                // position changes only when the slide ends, so a tap during the 300 ms slide
                // still starts from the old position's offset.
                adapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        switch (position) {
                            case MIDDLE:
                                position = ButtonPosition.LEFT;
                                break;
                            case RIGHT:
                                position = ButtonPosition.LEFT;
                                break;
                            default:
                                break;
                        }
                    }
                };
                break;
            case R.id.oo_veg:
                switch (position) {
                    case LEFT:
                        objectAnimator = ObjectAnimator.ofFloat(lastOption, "translationX", -slideDistance, slideDistance);
                        break;
                    case MIDDLE:
                        objectAnimator = ObjectAnimator.ofFloat(lastOption, "translationX", 0, slideDistance);
                        break;
                    default:
                        break;
                }
                adapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        switch (position) {
                            case LEFT:
                                position = ButtonPosition.RIGHT;
                                break;
                            case MIDDLE:
                                position = ButtonPosition.RIGHT;
                                break;
                            default:
                                break;
                        }
                    }
                };
                break;
            case R.id.oo_non_veg:
                switch (position) {
                    case LEFT:
                        objectAnimator = ObjectAnimator.ofFloat(lastOption, "translationX", -slideDistance, 0);
                        break;
                    case RIGHT:
                        objectAnimator = ObjectAnimator.ofFloat(lastOption, "translationX", slideDistance, 0);
                        break;
                    default:
                        break;
                }
                adapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // Only attached when an animator was built, so this runs from LEFT or
                        // RIGHT.
                        position = ButtonPosition.MIDDLE;
                    }
                };
                break;
            default:
                break;
        }
        // Selection is updated and reported before the slide starts, even when nothing slides.
        updateSelection(id);
        if (objectAnimator != null) {
            objectAnimator.setDuration(300);
            objectAnimator.addListener(adapter);
            objectAnimator.start();
        }
    }

    /**
     * Each id is tied to one option's state: oo_both to middleOption, oo_non_veg to lastOption,
     * oo_veg to firstOption. If that option is not EXPANDED, the other two are deselected with
     * their labels hidden and the id is reported; otherwise, and for any other id, the listener
     * gets -1.
     */
    public final void updateSelection(int selectedId) {
        int updatedId = -1;
        switch (selectedId) {
            case R.id.oo_both:
                if (middleOption.getCurrentState() != OnBoardingOptionView.StateEnum.EXPANDED) {
                    updatedId = R.id.oo_both;
                    lastOption.deselect(false);
                    firstOption.deselect(false);
                }
                break;
            case R.id.oo_non_veg:
                if (lastOption.getCurrentState() != OnBoardingOptionView.StateEnum.EXPANDED) {
                    updatedId = R.id.oo_non_veg;
                    firstOption.deselect(false);
                    middleOption.deselect(false);
                }
                break;
            case R.id.oo_veg:
                if (firstOption.getCurrentState() != OnBoardingOptionView.StateEnum.EXPANDED) {
                    updatedId = R.id.oo_veg;
                    lastOption.deselect(false);
                    middleOption.deselect(false);
                }
                break;
            default:
                break;
        }

        if (buttonSelectionListener != null) {
            buttonSelectionListener.onButtonSelected(updatedId);
        }

    }

    /**
     * The inflated root is added as child 0 and its children at indexes 0 to 2 are cast to
     * OnBoardingOptionView, so the layout must put option views there.
     */
    public final void initViews() {

        if (layoutRes == -1) {
            layoutRes = R.layout.view_cuisine_options;
        }

        View rootView = LayoutInflater.from(context).inflate(layoutRes, this, false);
        addView(rootView);

        ViewGroup viewGroup = (ViewGroup) getChildAt(0);

        firstOption = (OnBoardingOptionView) viewGroup.getChildAt(0);
        middleOption = (OnBoardingOptionView) viewGroup.getChildAt(1);
        lastOption = (OnBoardingOptionView) viewGroup.getChildAt(2);


        // All three report to this group; each option view keeps a single listener, so setting
        // another one on an option replaces the group.
        firstOption.setOptionButtonClickListener(this);
        lastOption.setOptionButtonClickListener(this);
        middleOption.setOptionButtonClickListener(this);


    }

    /**
     * Attribute index 0, with -1 when absent.
     */
    public final void readAttributes(TypedArray typedArray) {
        layoutRes = typedArray.getResourceId(0, -1);
    }

    public void setButtonSelectionListener(ButtonSelectionListener listener) {
        buttonSelectionListener = listener;
    }


    public interface ButtonSelectionListener {
        void onButtonSelected(int buttonId);
    }

    /**
     * Offset of lastOption: MIDDLE at translationX 0, RIGHT at +slideDistance, LEFT at
     * -slideDistance.
     */
    public enum ButtonPosition {
        MIDDLE, RIGHT, LEFT
    }
}
