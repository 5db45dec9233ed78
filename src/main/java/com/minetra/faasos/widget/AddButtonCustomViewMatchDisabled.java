/*
 * Shows either a single add button or a minus/quantity/plus counter for one product, and forwards
 * taps on these to a ButtonActionListener. The layout is inflated from XML and its child views are
 * bound to the public fields. setProductQuantity decides which of the two modes is visible and
 * writes the count. The counter mode also puts a background drawable on counterLayout, and the
 * button mode removes it. Only the attribute constructor inflates and binds the children, so every
 * other method relies on the view having been built from XML.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.behrouzbiryani.R;

public class AddButtonCustomViewMatchDisabled extends RelativeLayout implements View.OnClickListener {

    public Button mainButton;
    public ImageView addIcon,subtractIcon;
    public TextView quantityText;
    /**
     * Assigned directly by the owner, since there is no setter. While it is null, taps on the
     * three views are ignored.
     */
    public ButtonActionListener actionListener;
    /**
     * Wraps the counter views. Its background is add_button_bg in counter mode and none in button
     * mode.
     */
    public RelativeLayout counterLayout;

    public AddButtonCustomViewMatchDisabled(Context context) {
        super(context);
    }

    /**
     * Calls init, which inflates the layout and fills the view fields. The one-argument
     * constructor above does not.
     */
    public AddButtonCustomViewMatchDisabled(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * A count of 0 is written as "1". In that case the text is already INVISIBLE because
     * showMainButton ran first, so the label is ready if the counter is shown later.
     */
    private void setProductCount(long count) {
        if (count == 0)
            count = 1;

        quantityText.setText(String.valueOf(count));
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's layout space, so switching modes does
     * not move the others. Passing resource 0 removes the counter background.
     */
    public void showMainButton(){
        subtractIcon.setVisibility(View.INVISIBLE);
        addIcon.setVisibility(View.INVISIBLE);
        quantityText.setVisibility(View.INVISIBLE);
        mainButton.setVisibility(View.VISIBLE);
        counterLayout.setBackgroundResource(0);
    }

    /**
     * Each view is changed only when it is not already in the target state. The background is set
     * on every call.
     */
    public void showCounter(){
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
        addIcon.setVisibility(View.VISIBLE);
        counterLayout.setBackgroundResource(R.drawable.add_button_bg);
    }

    public final void bindViews() {
        mainButton = findViewById(R.id.btn_add);
        addIcon = findViewById(R.id.tvAddProduct);
        subtractIcon = findViewById(R.id.tvSubProduct);
        quantityText = findViewById(R.id.tvCurrentQuantity);
        counterLayout = findViewById(R.id.ll_CounterLayout);

    }

    /**
     * The order matters: the layout must be inflated before findViewById can find the children,
     * and they must be bound before listeners can be attached to them.
     */
    public void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_add_button_match_disable, this);
        bindViews();
        setClickListeners();
    }

    public final void setClickListeners() {
        mainButton.setOnClickListener(this);
        subtractIcon.setOnClickListener(this);
        addIcon.setOnClickListener(this);
    }

    /**
     * Dispatches on the tapped view's id. Ids other than the three known ones fall through without
     * any call.
     */
    @Override
    public void onClick(View v) {
        if (actionListener != null) {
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
    }

    /**
     * Only the clickability of the three child views is changed.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mainButton.setClickable(enabled);
        subtractIcon.setClickable(enabled);
        addIcon.setClickable(enabled);
    }

    public void setMainButtonText(String mainButtonText){
        mainButton.setText(mainButtonText);
    }
    /**
     * Positive counts show the counter, and zero shows the add button. For example, 3 gives the
     * counter with "3", and 0 gives the button. A negative count leaves visibility as it was and
     * writes the negative number.
     */
    public void setProductQuantity(long count){
        if(count > 0){
            showCounter();
        }else if(count == 0){
            showMainButton();
        }

        setProductCount(count);
    }

    public interface ButtonActionListener {
        void onMainClick();
        void onAdd();
        void onSubtract();
    }




}
