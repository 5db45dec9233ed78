/*
 * Container that makes its direct OnBoardingRadioButton children act as a single-choice group and
 * forwards each tap to one listener.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnBoardingRadioGroup extends ConstraintLayout {
    /**
     * Each group notifies only the listener set on it through setOnRadioGroupClickListener.
     */
    private OnRadioGroupClickListener groupClickListener;

    public OnBoardingRadioGroup(Context context) {
        super(context);
    }

    public OnBoardingRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnBoardingRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setSelectedButtonToSelectedState(OnBoardingRadioButton button) {
        button.select();
    }

    /**
     * Only direct children are checked, so buttons nested inside another layout are neither
     * deselected nor wired.
     */
    public final void clearSelection() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof OnBoardingRadioButton) {
                ((OnBoardingRadioButton) child).deselect();
            }
        }
    }

    // every radio button added to the group selects itself exclusively when clicked
    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads and layout inflation pass through this one, so
        // buttons declared in XML are wired too; the group's click listener replaces any set on
        // the button before it was added, and one set afterwards replaces the group's.
        if (view instanceof OnBoardingRadioButton) {
            view.setOnClickListener(v -> {
                OnBoardingRadioButton button = (OnBoardingRadioButton) view;
                clearSelection();
                setSelectedButtonToSelectedState(button);
                notifyClick(button);
            });
        }
        super.addView(view, index, params);
    }

    public void setOnRadioGroupClickListener(OnRadioGroupClickListener listener) {
        this.groupClickListener = listener;
    }

    /**
     * Called after the selection change, so the listener sees the tapped button already selected.
     */
    public final void notifyClick(View view) {
        OnRadioGroupClickListener listener = this.groupClickListener;
        if (listener != null) {
            listener.onRadioButtonClicked(view);
        }
    }

    public interface OnRadioGroupClickListener {
        void onRadioButtonClicked(View view);
    }
}
