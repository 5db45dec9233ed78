/*
 * Shows either an image add button or a minus/quantity/plus counter, and reports taps to a
 * ProductActionListener. The attribute constructor inflates layout_similar_product_add_button and
 * binds the four child views. setProductQuantity then switches between the two modes by toggling
 * visibility. Unlike the other add-button view in this package, there is no background change and
 * no enabled toggle.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.behrouzbiryani.R;

public class AddProductView extends RelativeLayout implements View.OnClickListener {

    public ImageView mainButton;
    public ImageView addIcon;
    public ImageView subtractIcon;
    public TextView quantityText;
    /**
     * Set directly by the owner. onClick calls it without a null check, so it has to be assigned
     * before the first tap.
     */
    public ProductActionListener actionListener;

    public AddProductView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates and binds the children that the other methods use.
     */
    public AddProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * A zero count is written as "1" while the text itself is hidden in button mode.
     */
    private void setProductCount(long count) {
        if (count == 0)
            count = 1;

        quantityText.setText(String.valueOf(count));
    }

    /**
     * INVISIBLE keeps layout space, so the button and the counter keep fixed positions when modes
     * switch.
     */
    public final void showMainButton(){
        subtractIcon.setVisibility(View.INVISIBLE);
        addIcon.setVisibility(View.INVISIBLE);
        quantityText.setVisibility(View.INVISIBLE);
        mainButton.setVisibility(View.VISIBLE);
    }

    /**
     * Each visibility is set only when it differs from the target. At the end the main button is
     * INVISIBLE, and the plus, minus and quantity views are VISIBLE.
     */
    public final void showCounter(){
        if(mainButton.getVisibility() != View.INVISIBLE){
            mainButton.setVisibility(View.INVISIBLE);
        }
        if(subtractIcon.getVisibility() != View.VISIBLE) {
            subtractIcon.setVisibility(View.VISIBLE);
        }
        if(addIcon.getVisibility() != View.VISIBLE) {
            addIcon.setVisibility(View.VISIBLE);
        }
        if(quantityText.getVisibility() != View.VISIBLE) {
            quantityText.setVisibility(View.VISIBLE);
        }
        if(mainButton.getVisibility() == View.VISIBLE){
            mainButton.setVisibility(View.INVISIBLE);
        }
        addIcon.setVisibility(View.VISIBLE);
    }

    public final void bindViews() {
        mainButton = findViewById(R.id.btn_add);
        addIcon = findViewById(R.id.tvAddProduct);
        subtractIcon = findViewById(R.id.tvSubProduct);
        quantityText = findViewById(R.id.tvCurrentQuantity);

    }

    /**
     * The layout must be inflated before bindViews, and the views bound before listeners can be
     * set on them.
     */
    public final void init(Context context) {
        inflate(context, R.layout.layout_similar_product_add_button, this);
        bindViews();
        setClickListeners();
    }

    public final void setClickListeners() {
        mainButton.setOnClickListener(this);
        subtractIcon.setOnClickListener(this);
        addIcon.setOnClickListener(this);
    }

    /**
     * Dispatches by view id to the matching listener method. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add: {
                actionListener.onMainClick();
                break;
            }

            case R.id.tvAddProduct: {
                actionListener.onAdd();
                break;
            }
            case R.id.tvSubProduct: {
                actionListener.onSubtract();
                break;
            }
        }
    }

    /**
     * Positive counts show the counter, and zero shows the main button. Negative counts change no
     * visibility but still write the number.
     */
    public void setProductQuantity(long count){
        if(count > 0){
            showCounter();
        }else if(count == 0){
            showMainButton();
        }
        setProductCount(count);
    }

    public interface ProductActionListener {
        void onMainClick();
        void onAdd();
        void onSubtract();
    }

}
