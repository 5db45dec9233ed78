/*
 * Draws the same add button and minus/quantity/plus counter, from the disabled layout, but
 * switches between them only at once through setProductQuantity. Clicks on the button and both
 * icons go to a DisableCounterListener. No setter exists here, so callers assign the public
 * listener field directly, and until then taps do nothing.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.behrouzbiryani.R;

public class AddButtonCustomViewDisable extends RelativeLayout implements View.OnClickListener {

    public ImageView subProductIcon;
    public ImageView addProductIcon;
    public Button addButton;

    public TextView quantityText;
    public RelativeLayout counterLayout;
    public DisableCounterListener listener;

    public interface DisableCounterListener {
        void onAddClick();
        void onSubtractClick();
        void onMainButtonClick();
    }

    /**
     * Skips init, leaving every view field null until init is called.
     */
    public AddButtonCustomViewDisable(Context context) {
        super(context);
    }

    public AddButtonCustomViewDisable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    // A hidden counter still shows 1, so the count never reads 0.
    private void setProductCount(long count) {
        if (count == 0)
            count = 1;
        quantityText.setText(String.valueOf(count));
    }



    public void setMainButtonText(String buttonText) {
        addButton.setText(buttonText);

    }

    /**
     * For example, 2 shows the counter with "2", and 0 shows the add button with "1" in the hidden
     * text. A negative value leaves visibility as it was and shows that number.
     */
    public void setProductQuantity(long quantity) {
        if (quantity > 0)
            showCounter();
        else if (quantity == 0)
            showAddButton();
        setProductCount(quantity);
    }

    /**
     * Hidden views stay INVISIBLE, not GONE, so they keep their space, and resource 0 removes the
     * counter background.
     */
    public void showAddButton() {
        subProductIcon.setVisibility(View.INVISIBLE);
        addProductIcon.setVisibility(View.INVISIBLE);
        quantityText.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.VISIBLE);
        counterLayout.setBackgroundResource(0);
    }

    /**
     * Sets the final counter state at once, with no animation and no callback.
     */
    public void showCounter() {
        if (addButton.getVisibility() != View.INVISIBLE)
            addButton.setVisibility(View.INVISIBLE);
        if (subProductIcon.getVisibility() != View.VISIBLE)
            subProductIcon.setVisibility(View.VISIBLE);
        if (addProductIcon.getVisibility() != View.VISIBLE)
            addProductIcon.setVisibility(View.VISIBLE);
        if (quantityText.getVisibility() != View.VISIBLE)
            quantityText.setVisibility(View.VISIBLE);
        addProductIcon.setVisibility(View.VISIBLE);
        counterLayout.setBackgroundResource(R.drawable.add_button_bg);

    }

    /**
     * Must follow inflate in init, since the ids exist only once the disabled layout is attached.
     */
    public final void bindViews() {
        addButton = findViewById(R.id.btn_add);
        addProductIcon = findViewById(R.id.tvAddProduct);
        subProductIcon = findViewById(R.id.tvSubProduct);
        quantityText = findViewById(R.id.tvCurrentQuantity);
        counterLayout = findViewById(R.id.ll_CounterLayout);
    }

    public void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_add_button_disable, this);
        bindViews();
        setClickListeners();
    }




    public final void setClickListeners() {
        addButton.setOnClickListener(this);
        subProductIcon.setOnClickListener(this);
        addProductIcon.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // A null listener makes every tap a no-op.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.btn_add:
                    listener.onMainButtonClick();
                    break;
                case R.id.tvAddProduct:
                    listener.onAddClick();
                    break;
                case R.id.tvSubProduct:
                    listener.onSubtractClick();
                    break;
            }
        }
    }

    /**
     * Does not call super, so only the three children lose or regain clickability.
     */
    @Override
    public void setEnabled(boolean enabled) {
        addButton.setClickable(enabled);
        subProductIcon.setClickable(enabled);
        addProductIcon.setClickable(enabled);
    }


    public void setAddButtonLabel(String text) {
        addButton.setText(text);
    }

    public void setAddButtonTypeface(Typeface typeface) {
        addButton.setTypeface(typeface);
    }
}
