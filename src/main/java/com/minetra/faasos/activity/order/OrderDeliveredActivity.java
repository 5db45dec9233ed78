/*
 * Shows the screen that follows a delivered order and offers two ways out of it. onCreate inflates
 * the layout and enables edge-to-edge drawing, applying the top inset to the child container. It
 * then binds views and calls init, which wires the clicks, copies driver name, parent order id,
 * order crn and order id from the intent extras, and reports a screen view through
 * FeedbackViewModel. Those four values are saved to and restored from instance state under the
 * same keys as the extras. The button opens help and support for orderId, while the close row and
 * the back key both go to the home screen.
 */
package com.minetra.faasos.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.library.helpandsupport.api.UrlProvider;

import androidx.lifecycle.ViewModelProviders;

import app.media.EdgeToEdgeHelper;
import app.viewmodel.FeedbackViewModel;
import app.dialogs.ScreenNavigator;
import app.dialogs.BundleFactory;

public class OrderDeliveredActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_iv_close)
    public LinearLayout llClose;
    @BindView(R.id.ea_btn_error)
    public Button btn;

    /**
     * Filled from the intent extras and from saved state; nothing else in this class writes them.
     */
    public String driverName, parentOrderId;
    /**
     * These defaults hold only when the intent has no extras, because Bundle.getInt returns 0 for
     * a missing key, so present extras without order_crn leave orderCrn at 0 rather than -1.
     */
    public int orderCrn = -1, orderId = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, OrderDeliveredActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Back goes through openHomeScreen, the same route as the close row, instead of the
        // default finish.
        openHomeScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_delivered);
        EdgeToEdgeHelper.INSTANCE.enableEdgeToEdge(this);
        setupWindowInsets();
        // Binding must happen before init, because setClickListeners dereferences btn and llClose,
        // which are null until ButterKnife fills them.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "ORDER DELIVERED";
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public void onNavigationClick() {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            driverName = savedInstanceState.getString("order_driver_name");
            parentOrderId = savedInstanceState.getString("parent_order_id");
            // This runs after onCreate, so restored values replace the ones loadOrderExtras copied
            // from the intent.
            orderCrn = savedInstanceState.getInt("order_crn");
            orderId = savedInstanceState.getInt("order_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("order_driver_name", driverName);
        outState.putString("parent_order_id", parentOrderId);
        outState.putInt("order_crn", orderCrn);
        outState.putInt("order_id", orderId);
    }

    public final void setupWindowInsets() {
        // The listener sits on the outer container but pads the child container by the top system
        // inset, and consuming the insets stops them reaching the container's children.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.order_delivered_container), (view, insets) -> {
            View child = findViewById(R.id.child_order_container);
            EdgeToEdgeHelper.INSTANCE.applyInsets(child, insets.getSystemWindowInsetTop());
            return insets.consumeSystemWindowInsets();
        });
    }

    public final void setClickListeners() {
        btn.setOnClickListener(this);
        llClose.setOnClickListener(this);
    }

    public final void openHelpAndSupport() {
        // orderId is sent as it stands, so it is 0 when no extras supplied one.
        ScreenNavigator.openScreen(
                "ProfileWebviewScreen",
                this,
                BundleFactory.termsPrivacyBundle("ORDER TRACKING", "helpAndSupportScreen", UrlProvider.INSTANCE.getHelpAndSupportUrl(),
                                                 orderId, getScreenPath(), "", -1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ea_btn_error:
                openHelpAndSupport();
                break;
            case R.id.ll_iv_close:
                openHomeScreen();
                break;
        }
    }

    public final void init() {
        FeedbackViewModel viewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        setClickListeners();
        loadOrderExtras();
        viewModel.trackScreenViewed("ORDER DELIVERED");
    }

    public final void loadOrderExtras() {
        // getExtras is read twice, and the inner null check repeats the outer one on the same
        // bundle.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                driverName = bundle.getString("order_driver_name");
                parentOrderId = bundle.getString("parent_order_id");
                orderCrn = bundle.getInt("order_crn");
                orderId = bundle.getInt("order_id");
            }
        }
    }
}
