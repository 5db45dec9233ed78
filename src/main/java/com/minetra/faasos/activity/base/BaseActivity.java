/*
 * Base screen class that wraps each subclass layout in one of two shells and turns banner deep
 * links into screen launches. One shell has a collapsing toolbar; the other has a bottom cart bar
 * and a location banner. onCreate gets three activity-scoped view models, records the screen and
 * network type, and builds screenPath. A later call to setContentView is then routed through
 * setupLayout by hasHeader. Cart, price and address views are fed by LiveData observers tied to
 * this activity's lifecycle. Deep links are split on slashes, parsed into key/value maps and
 * resolved through catalog lookups before an intent is started.
 */
package com.minetra.faasos.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity;
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine;
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler;
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata;
import com.minetra.faasos.library.utils.BusinessUtils;
import com.minetra.faasos.library.utils.NetworkUtils;
import com.minetra.faasos.widget.HeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.userexperior.UserExperior;

import brand.viewmodel.BrandViewModel;
import app.cart.callback.IndexListener;
import app.dialogs.AlertDialogs;
import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;
import app.media.AppUtils;
import app.media.ViewEffectsKt;
import app.startup.AppStateViewModel;
import app.startup.CatalogViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import kotlin.ranges.IntRange;

/**
 * Serves as its own AppBarLayout offset listener, registered in setupToolbar, and as the in-app
 * notification button listener, registered in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener, InAppNotificationButtonListener {

    /**
     * Set by initViews, so it is only non-null when the header shell was inflated.
     */
    public Toolbar toolbar;
    public HeaderView collapsedHeaderView;
    public HeaderView expandedHeaderView;
    /**
     * Set only by inflateHomeLayout, so these views are null on header layouts. Any cart or
     * location method that touches them needs the base shell.
     */
    public ConstraintLayout bottomViewCart, locationView;
    public AppCompatTextView itemsText, totalPriceText;
    public AppBarLayout appBarLayout;
    /**
     * Flipped by onOffsetChanged so the collapsed header's visibility changes only when the bar
     * crosses the fully collapsed point. Starting false means the first partial offset hides the
     * collapsed header.
     */
    public boolean headerShown =false;
    public AppStateViewModel viewModel;
    public CatalogViewModel productViewModel;
    public BrandViewModel sessionViewModel;
    /**
     * Breadcrumb of screen names joined by "/", built by readScreenPath during onCreate and handed
     * on in navigation bundles.
     */
    public String screenPath = "";
    /**
     * Holds the last positive cart total. It is left unchanged when both prices in an emission are
     * zero or below, so the label keeps showing the previous value in that case.
     */
    public float totalPrice = 0;


    /**
     * Used by onCreate for tracking and by readScreenPath, so it must already work before the
     * subclass's own onCreate body runs.
     */
    public abstract String getScreenName();



    /**
     * Redirects a subclass's setContentView into one of the two wrapper shells. The shells call
     * super.setContentView themselves, so this override is not re-entered.
     */
    @Override
    public void setContentView(int layoutId) {
        setupLayout(layoutId);
    }


    /**
     * Order matters: the view models must exist before trackScreen, and readScreenPath needs
     * getIntent and getScreenName. Objects.requireNonNull makes onCreate throw if no default
     * notification instance is returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(AppStateViewModel.class);
        productViewModel = ViewModelProviders.of(this).get(CatalogViewModel.class);
        sessionViewModel = ViewModelProviders.of(this).get(BrandViewModel.class);
        viewModel.trackScreen(getScreenName());
        viewModel.saveNetworkType(NetworkUtils.getNetworkClass(this));
        readScreenPath();
        Objects.requireNonNull(CleverTapAPI.getDefaultInstance(this)).setInAppNotificationButtonListener(this);

    }

    /**
     * Starts session recording with a key read from string resources. It is not called from this
     * class.
     */
    public void startUserExperior(){
        UserExperior.startRecording(getApplicationContext(),getString(R.string.USER_EXPERIOR));

    }


    /**
     * Depends on sessionViewModel, so it only works after onCreate.
     */
    public final Boolean isLoggedIn(){
        return sessionViewModel.isUserRegistered();
    }


    /**
     * Acts only for the three listed sources and only when the base shell supplied locationView
     * and bottomViewCart. When shown, the banner drops the cart bar's elevation, and the close
     * icon hides it again.
     */
    public void updateLocationBanner(String source) {
        if (source.equals("PRODUCT LISTING") || source.equals("PRODUCT DETAIL") || source.equals("brandListScreen")) {
            if (locationView != null && bottomViewCart != null) {
                locationView.setVisibility(View.VISIBLE);
                bottomViewCart.setElevation(0);
                TextView tvMenuLocation = (TextView) locationView.findViewById(R.id.tv_menu_location);
                TextView tvChangeLocation = (TextView) locationView.findViewById(R.id.tv_change_loc);
                tvChangeLocation.setOnClickListener(v -> openChangeLocation());
                ImageView icoNotification = (ImageView) locationView.findViewById(R.id.iv_notification_status);
                ImageView icoNotificationClose = (ImageView) locationView.findViewById(R.id.iv_close_loc);
                icoNotificationClose.setOnClickListener(v->{
                    locationView.setVisibility(View.GONE);
                });

                TextView tvNotification = (TextView) locationView.findViewById(R.id.tv_notification_title);

                // When the default store value is 1, the banner shows the store metadata's title
                // and sub-message with a fixed icon, and a null metadata leaves the texts
                // unchanged. Any other value shows the selected address's locality instead.
                if (viewModel.getDefaultStore() == 1) {
                    StoreMetadata metaData = viewModel.getStoreMetadata();//Get metaData to show notification
                    icoNotification.setImageResource(R.drawable.ic_location_not_serviceable);
                    if(metaData!=null) {
                        tvNotification.setText(metaData.getTitleMsg());
                        tvMenuLocation.setText(metaData.getTitleSubMsg());
                    }
                } else {
                    bindLocalityText(tvMenuLocation);
                }
            }

        }
    }

    /**
     * Every status emission is passed to the listener first. A status of 3 then desaturates the
     * whole window, and any other value restores its colours.
     */
    public void observeOrderOpeningStatus(IndexListener indexListener) {
        OrderOpeningStatusHandler.INSTANCE.getOrderOpeningStatusLiveData().observe(this, orderOpeningStatus -> {
            indexListener.onIndexChanged(orderOpeningStatus);
            if (orderOpeningStatus==3) {
                ViewEffectsKt.desaturate(getWindow().getDecorView());
            } else {
                ViewEffectsKt.restoreColor(getWindow().getDecorView());
            }
        });
    }

    /**
     * Shows a toast, then re-checks the saved address, which may log out and navigate, and then
     * asks the view model to resync brand data.
     */
    public final void handleSignedOut(){
        AppUtils.showCustomToast(BaseActivity.this, getString(R.string.ea_you_are_signed_out_label));
       checkAddressCompletion();
       viewModel.syncBrandData();
    }

    /**
     * Reads the cart quantity once, because the observer removes itself on its first value. The
     * bar is shown only when product plus combo quantity is above zero, for example 2 + 1 = 3
     * shows it and 0 + 0 hides it. The network status flag is set to match.
     */
    public void observeCartVisibility() {
        if (hasCart()) {
            LiveData<CartTotalQuantity> liveData = viewModel.getCartTotalQuantity();
            liveData.observe(this, cartTotalQuantity -> {
                liveData.removeObservers(BaseActivity.this);
                if (cartTotalQuantity.getCartProductQuantity() + cartTotalQuantity.getCartComboQuantity() > 0) {
                    viewModel.setNetworkStatus(true);
                    this.bottomViewCart.setVisibility(View.VISIBLE);
                } else {
                    viewModel.setNetworkStatus(false);
                    this.bottomViewCart.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Runs the slide-down animation only when the cart bar is not already visible. The bar is made
     * visible and its quantity observed only after the animation ends.
     */
    public void slideDownCart() {
        if (bottomViewCart.getVisibility() != View.VISIBLE) {
            Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_animation);
            animSlideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setCartVisibility(View.VISIBLE);
                    observeCartQuantity();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            bottomViewCart.startAnimation(animSlideDown);
        }
    }

    /**
     * On screens without a cart the bar is forced to GONE whatever value is passed in. On cart
     * screens the requested visibility is applied and the quantity observer is attached.
     */
    public final void setCartVisibility(int visibility) {
        if (hasCart()) {
            viewModel.setNetworkStatus(true);
            this.bottomViewCart.setVisibility(visibility);
            observeCartQuantity();
        } else {
            viewModel.setNetworkStatus(false);
            this.bottomViewCart.setVisibility(View.GONE);
        }
    }

    /**
     * Each quantity emission updates the item count and then subscribes to the cart price, so the
     * price label follows every quantity change.
     */
    public void observeCartQuantity() {
        viewModel.getCartTotalQuantity().observe(this, cartTotalQuantityData -> {
            int itemsCount = 0 + cartTotalQuantityData.getCartProductQuantity() + cartTotalQuantityData.getCartComboQuantity();
            updateItemsCount(itemsCount);
            observeCartPrice();
        });
    }

    /**
     * A count of zero hides the bar and clears the network status flag instead of showing "0
     * items". For example, 3 becomes "3 items ".
     */
    public final void updateItemsCount(int itemsCount) {
        if (itemsCount != 0) {
            this.itemsText.setText(String.valueOf(itemsCount) + " items ");
        } else {
            this.bottomViewCart.setVisibility(View.GONE);
            viewModel.setNetworkStatus(false);
        }
    }

    /**
     * Null emissions are ignored. The stored total is replaced only when either price is positive,
     * then formatted and prefixed with the view model's currency symbol.
     */
    public final void observeCartPrice() {
        viewModel.getCartTotalPrice().observe(this, cartTotalPrice -> {
            if (cartTotalPrice != null) {
                if(cartTotalPrice.getCartProductPrice() > 0 ||
                        cartTotalPrice.getCartComboPrice() > 0){
                    totalPrice = (cartTotalPrice.getCartComboPrice()
                            + cartTotalPrice.getCartProductPrice());
                }
                String formattedPrice = BusinessUtils.getFloatWithPrecision(
                        totalPrice, -1);
                this.totalPriceText.setText(viewModel.getCurrencySymbol() + formattedPrice);
            }
        });
    }

    /**
     * Both header views show the same title from getPageTitle, which defaults to an empty string.
     */
    public void updateHeaderTitles() {
        collapsedHeaderView.setTitle(getPageTitle());
        expandedHeaderView.setTitle(getPageTitle());
    }

    /**
     * setSupportActionBar must run before setupActionBar, because setupActionBar reads
     * getSupportActionBar. Without it that call would find no action bar.
     */
    private void initViews() {
        appBarLayout = findViewById(R.id.appbar);
        toolbar = findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsingToolbar);
        collapsedHeaderView = findViewById(R.id.collapsed_header_view);
        expandedHeaderView = findViewById(R.id.expanded_header_view);
        Button toolbarButton = findViewById(R.id.toolbar_btn);
        TextView subtitle = findViewById(R.id.subtitle);
        setSupportActionBar(toolbar);
        setupActionBar();
        updateHeaderTitles();
    }

    /**
     * Opens the home screen with a DEEPLINK source and the current path, then finishes this
     * activity. The other open...Screen methods below also finish it after navigating.
     */
    public void openHomeScreen() {
        ScreenNavigator.openScreen("homeScreen", this, BundleFactory.sourceScreenBundle("DEEPLINK", getScreenPath()));
        finish();
    }

    /**
     * Uses startScreen rather than openScreen and passes only the current path.
     */
    public void openLocationScreenReplacing() {
        ScreenNavigator.startScreen("searchLocationScreen", this, BundleFactory.screenPathSimple(getScreenPath()));
        finish();
    }

    public void openLocationScreen() {
        ScreenNavigator.openScreen("searchLocationScreen", this, BundleFactory.screenPathSimple(getScreenPath()));
        finish();
    }

    public void openLocationScreenWithQuery(String query) {
        ScreenNavigator.openScreen("searchLocationScreen", this, BundleFactory.fromScreenBundle(getScreenPath(), query));
        finish();
    }

    /**
     * The address bundle carries both the path and this screen's name, with false as its third
     * argument.
     */
    public void openLocationScreenWithStore() {
        ScreenNavigator.openScreen("searchLocationScreen", this, BundleFactory.fromAddressScreen(getScreenPath(), getScreenName(), false));
        finish();
    }

    /**
     * A RESULT_OK reply for request code 14 also closes this screen. Other results only reach the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            finish();
        }
    }


    /**
     * Requires initViews to have set toolbar and appBarLayout, so it is only valid in the header
     * shell. That is why inflateHeaderLayout calls it last.
     */
    public final void setupToolbar() {
        toolbar.setNavigationOnClickListener((View v) -> {
            onNavigationClick();
        });
        appBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * Unlike the open... methods above, this keeps the current activity alive. It passes the
     * screen name where the query goes in openLocationScreenWithQuery.
     */
    public final void openChangeLocation() {
        ScreenNavigator.openScreen("searchLocationScreen", this, BundleFactory.fromScreenBundle(this.screenPath, getScreenName()));
    }


    public abstract void onNavigationClick();


    public void setHeaderTitle(String pageTitle) {
        collapsedHeaderView.setTitle(pageTitle);
        expandedHeaderView.setTitle(pageTitle);
    }

    /**
     * A null icon keeps the action bar's default up indicator, but the up button is enabled either
     * way.
     */
    public final void setupActionBar() {
        Drawable navigationIcon = getNavigationIcon();
        if (Objects.nonNull(navigationIcon)) {
            getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public abstract Drawable getNavigationIcon();


    /**
     * The observer stays attached, so the locality text follows every later address change. Null
     * addresses leave the text as it is.
     */
    public final void bindLocalityText(TextView tvMenuLocation) {
        viewModel.getUserSelectedAddress().observe(this, userAddress -> {
            if (userAddress != null) {
                tvMenuLocation.setText(userAddress.getLocalityName());
            }
        });
    }

    public void hideLocationView() {
        locationView.setVisibility(View.GONE);
    }

    /**
     * Inflates the subclass layout into the header shell's container, sets the shell as content,
     * and binds views. It then initialises the toolbar views before hooking navigation and offset
     * listeners, since setupToolbar uses views that initViews finds.
     */
    public void inflateHeaderLayout(int layoutResID) {
        RelativeLayout customLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_base_header, null);
        FrameLayout container = customLayout.findViewById(R.id.fl_activity_container);
        LinearLayout constraintLayout=customLayout.findViewById(R.id.navigation);
        getLayoutInflater().inflate(layoutResID, container, true);
        super.setContentView(customLayout);
        ButterKnife.bind(this, customLayout);
        initViews();
        setupToolbar();
    }

    /**
     * Binding happens after inflateHomeLayout has set the content view, and the one-shot cart
     * visibility check runs last.
     */
    public void inflateBaseLayout(int layoutResID) {
        ButterKnife.bind(this, inflateHomeLayout(layoutResID));
        observeCartVisibility();

    }

    /**
     * The cart and location views are looked up before setCartVisibility, which reads
     * bottomViewCart and would fail if it were still null. The bar starts hidden and is shown
     * later by observeCartVisibility.
     */
    public ConstraintLayout inflateHomeLayout(int layoutResID) {
        ConstraintLayout customLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_base_home, null);
        FrameLayout container = customLayout.findViewById(R.id.fl_container);
        bottomViewCart = customLayout.findViewById(R.id.bottomViewCart);
        locationView = customLayout.findViewById(R.id.fl_location);
        itemsText = customLayout.findViewById(R.id.tvItems);
        totalPriceText = customLayout.findViewById(R.id.totalPrice);
        getLayoutInflater().inflate(layoutResID, container, true);
        super.setContentView(customLayout);
        setCartVisibility(View.GONE);
        return customLayout;
    }


    /**
     * Subclasses choose the shell through hasHeader, which defaults to false and so selects the
     * base shell with the cart.
     */
    public final void setupLayout(int layoutResID) {
        if (hasHeader()) {
            inflateHeaderLayout(layoutResID);
        } else {
            inflateBaseLayout(layoutResID);
        }

    }

    /**
     * Appends this screen's name to the incoming path, for example "MENU/CART" plus "DETAIL" gives
     * "MENU/CART/DETAIL". Any incoming path ending in "HOME" restarts at "HOME", so "X/HOME" plus
     * "DETAIL" gives "HOME/DETAIL", and an empty name leaves just "HOME". An empty incoming path
     * gives "/DETAIL". If there is no intent, no extras or no key, the result is the screen name
     * alone.
     */
    public final void readScreenPath() {
        Intent intent = getIntent();
        if (Objects.nonNull(intent)) {
            Bundle bundle = intent.getExtras();
            if (Objects.nonNull(bundle)) {
                if (bundle.containsKey("screen_path_key")) {
                    String tempPath = bundle.getString("screen_path_key", "");
                    /**
                     * The previous screen is Home screen,
                     * so set screen path from Home screen to current screen
                     */
                    if (tempPath.endsWith("HOME")) {
                        this.screenPath = "HOME" + (!TextUtils.isEmpty(getScreenName()) ? "/" + getScreenName() : "");
                    } else {
                        this.screenPath = tempPath + "/" + getScreenName();
                    }
                } else {
                    screenPath = getScreenName();
                }
            }
        }
        if (TextUtils.isEmpty(screenPath)) {
            screenPath = getScreenName();
        }

    }

    // Turns the path segments after the type into key/value entries
    public final HashMap<String, String> parseDeeplinkParams(String[] data) {
        // Drops the first segment, which is the link type. Even counts pair up, so
        // ["ot","order_crn","12","is_takeaway","0"] gives {order_crn=12, is_takeaway=0}.
        String[] bundleArray = Arrays.copyOfRange(data, 1, data.length);
        IntRange indices = new IntRange(0, (bundleArray.length - 1) / 2);
        HashMap<String, String> jsonObject = new HashMap<>();
        int counter = 0;
        if (bundleArray.length > 0) {
            while (counter != bundleArray.length) {

                // Odd counts map each segment to "". For example ["bdp","brand_id","5","x"] gives
                // brand_id, 5 and x all mapped to "", so callers that check for an empty value do
                // nothing. A repeated key keeps its last value.
                if (bundleArray.length % 2 == 0) {
                    jsonObject.put(bundleArray[counter], bundleArray[counter + 1]);
                    counter += 2;
                } else {
                    jsonObject.put(bundleArray[counter], "");
                    counter += 1;
                }
            }
        }
        return jsonObject;
    }

    public String getScreenPath() {
        return screenPath;
    }

    public String getScreenDeepLinkPath() { return getScreenPath(); }
    public AppStateViewModel getBaseViewModel() { return viewModel; }

    /**
     * Splits on "/", so the type is the text before the first slash and split always yields at
     * least one segment. Any exception raised while dispatching, such as a null link or a
     * non-numeric id parsed directly in a branch, is printed and swallowed.
     */
    public void openDeeplink(String deeplink, CatalogViewModel productViewModel, boolean loginStatus, String source) {
        try {
            String[] data = deeplink.split("/");
            String type = "";
            if (data.length > 0) {
                type = data[0];
            }
            openBannerTarget(type, deeplink, productViewModel, data, loginStatus, source);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //banner target screens

    public final void openBannerTarget(String type, String deeplink, CatalogViewModel productViewModel, String[] data, Boolean loginStatus, String source) {


        // Each branch matches its type case-insensitively. Every screen launched from here is
        // tagged with a BANNER source plus the caller's source.
        if (type.equalsIgnoreCase("ttbs")) {
            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String brandId = jsonObject.get("brand_id");
            if (!TextUtils.isEmpty(brandId) && Objects.nonNull(brandId)) {

                Intent clickToBeSureWebView = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", BundleFactory.termsPrivacyBundle("BANNER", "orderTrackingZalriRexScreen", productViewModel.getClickToBeSureLink(Integer.parseInt(brandId)), -1, source, "", -1));
                startActivity(clickToBeSureWebView);
            }

        } else if (type.equalsIgnoreCase("about")) {

            Intent aboutWebView = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", BundleFactory.termsPrivacyBundle("BANNER", "AboutUsScreen", productViewModel.getAboutUsLink(), -1, source, "", -1));
            startActivity(aboutWebView);

        } else if (type.equalsIgnoreCase("ot")) {
            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String orderCrnEntity = jsonObject.get("order_crn");
            // A missing is_takeaway counts as 1 and opens the pickup tracking screen. Any other
            // number opens regular tracking, and navigation needs both a login and a non-empty
            // order_crn.
            int isTakeaway = jsonObject.get("is_takeaway") != null ? Integer.parseInt(jsonObject.get("is_takeaway")) : 1;
            String screenName = isTakeaway == 1 ? "pickupOrderTrackingScreen" : "orderTrackingScreen";
            if (loginStatus && (!TextUtils.isEmpty(orderCrnEntity)) && Objects.nonNull(orderCrnEntity)) {
                Intent intent = ScreenNavigator.createScreenIntent(this, screenName, BundleFactory.sourceOrderCrnFromCart("BANNER", Integer.parseInt(orderCrnEntity), source, false));
                this.startActivity(intent);
            }

        } else if (type.equalsIgnoreCase("os")) {

            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String orderCrnEntity = jsonObject.get("order_crn");

            if (loginStatus && Objects.nonNull(orderCrnEntity) && (!TextUtils.isEmpty(orderCrnEntity))) {
                Intent intent = ScreenNavigator.createScreenIntent(this, "orderSummaryScreen", BundleFactory.orderCrnScreenPath(Integer.parseInt(orderCrnEntity), source));
                this.startActivity(intent);
            }
        } else if (type.equalsIgnoreCase("of")) {
            HashMap<String, String> jsonObject = parseDeeplinkParams(data);

            String orderCrnEntity = jsonObject.get("order_crn");


            if (loginStatus && Objects.nonNull(orderCrnEntity) && (!TextUtils.isEmpty(orderCrnEntity))) {

                // Number parsing or lookup failures for the feedback link are dropped silently.
                // The observer removes itself on its first value.
                try {

                    LiveData<OrderFeedbackEntity> feedbackLiveData = productViewModel.getOrderFeedbackStatus(Integer.parseInt(orderCrnEntity));
                    feedbackLiveData.observe(this, new Observer<OrderFeedbackEntity>() {
                                @Override
                                public void onChanged(OrderFeedbackEntity mData) {
                                    feedbackLiveData.removeObservers(BaseActivity.this);
                                    HashMap<String, String> jsonObject = parseDeeplinkParams(data);
                                    String orderCrnEntity = jsonObject.get("order_crn");

                                    // The feedback screen opens when no feedback record exists or
                                    // when its status is 2.
                                    if (mData == null || (mData.getFeedbackStatus() == 2 && orderCrnEntity != null)) {
                                        Intent intent = ScreenNavigator.createScreenIntent(BaseActivity.this, "feedbackScreen", BundleFactory.foodRatingBundle("BANNER", Integer.parseInt(orderCrnEntity), source,0));
                                        BaseActivity.this.startActivity(intent);
                                    }
                                }
                            }
                    );
                } catch (Exception ex) {

                }
            }
        } else if (type.equalsIgnoreCase("wurl")) {

            // Five is the length of "wurl/", so everything after the type and slash is the web
            // URL, slashes included. A bare "wurl" of four characters throws here, which
            // openDeeplink then swallows.
            int indexOfUrl = 5;
            String url = deeplink.substring(indexOfUrl);
            if (!TextUtils.isEmpty(url)) {
                Intent intent = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", BundleFactory.termsPrivacyBundle("BANNER", "bannerInformation", url, -1, source, "", -1));
                this.startActivity(intent);
            }
        } else if (type.equalsIgnoreCase("pd")) {
            // Resolves the brand first, and then BrandDetailObserver fetches the product details
            // before opening the product screen. Parse failures are swallowed.
            try {
                HashMap<String, String> jsonObject = parseDeeplinkParams(data);
                String brandId = jsonObject.get("brand_id");
                String productId = jsonObject.get("product_id");
                if (brandId != null && productId != null && !TextUtils.isEmpty(brandId) && !TextUtils.isEmpty(productId)) {

                    Integer intId = Integer.parseInt(brandId);
                    LiveData<Brand> brandLiveData = productViewModel.getBrandById(intId);
                    brandLiveData.observe(BaseActivity.this, new BrandDetailObserver(BaseActivity.this, brandLiveData, productId, productViewModel, intId, source));
                }

            } catch (Exception ex) {
            }

        } else if (type.equalsIgnoreCase("bdp")) {
            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String brandId = jsonObject.get("brand_id");
            if (!TextUtils.isEmpty(brandId) && Objects.nonNull(brandId)) {
                LiveData<Brand> brandLiveData = productViewModel.getBrandById(Integer.parseInt(brandId));
                brandLiveData.observe(BaseActivity.this, new Observer<Brand>() {
                    @Override
                    public void onChanged(Brand brand) {
                        brandLiveData.removeObservers(BaseActivity.this);
                        if (brand != null) {
                            // With no collection in the link, -1 is passed as the collection id.
                            Intent intent = ScreenNavigator.createScreenIntent(BaseActivity.this, "productListingScreen", BundleFactory.categoryCollectionBundle(brand.getBrandId(), brand.getBrandName(), -1, "BANNER", source, 0, brand.getClientSourceId()));
                            BaseActivity.this.startActivity(intent);
                        }
                    }
                });
            }

        } else if (type.equalsIgnoreCase("bcp")) {

            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String brandId = jsonObject.get("brand_id");
            String collectionId = jsonObject.get("collection_id");
            if (brandId != null && collectionId != null && !TextUtils.isEmpty(brandId) && !TextUtils.isEmpty(collectionId)) {
                LiveData<Brand> brandLiveData = productViewModel.getBrandById(Integer.parseInt(brandId));
                brandLiveData.observe(BaseActivity.this, new Observer<Brand>() {
                    @Override
                    public void onChanged(Brand brand) {
                        brandLiveData.removeObservers(BaseActivity.this);
                        if (brand != null) {
                            Intent intent = ScreenNavigator.createScreenIntent(BaseActivity.this, "productListingScreen", BundleFactory.categoryCollectionBundle(brand.getBrandId(), brand.getBrandName(), Integer.parseInt(collectionId), "BANNER", source, 0, brand.getClientSourceId()));
                            BaseActivity.this.startActivity(intent);
                        }

                    }
                });
            }
        } else if (type.equalsIgnoreCase("cp")) {

            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String categoryId = jsonObject.get("category_id");

            if (!TextUtils.isEmpty(categoryId) && Objects.nonNull(categoryId)) {
                int intId = Integer.parseInt(categoryId);
                LiveData<Category> categoryLiveData = productViewModel.getCategoryById(intId);
                categoryLiveData.observe(BaseActivity.this, new Observer<Category>() {
                    @Override
                    public void onChanged(Category category) {
                        // Removes only this observer, where the brand and cuisine branches remove
                        // every observer this activity has on that LiveData.
                        categoryLiveData.removeObserver(this);
                        if (category != null) {
                            // The listing is opened with the parsed category id and an empty name.
                            // Category links pass 1 and cuisine links pass 2 in the slot where
                            // brand links pass 0.
                            Intent intent = ScreenNavigator.createScreenIntent(BaseActivity.this, "productListingScreen", BundleFactory.categoryCollectionBundle(intId, "", -1, "BANNER", source, 1, 0));
                            BaseActivity.this.startActivity(intent);
                        }
                    }
                });
            }

        } else if (type.equalsIgnoreCase("ccp")) {

            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String categoryId = jsonObject.get("category_id");
            String collectionId = jsonObject.get("collection_id");
            if (categoryId != null && collectionId != null && !TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(collectionId)) {

                LiveData<Category> categoryLiveData = productViewModel.getCategoryById(Integer.parseInt(categoryId));
                categoryLiveData.observe(BaseActivity.this, new Observer<Category>() {
                    @Override
                    public void onChanged(Category category) {
                        categoryLiveData.removeObserver(this);
                        if (category != null) {

                            Intent intent = ScreenNavigator.createScreenIntent(BaseActivity.this, "productListingScreen", BundleFactory.categoryCollectionBundle(Integer.parseInt(categoryId), "", Integer.parseInt(collectionId), "BANNER", source, 1, 0));
                            BaseActivity.this.startActivity(intent);
                        }

                    }
                });
            }
        } else if (type.equalsIgnoreCase("cu")) {

            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String categoryId = jsonObject.get("category_id");
            if (Objects.nonNull(categoryId) && !TextUtils.isEmpty(categoryId)) {

                LiveData<Cuisine> detailsLiveData = productViewModel.getCuisineById(Integer.parseInt(categoryId));
                detailsLiveData.observe(BaseActivity.this, new Observer<Cuisine>() {
                    @Override
                    public void onChanged(Cuisine cuisine) {
                        detailsLiveData.removeObservers(BaseActivity.this);
                        if (cuisine != null) {

                            Intent intent = ScreenNavigator.createScreenIntent(BaseActivity.this, "productListingScreen", BundleFactory.categoryCollectionBundle(Integer.parseInt(categoryId), "", -1, "BANNER", source, 2, 0));
                            BaseActivity.this.startActivity(intent);
                        }

                    }
                });
            }
        } else if (type.equalsIgnoreCase("sure_pts")) {
            Intent pointsWebView = ScreenNavigator.createScreenIntent(this, "ProfileWebviewScreen", BundleFactory.termsPrivacyBundle("BANNER", "ZalriRexScreen", productViewModel.getSurePointLink(), -1, source, "", -1));
            startActivity(pointsWebView);

        } else if (type.equalsIgnoreCase("cuc")) {

            HashMap<String, String> jsonObject = parseDeeplinkParams(data);
            String categoryId = jsonObject.get("category_id");
            String collectionId = jsonObject.get("collection_id");
            if (categoryId != null && collectionId != null && !TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(collectionId)) {
                LiveData<Cuisine> cuisineLiveData = productViewModel.getCuisineById(Integer.parseInt(categoryId));
                cuisineLiveData.observe(BaseActivity.this, new Observer<Cuisine>() {
                    @Override
                    public void onChanged(Cuisine cuisine) {
                        cuisineLiveData.removeObservers(BaseActivity.this);
                        if (cuisine != null) {

                            Intent intent = ScreenNavigator.createScreenIntent(BaseActivity.this, "productListingScreen", BundleFactory.categoryCollectionBundle(Integer.parseInt(categoryId), "", Integer.parseInt(collectionId), "BANNER", source, 2, 0));
                            BaseActivity.this.startActivity(intent);

                        }

                    }
                });
            }
        }else if(type.equalsIgnoreCase("bp")){//brand banner type
            // Opens the brand list without any parsed parameters.
            Intent brandIntent = ScreenNavigator.createScreenIntent(this, "brandListScreen", BundleFactory.brandListBundle("", "BANNER", source));
            startActivity(brandIntent);

        }
    }

    /**
     * Confirming the dialog opens the home screen with no bundle and does not finish this
     * activity.
     */
    public void showStoreOpenedDialog() {
        AlertDialogs.showOkDialogWithCancelable(this, "Store Opened, Refresh your store and cart", (dialog, which) -> {
            ScreenNavigator.openScreen("homeScreen", BaseActivity.this, null);
        }, false);
    }

    @Override
    public void onInAppButtonClick(HashMap<String, String> payload) {
        openDeeplink(payload.get("deeplink_path"), productViewModel, isLoggedIn(), "");
    }

    /**
     * Returns -1 when the view model has no number. Otherwise the getter is called a second time
     * and its value is unboxed.
     */
    public long getCallCenterNumber(){
        if(viewModel.getCallCenterNumber()!=null){
            return viewModel.getCallCenterNumber();
        }
        return -1;
    }

    /**
     * A null response is ignored. Error code 401 runs the signed-out flow, and any other code
     * opens the error screen with the response's screen type and the current path.
     */
    public void handleErrorResponse(ErrorResponse errorResponse) {
        if (Objects.nonNull(errorResponse)) {
            if(errorResponse.getErrorCode()==401){
                handleSignedOut();
            }
            else {
                ScreenNavigator.openErrorScreen(this, BundleFactory.errorScreenBundle(errorResponse.getErrorScreenType(), getScreenPath()));
            }
        }
    }

    /**
     * Same 401 handling as handleErrorResponse, but the error screen gets the caller's bundle
     * unchanged.
     */
    public void handleErrorWithBundle(ErrorResponse errorResponse, Bundle bundle) {
        if (Objects.nonNull(errorResponse)) {
            if(errorResponse.getErrorCode()==401){
                handleSignedOut();
            }
            else {
                ScreenNavigator.openErrorScreen(this,bundle);
            }
        }
    }

    /**
     * Logs out as soon as a non-null address arrives. It then navigates only if a completion
     * status exists: "incomplete" in any case goes home, and anything else replaces this screen
     * with location search. Both routes finish this activity.
     */
    public final void checkAddressCompletion() {
        viewModel.getUserSelectedAddress().observe(this, (userAddressEntity) -> {
            if(userAddressEntity!=null){
                viewModel.logout();
                if(userAddressEntity.getAddrCompletedStatus()!=null) {
                    if (userAddressEntity.getAddrCompletedStatus().equalsIgnoreCase("incomplete")) {
                            openHomeScreen();
                    } else {
                        openLocationScreenReplacing();
                    }
                }
            }
        });
    }

    public boolean hasHeader() {
        return false;
    }

    public boolean hasCart() {
        return false;
    }

    public String getPageTitle() {
        return "";
    }

    /**
     * The collapse fraction is the absolute offset over the total scroll range, so an offset of
     * -300 with a range of 300 gives 1 and shows the collapsed header. Anything below 1 hides it.
     * A range of 0 gives NaN or infinity, and then neither branch runs.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

        if (percentage == 1f && headerShown) {
            collapsedHeaderView.setVisibility(View.VISIBLE);
            headerShown = !headerShown;

        } else if (percentage < 1f && !headerShown) {
            collapsedHeaderView.setVisibility(View.GONE);
            headerShown =!headerShown;
        }
    }



}
