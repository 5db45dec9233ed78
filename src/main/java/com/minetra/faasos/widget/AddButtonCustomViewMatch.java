/*
 * Draws an add button that turns into a minus/quantity/plus counter, from the match layout. The
 * switch happens at once through setProductQuantity or animated through animateToCounter. There is
 * no animated way back; returning to the button happens only through the instant showAddButton.
 * Taps on the button and both icons reach a MatchCounterListener via onClick. The end of the
 * counter animation is reported through that listener's onAddButtonShown.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.behrouzbiryani.R;

public class AddButtonCustomViewMatch extends RelativeLayout implements View.OnClickListener {

    public ImageView subProductIcon;
    public ImageView addProductIcon;
    public Button addButton;

    public TextView quantityText;
    public RelativeLayout counterLayout;
    public MatchCounterListener listener;


    /**
     * Reloaded on each animateToCounter call and kept in fields so the listeners can start one
     * another.
     */
    public Animation fadeInAnim;

    public Animation scaleFadeOutAnim;


    public Animation translateAnim;
    public Animation translateLeftAnim;


    /**
     * onAddButtonShown is the only animation callback, and it fires when the counter has appeared,
     * not the button.
     */
    public interface MatchCounterListener {
        void onAddClick();
        void onSubtractClick();
        void onMainButtonClick();
        void onAddButtonShown();
    }

    /**
     * Skips init, so the view fields stay null until init runs.
     */
    public AddButtonCustomViewMatch(Context context) {
        super(context);
    }

    public AddButtonCustomViewMatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setListener(MatchCounterListener listener) {
        this.listener = listener;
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
     * For example, 4 shows the counter with "4", and 0 shows the add button with "1" behind it. A
     * negative value keeps the current visibility but shows the number.
     */
    public void setProductQuantity(long quantity) {
        if (quantity > 0)
            showCounter();
        else if (quantity == 0)
            showAddButton();
        setProductCount(quantity);
    }

    /**
     * INVISIBLE keeps the icons' space in the layout, and resource 0 removes the counter
     * background.
     */
    public void showAddButton() {
        subProductIcon.setVisibility(View.INVISIBLE);
        addProductIcon.setVisibility(View.INVISIBLE);
        quantityText.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.VISIBLE);
        counterLayout.setBackgroundResource(0);
    }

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

    public final void bindViews() {
        addButton = findViewById(R.id.btn_add);
        addProductIcon = findViewById(R.id.tvAddProduct);
        subProductIcon = findViewById(R.id.tvSubProduct);
        quantityText = findViewById(R.id.tvCurrentQuantity);
        counterLayout = findViewById(R.id.ll_CounterLayout);
    }

    public void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_add_button_match, this);
        bindViews();
        setClickListeners();
    }

    /**
     * Only the scale-out is started here. Its start listener slides both icons, and the left
     * slide's end gives the quantity text its fade-in. The animations must be loaded before
     * setUpCounterAnimationListeners reads them.
     */
    public void animateToCounter() {
        scaleFadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_and_fade_out);
        translateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate);
        translateLeftAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_left);
        fadeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_in);
        setUpCounterAnimationListeners();
        counterLayout.setBackgroundResource(R.drawable.add_button_bg);
        addButton.startAnimation(scaleFadeOutAnim);
    }


    public final void setUpCounterAnimationListeners() {
        scaleFadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                addProductIcon.startAnimation(translateAnim);
                subProductIcon.startAnimation(translateLeftAnim);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The button is hidden only once its scale-out ends, so it stays visible while it
                // fades and the icons slide.
                addButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        translateLeftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                subProductIcon.setVisibility(View.VISIBLE);
                addProductIcon.setVisibility(View.VISIBLE);
                // Uses setAnimation rather than startAnimation. The fade's end shows the text and
                // notifies the listener.
                quantityText.setAnimation(fadeInAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                quantityText.setVisibility(View.VISIBLE);
                // No null check here, so setListener must run before animateToCounter.
                listener.onAddButtonShown();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }



    public final void setClickListeners() {
        addButton.setOnClickListener(this);
        subProductIcon.setOnClickListener(this);
        addProductIcon.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Taps are dropped while the listener is null, and other ids fall through.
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
     * Affects only the add button's text caps; the quantity text is untouched.
     */
    public void setCaps(boolean isCaps){
        addButton.setAllCaps(isCaps);
    }



    /**
     * Logs every call at error level under the tag "Search". It skips super, so only the three
     * children's clickability changes.
     */
    @Override
    public void setEnabled(boolean enabled) {
        Log.e("Search","SetEnabled : "+enabled);
        addButton.setClickable(enabled);
        subProductIcon.setClickable(enabled);
        addProductIcon.setClickable(enabled);
    }

}
