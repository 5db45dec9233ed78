/*
 * Draws an add-to-cart control that switches between a single add button and a minus/quantity/plus
 * counter. It switches either at once through setProductQuantity or through chained animations in
 * animateToCounter and animateToAddButton. The attribute constructor inflates the layout, binds
 * the five child views and routes clicks from the button and both icons to one CounterListener
 * through onClick. Each animated switch reloads its animations, wires their listeners and starts
 * only the first one; the listeners then start the rest and set the final visibilities.
 */
package com.minetra.faasos.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.behrouzbiryani.R;

public class AddButtonCustomView extends RelativeLayout implements View.OnClickListener {

    public ImageView subProductIcon;
    public ImageView addProductIcon;
    public Button addButton;

    public TextView quantityText;
    public RelativeLayout counterLayout;
    public CounterListener listener;


    /**
     * Animations are reloaded on each animate call. These fields hold only the latest set, so the
     * listener callbacks can start one another.
     */
    public Animation fadeInAnim;

    public Animation fadeOutAnim;

    public Animation scaleFadeInAddAnim;

    public Animation scaleFadeOutAnim;


    public Animation translateAnim;
    public Animation translateLeftAnim;

    public Animation translateRightFadeOutAnim;
    public Animation translateLeftFadeOutAnim;

    /**
     * The three click callbacks come from onClick. onCounterShown and onAddButtonShown fire only
     * at the end of the animated switches, never from showCounter or showAddButton.
     */
    public interface CounterListener {
        void onAddClick();
        void onSubtractClick();
        void onMainButtonClick();
        void onCounterShown();
        void onAddButtonShown();
    }

    /**
     * This constructor skips init, so no layout is inflated and every view field stays null until
     * init is called.
     */
    public AddButtonCustomView(Context context) {
        super(context);
    }

    public AddButtonCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setListener(CounterListener listener) {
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
     * A positive quantity shows the counter, zero shows the add button, and a negative one changes
     * no visibility. The text is set last: 3 shows "3", while 0 shows "1" behind the add button.
     */
    public void setProductQuantity(long quantity) {
        if (quantity > 0)
            showCounter();
        else if (quantity == 0)
            showAddButton();
        setProductCount(quantity);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space in the layout, and resource 0
     * removes the counter background.
     */
    public void showAddButton() {
        subProductIcon.setVisibility(View.INVISIBLE);
        addProductIcon.setVisibility(View.INVISIBLE);
        quantityText.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.VISIBLE);
        counterLayout.setBackgroundResource(0);
    }

    /**
     * Leaves the add button invisible and the three counter views visible, and sets the counter
     * background. It runs no animation and fires no listener callback.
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
     * Must run after inflate, because findViewById finds only children that the inflated layout
     * added to this view.
     */
    public final void bindViews() {
        addButton = findViewById(R.id.btn_add);
        addProductIcon = findViewById(R.id.tvAddProduct);
        subProductIcon = findViewById(R.id.tvSubProduct);
        quantityText = findViewById(R.id.tvCurrentQuantity);
        counterLayout = findViewById(R.id.ll_CounterLayout);
    }

    public void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_add_button, this);
        bindViews();
        setClickListeners();
    }

    /**
     * Only quantityText's fade-out is started here. Its start listener launches the two icon
     * slides, and the right slide's start launches the add button's scale-in. Loading must come
     * before setUpAddAnimationListeners, which reads these fields.
     */
    public void animateToAddButton() {
        scaleFadeInAddAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_and_fade_in_add_btn);
        translateRightFadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_right_fade_out);
        translateLeftFadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_translate_to_left_fade_out);
        fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fade_out);
        setUpAddAnimationListeners();
        quantityText.startAnimation(fadeOutAnim);
        counterLayout.setBackgroundResource(0);
    }


    public final void setUpAddAnimationListeners() {
        scaleFadeInAddAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is the last step of the switch back to the button. The listener is called
                // without a null check, so setListener must have run before animateToAddButton.
                addButton.setVisibility(View.VISIBLE);
                listener.onAddButtonShown();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        translateRightFadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The add button becomes visible as soon as the sub icon starts sliding out, so
                // the two show together while the scale-in runs.
                addButton.setVisibility(View.VISIBLE);
                addButton.startAnimation(scaleFadeInAddAnim);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the sub icon when its slide ends. The add icon and the quantity text are
                // hidden by the left slide's end instead.
                subProductIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        translateLeftFadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addProductIcon.setVisibility(View.INVISIBLE);
                quantityText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                subProductIcon.startAnimation(translateRightFadeOutAnim);
                addProductIcon.startAnimation(translateLeftFadeOutAnim);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                quantityText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Starts with the add button's scale-out. Its start listener slides both icons in, and the
     * left slide's end reveals the icons and hands the quantity text its fade-in. The counter
     * background is set first, so it shows while the button fades.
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
                // setAnimation attaches fadeInAnim to the text instead of calling startAnimation.
                // The fade's end makes the text visible and fires onCounterShown.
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
                // Called without a null check, so a listener must be set before animateToCounter.
                listener.onCounterShown();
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
        // With no listener set, taps are ignored. Ids other than the three bound children fall
        // through without a call.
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
     * super.setEnabled is not called, so only the three children's clickability changes and this
     * layout's own enabled state stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        addButton.setClickable(enabled);
        subProductIcon.setClickable(enabled);
        addProductIcon.setClickable(enabled);
    }

    /**
     * Only the add button gets the disabled background and becomes unclickable. The plus and minus
     * icons keep their click handling.
     */
    public void setDisable(){
        addButton.setBackgroundResource(R.drawable.add_to_cart_btn_disable);
        addButton.setClickable(false);
    }


    public void setAddButtonLabel(String text) {
        addButton.setText(text);
    }

    public void setAddButtonTypeface(Typeface typeface) {
        addButton.setTypeface(typeface);
    }
}
