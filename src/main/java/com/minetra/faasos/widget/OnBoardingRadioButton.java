/*
 * Radio-style option with a primary and a secondary label, inflated from one of two layouts. The
 * constructor reads attributes before setupView because the layout flag picks which layout
 * inflateLayout uses and the labels fill its texts; selection shows only as the primary text's
 * selected state.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.behrouzbiryani.R;

import app.core.common.Styleable;

public class OnBoardingRadioButton extends ConstraintLayout {

    public Context context;
    public String primaryLabel;
    public String secondaryLabel;
    public boolean useSecondaryLayout;
    public TextView primaryText;
    public TextView secondaryText;

    public OnBoardingRadioButton(Context context) {
        this(context, null);
    }

    public OnBoardingRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OnBoardingRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        if (attrs != null) {
            readAttributes(attrs);
        }

        setupView();
    }

    public final void setupView() {
        inflateLayout();
        updateTexts();
    }

    /**
     * Styleable indexes: 0 primary label, 2 secondary label, 1 layout flag defaulting to false;
     * without attrs the flag stays false and the labels null.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleable.OnBoardingRadioButton, 0, 0);

        primaryLabel = array.getString(0);
        secondaryLabel = array.getString(2);
        useSecondaryLayout = array.getBoolean(1, false);
        array.recycle();
    }

    public final void updateTexts() {
        primaryText.setText(primaryLabel);
        secondaryText.setText(secondaryLabel);
    }

    /**
     * setSelected lets selector colors or drawables on the primary text react;
     * OnBoardingRadioGroup calls this after deselecting all its buttons.
     */
    public void select() {
        primaryText.setSelected(true);
    }

    public void deselect() {
        primaryText.setSelected(false);
    }

    /**
     * Both layouts must contain tv_primary and tv_secondary, since findViewById returns null
     * otherwise and updateTexts would throw.
     */
    public final void inflateLayout() {
        if (useSecondaryLayout) {
            LayoutInflater.from(context).inflate(R.layout.layout_on_bording_radio_button_secondary, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_on_bording_radio_button, this, true);
        }

        primaryText = findViewById(R.id.tv_primary);
        secondaryText = findViewById(R.id.tv_secondary);
    }
}
