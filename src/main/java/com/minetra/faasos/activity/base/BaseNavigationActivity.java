/*
 * Base screen that inflates the layout a subclass names and wires a cart bar into it. onCreate
 * sets the content view from getLayoutId and then runs initViews, which finds the cart bar
 * container and makes this activity its click listener. A tap on that container opens the home
 * screen with its cart tab selected.
 */
package com.minetra.faasos.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.behrouzbiryani.R;
import com.minetra.faasos.constants.Constants;

import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;

public abstract class BaseNavigationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initViews; the click handler matches taps on this view's ID.
     */
    public ConstraintLayout cartViewContainer;

    /**
     * Every subclass layout must contain the cart views looked up in initViews, because the
     * container is used without a null check.
     */
    public abstract int getLayoutId();

    /**
     * Builds a bundle for the home screen with the "VIEW_CART" tag, the current screen path and
     * the cart tab's position, so the home screen opens on the cart tab.
     */
    public void openCart() {
        Bundle bundle = BundleFactory.homeTabPosition("VIEW_CART", getScreenPath(), Constants.HomeTabs.CART.getPosition());
        ScreenNavigator.openScreen("homeScreen", this, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNavigationClick() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or findViewById returns null and setting the
        // click listener fails.
        setContentView(getLayoutId());
        initViews();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void initViews() {
        AppCompatTextView tvViewCart = findViewById(R.id.tvViewCart);
        cartViewContainer = findViewById(R.id.constraintViewCartContainer);
        ConstraintLayout parentViewCartContainer = findViewById(R.id.parentViewCartContainer);
        AppCompatTextView tvItems = findViewById(R.id.tvItems);
        AppCompatTextView tvPrice = findViewById(R.id.tvPrice);
        cartViewContainer.setOnClickListener(this);

    }

    /**
     * Only the cart bar container is handled; clicks on any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.constraintViewCartContainer:
                openCart();
                break;
        }
    }
}
