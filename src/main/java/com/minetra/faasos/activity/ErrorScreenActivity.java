/*
 * A full-screen error page that chooses one of several layouts from an integer intent extra and
 * routes its single action button by a string tag. onCreate binds the views, creates the brand
 * view model, reads the extras, wires the listeners and then fills the views for the requested
 * type. Each show method sets the title, description, image and a button tag. onClick switches on
 * that tag to go home, retry, dial, open an update link or return to a product listing. Leaving
 * through setResultAndFinish reports RESULT_OK to the caller.
 */
package com.minetra.faasos.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseNavigationActivity;
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.utils.NetworkUtils;

import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.media.AppUtils;
import app.media.EdgeToEdgeHelper;
import app.startup.BrandErrorViewModel;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants;

public class ErrorScreenActivity extends BaseNavigationActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so every method that touches a view
     * depends on that call having run first.
     */
    @BindView(R.id.navigation)
    public View bottomNavigationBar;
    @BindView(R.id.ea_iv_error_imageView)
    public ImageView errorImageView;
    @BindView(R.id.ea_tv_error_title)
    public TextView errorTitleTextView;
    @BindView(R.id.ea_tv_error_description)
    public TextView errorDescription;
    @BindView(R.id.ea_btn_error)
    public Button errorBtn;
    @BindView(R.id.ll_iv_close)
    public LinearLayout llClose;
    @BindView(R.id.tvPreviousLocation)
    public TextView previousLocationView;
    /**
     * readIntentExtras overwrites this with getStringExtra, which yields null when the extra is
     * absent, hence the null check before showing the previous-location variant.
     */
    public String userLocationId = "";
    public BrandErrorViewModel brandErrorViewModel;
    /**
     * Stays -1 until readIntentExtras runs. navigateToProductListingOrFinish reads it again later
     * to decide whether to look up a brand.
     */
    public int errorScreenType = -1;

    /**
     * The intent carries no extras. Without "error_screen_type" the type falls back to NO_SCREEN
     * and the activity finishes as soon as it is created.
     */
    public static Intent createIntent(Context context){
        return new Intent(context,ErrorScreenActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_error_layout;
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public void onNavigationClick() {
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public String getScreenName() {
        return "ERROR";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code of the force update page
        if (requestCode == 23) {
            // Result code and data are ignored, so any return from the update link started in
            // onClick closes this screen as OK.
            setResultAndFinish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never runs the brand lookup that the close icon may trigger. It finishes with
        // RESULT_OK for every error type.
        setResultAndFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. Views must be bound before listeners and content are set, and the
        // extras must be read before showErrorByType picks the layout.
        ButterKnife.bind(this);
        initViewModel();
        readIntentExtras();
        setupClickListeners();
        showErrorByType();
        EdgeToEdgeHelper.INSTANCE.enableEdgeToEdge(this);
        setupWindowInsets();
    }

    public final void setupWindowInsets() {
        // The listener sits on the outer container but pads the inner child by the top inset, then
        // consumes the insets so descendants do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.error_layout_container), (v, insets) -> {
            View view = findViewById(R.id.child_error_container);
            EdgeToEdgeHelper.INSTANCE.applyInsets(view, insets.getSystemWindowInsetTop());
            return insets.consumeSystemWindowInsets();
        });
    }

    public final void setupClickListeners() {
        errorBtn.setOnClickListener(this);
        llClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ea_btn_error:
                // The tag was stored by setErrorButton in whichever show method ran, so the
                // button's action always matches the layout chosen at creation.
                String tag = (String) v.getTag();
                switch (tag) {
                    case "empty_cart_tag":
                    case "no_orders":
                        // Empty cart and no orders both lead to the home screen, passing this
                        // screen's path as the source.
                        ScreenNavigator.openScreen("homeScreen", this, BundleFactory.sourceScreenBundle("TAB", getScreenPath()));
                        break;
                    case "no_product_found_tag":
                        navigateToProductListingOrFinish();
                        break;
                    case "user_blocked_tag":
                        launchRedirectScreen();
                        break;
                    case "address_not_found":
                    case "store_not_found_show_previous_store":
                    case "no_notification_tag":
                        openHomeScreen();
                        break;
                    case "no_internet":
                        // A retry only closes the screen once connectivity is back. Otherwise the
                        // tap leaves everything as it is.
                        if (NetworkUtils.isNetworkConnected(this)) {
                            finish();
                        }
                        break;
                    case "store_not_found_tag":
                        openLocationScreenWithQuery(getScreenName());
                        break;
                    // Deliberately does nothing.
                    case "generic_error_tag":
                        break;
                    case "force_update_tag":
                        String forceUpdateUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=en";

                        // The extra replaces the default link only when it is present and
                        // non-empty.
                        if (getIntent() != null && getIntent().hasExtra("force_update_url") && !getIntent().getStringExtra("force_update_url").isEmpty()) {
                            forceUpdateUrl = getIntent().getStringExtra("force_update_url");
                        }
                        try {
                            // Request code 23 is what onActivityResult matches to finish this
                            // screen after the user returns.
                            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdateUrl)), 23);
                        }catch (ActivityNotFoundException anf){
                            // If no app can open the link, the screen stays open and the failure
                            // is tracked. The method name comes from the first stack frame of a
                            // new Throwable, which is the method that creates it, here onClick.
                            brandErrorViewModel.trackError(getResources().getString(R.string.force_update_flag_true), new Throwable().getStackTrace()[0].getMethodName(), anf.getMessage(), getScreenPath());
                        }
                        break;
                }
                break;
            case R.id.ll_iv_close:
                // The close icon may open a product listing first, for the no-products type only.
                // Every other type simply finishes with RESULT_OK.
                navigateToProductListingOrFinish();
                break;
        }
    }

    public final void setResultAndFinish() {
        setResult(RESULT_OK);
        finish();
    }

    public final void readIntentExtras() {
        // A missing type defaults to NO_SCREEN, which showErrorByType handles by finishing
        // immediately.
        errorScreenType = getIntent().getIntExtra("error_screen_type", ErrorScreenConstants.NO_SCREEN);
        userLocationId = getIntent().getStringExtra("user_location_id_key");
    }

    public final void showErrorByType() {
        // STORE_NOT_FOUND and BRAND_NOT_FOUND show the same texts and tag and differ only in the
        // tracked label. Any value without a case falls to the server error layout.
        switch (errorScreenType) {
            case ErrorScreenConstants.EMPTY_ADDRESS:
                showEmptyAddress();
                break;
            case ErrorScreenConstants.EMPTY_CART:
                showEmptyCart();
                break;
            case ErrorScreenConstants.STORE_NOT_FOUND:
                showNoStoreFound();
                break;
            case ErrorScreenConstants.BRAND_NOT_FOUND:
                showNoBrandFound();
                break;
            case ErrorScreenConstants.NO_INTERNET:
                showNoInternet();
                break;
            case ErrorScreenConstants.NO_PRODUCTS_FOUND:
                showNoProductFound();
                break;
            case ErrorScreenConstants.NO_NOTIFICATION:
                showNoNotification();
                break;
            case ErrorScreenConstants.NO_ORDERS:
                showEmptyOrders();
                break;
            case ErrorScreenConstants.USER_BLOCKED:
                showUserBlocked();
                break;
            case ErrorScreenConstants.FORCE_UPDATE:
                showForceUpdateError();
                break;
            case ErrorScreenConstants.PREVIOUS_LOCATION_STORE_NOT_FOUND:
                // Without a location id nothing is filled in, so the layout keeps its default
                // content.
                if (userLocationId != null && !userLocationId.isEmpty()) {
                    showNoStoreFoundWithPreviousLocation(userLocationId);
                }
                break;
            case ErrorScreenConstants.NO_SCREEN:
                // Finishes without setting a result. onCreate still goes on to run its
                // edge-to-edge and insets setup after this returns.
                finish();
                break;
            default:
                showServerError();
                break;
        }
    }

    public final void setErrorTitle(String title) {
        errorTitleTextView.setText(title);
    }

    public final void setErrorDescription(String description) {
        errorDescription.setText(description);
    }

    public final void setErrorImage(int resId) {
        errorImageView.setImageResource(resId);
    }

    public final void setErrorButton(String text, String tag) {
        errorBtn.setText(text);
        // The tag is the key onClick switches on, so each show method must pair its text with one
        // of the handled tags.
        errorBtn.setTag(tag);
    }

    public final void hideCloseButton() {
        // INVISIBLE keeps the view's space in the layout, so the content does not shift when the
        // close icon is hidden.
        llClose.setVisibility(View.INVISIBLE);
    }

    public final void showCloseButton() {
        llClose.setVisibility(View.VISIBLE);
    }

    public final void hideErrorButton() {
        errorBtn.setVisibility(View.INVISIBLE);
    }

    public final void showErrorButton() {
        errorBtn.setVisibility(View.VISIBLE);
    }

    public final void showErrorDescription() {
        errorDescription.setVisibility(View.VISIBLE);
    }

    /**
     * The close icon is left at whatever visibility the layout gives it.
     */
    public final void showEmptyCart() {
        showErrorDescription();
        showErrorButton();
        setErrorButton(getString(R.string.empty_cart_button), "empty_cart_tag");
        setErrorTitle(getString(R.string.empty_cart_title));
        setErrorDescription(getString(R.string.empty_cart_desc));
        setErrorImage(R.drawable.img_empty_cart);
        viewModel.trackErrorScreen("EMPTY CART");
    }

    public final void showEmptyAddress() {
        showErrorDescription();
        showErrorButton();
        setErrorTitle(getString(R.string.ea_empty_address_title));
        setErrorDescription(getString(R.string.ea_empty_address_desc));
        setErrorButton(getString(R.string.ea_address_error_button_label), "address_not_found");
        setErrorImage(R.drawable.img_empty_address_sure);
        viewModel.trackErrorScreen("EMPTY ADDRESS");
    }

    public final void showNoStoreFound() {
        hideCloseButton();
        showErrorDescription();
        showErrorButton();
        setErrorTitle(getString(R.string.ea_store_error_title));
        setErrorDescription(getString(R.string.ea_store_error_desc));
        setErrorButton(getString(R.string.ea_store_error_button_label), "store_not_found_tag");
        setErrorImage(R.drawable.img_no_store_found);
        viewModel.trackErrorScreen("NO STORE FOUND");
    }

    /**
     * The only layout that reveals previousLocationView, showing the raw location id passed in
     * from the extras.
     */
    public final void showNoStoreFoundWithPreviousLocation(String userLocationId) {
        hideCloseButton();
        showErrorDescription();
        showErrorButton();
        setErrorTitle(getString(R.string.ea_store_error_previous));
        setErrorDescription(getString(R.string.ea_store_error_desc_previous));
        setErrorButton(getString(R.string.ea_store_error_button_label_previous), "store_not_found_show_previous_store");
        previousLocationView.setVisibility(View.VISIBLE);
        previousLocationView.setText(userLocationId);
        setErrorImage(R.drawable.ic_store_unavailable);
        viewModel.trackErrorScreen("NO STORE FOUND");
    }

    /**
     * Unlike most types, this one makes no trackErrorScreen call and leaves the description's
     * visibility to the layout.
     */
    public final void showNoProductFound() {
        showCloseButton();
        showErrorButton();
        setErrorTitle(getString(R.string.not_on_your_menu_yet));
        setErrorDescription(getString(R.string.no_item_found_text_search));
        setErrorButton(getString(R.string.ea_address_error_button_label), "no_product_found_tag");
        setErrorImage(R.drawable.img_error_no_product);
    }

    public final void showNoNotification() {
        showCloseButton();
        showErrorButton();
        setErrorTitle(getString(R.string.no_notification_text));
        setErrorDescription(getString(R.string.no_notification_desc_text));
        setErrorButton(getString(R.string.ea_address_error_button_label), "no_notification_tag");
        setErrorImage(R.drawable.img_notification);
    }

    public final void showNoBrandFound() {
        hideCloseButton();
        showErrorDescription();
        showErrorButton();
        setErrorTitle(getString(R.string.ea_store_error_title));
        setErrorDescription(getString(R.string.ea_store_error_desc));
        setErrorButton(getString(R.string.ea_store_error_button_label), "store_not_found_tag");
        setErrorImage(R.drawable.img_no_store_found);
        viewModel.trackErrorScreen("NO BRAND FOUND");
    }

    public final void showNoInternet() {
        showCloseButton();
        showErrorDescription();
        showErrorButton();
        setErrorButton(getString(R.string.reload_the_screen), "no_internet");
        setErrorTitle(getString(R.string.ea_no_internet_title));
        setErrorDescription(getString(R.string.ea_internet_error_description));
        setErrorImage(R.drawable.img_no_internet);
        viewModel.trackErrorScreen("NO INTERNET");
    }

    /**
     * The action button is hidden, so no tag is set for this layout. A pending generic error is
     * tracked once and then cleared, so a later screen does not report it again.
     */
    public final void showServerError() {
        showCloseButton();
        showErrorDescription();
        hideErrorButton();
        setErrorTitle(getString(R.string.ea_generic_error_title));
        setErrorDescription(getString(R.string.ea_generic_error_desc));
        setErrorImage(R.drawable.img_server_error);
        viewModel.trackErrorScreen("SERVER ERROR");
        LiveDataCallAdapter.GenericError genericError = viewModel.getGenericError();
        if (genericError != null) {
            viewModel.trackServerError(genericError);
            viewModel.clearGenericError();
        }
    }

    public final void showEmptyOrders() {
        showCloseButton();
        // Passes the resource id straight to setText rather than going through setErrorTitle.
        errorTitleTextView.setText(R.string.ol_you_have_no_orders_label);
        setErrorDescription(getString(R.string.ol_you_have_no_orders_desc));
        showErrorButton();
        setErrorButton(getString(R.string.ol_order_now_label), "no_orders");
        setErrorImage(R.drawable.img_empty_live_order);
        viewModel.trackErrorScreen("EMPTY ORDERS");
    }

    public final void showUserBlocked() {
        hideCloseButton();
        showErrorButton();
        setErrorTitle(getString(R.string.ea_blocked_error_title));
        // The description string is turned into styled text before display, unlike the plain
        // strings used by the other layouts.
        errorDescription.setText(AppUtils.toSpanned(getString(R.string.ea_blocked_error_description)));
        setErrorButton(getString(R.string.ea_blocked_error_button_label), "user_blocked_tag");
        setErrorImage(R.drawable.img_user_blocked);
        viewModel.trackErrorScreen("USER_BLOCKED");
    }

    public void launchRedirectScreen() {
        ScreenNavigator.dialNumber(this, getCallCenterNumber());
    }

    public final void showForceUpdateError() {
        hideCloseButton();
        // The title is built as styled text with an inline drawable alongside the string.
        errorTitleTextView.setText(AppUtils.toSpannableWithIcon(this, getString(R.string.ea_savor_new_flavour), getDrawable(R.drawable.ic_eat_sure_icon)));
        setErrorDescription(getString(R.string.ea_savor_new_flavour_desc));
        setErrorImage(R.drawable.img_force_update);
        showErrorButton();
        setErrorButton(getString(R.string.ea_savor_flavor_update_btn), "force_update_tag");
        viewModel.trackErrorScreen("FORCE UPDATE");
    }

    /**
     * A brand lookup happens only for the no-products type with a positive brand_id. A missing id
     * (-1) or 0 finishes at once.
     */
    public final void navigateToProductListingOrFinish() {
        if (errorScreenType == ErrorScreenConstants.NO_PRODUCTS_FOUND) {
            int brandId = getIntent().getIntExtra("brand_id", -1);
            if (brandId > 0) {
                LiveData<Brand> brandLiveData = brandErrorViewModel.getBrandLiveData(brandId);
                brandLiveData.observe(this, brand -> {
                    // Removing the observers on the first emission makes the callback run once. It
                    // opens the listing only for a non-null brand, then finishes either way.
                    brandLiveData.removeObservers(this);
                    if (brand != null) {
                        ScreenNavigator.openScreen("productListingScreen", this, BundleFactory.categoryCollectionBundle(brand.getBrandId(), brand.getBrandName(), -1, "BRAND", getScreenPath(), 0, brand.getClientSourceId()));
                    }
                    setResultAndFinish();
                });
            } else {
                setResultAndFinish();
            }
        } else {
            setResultAndFinish();
        }
    }
    public final void initViewModel() {
        // The view model is scoped to this activity, so it is retained across configuration
        // changes.
        brandErrorViewModel = ViewModelProviders.of(this).get(BrandErrorViewModel.class);
    }
}
