/*
 * Shows live progress for a single pickup order identified by the order_crn extra. Order details
 * come from TrackingViewModel and drive a four-step radio-button progress bar, delay and
 * arriving-soon banners, a minute countdown, a barcode panel, a live-stream card and a route on a
 * map fragment. onCreate reads extras, binds views, creates the view model and map fragment, and
 * subscribes to the view model's refresh signal, which calls onViewReady. Each successful response
 * either leaves for the delivered or cancelled screen or goes through handleTrackingData into the
 * status, barcode, estimate and live-stream updates. Location results come back through
 * onActivityResult and requestLocationAndUpdate, which redraw the map through updateMap; handlers
 * and timers held in fields are torn down in onDestroy.
 */
package com.minetra.faasos.activity.orderTracking;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.library.helpandsupport.api.UrlProvider;
import com.minetra.faasos.library.location.model.geolocation.LocationModel;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.tracking.LiveStreamingData;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData;
import com.minetra.faasos.library.ordermgmt.model.tracking.SequencedLocation;
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel;
import com.minetra.faasos.library.ordermgmt.utils.OrderConstants;
import com.minetra.faasos.library.preferences.AppPreference;
import com.minetra.faasos.library.preferences.PreferenceManager;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.utils.DateUtils;
import com.minetra.faasos.library.utils.extension.StringExtensionKt;
import com.minetra.faasos.widget.RippleBackground;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import app.cart.callback.ShareListener;
import app.ui.callback.listing.ListingViewListener;
import app.location.map.MmiMapFragment;
import app.location.map.OrderTrackingBaseFragment;
import app.location.map.OrderTrackingMapFragment;
import app.location.map.TrackingPermissions;
import app.dialogs.AlertDialogs;
import app.dialogs.BundleFactory;
import app.dialogs.DialogFactory;
import app.dialogs.ScreenNavigator;
import product.sections.OrderTrackingAdapter;
import app.reorder.view.UvSureVideoFragment;
import app.startup.TrackingViewModel;
import app.media.AppUtils;
import app.media.FileUtils;
import app.media.ImageLoader;
import app.media.MapUtils;
import app.ui.ext.helpers.ContextFragmentKt;
import app.media.ViewClickKt;

import java.text.ParseException;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PickupOrderTrackingActivity extends BaseActivity implements View.OnClickListener, ListingViewListener, ShareListener {

    /**
     * Bound to the tvViewOrderDetails view, so its clicks reach onClick with that id and open the
     * order summary.
     */
    @BindView(R.id.tvViewOrderDetails)
    public AppCompatTextView tvHelp;

    @BindView(R.id.ivBackButton)
    public AppCompatImageView ivBackButton;

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;

    @BindView(R.id.lrOrderStateInfo)
    public LinearLayout lrOrderStateInfo;

    /**
     * The four progress steps below are enabled as a chain by the set...Enabled methods, each
     * later step also enabling every earlier one.
     */
    @BindView(R.id.rbOrderReceived)
    public AppCompatRadioButton rbOrderReceived;

    @BindView(R.id.rbOrderCooked)
    public AppCompatRadioButton rbOrderCooked;

    @BindView(R.id.rbOrderSureQualityCheck)
    public AppCompatRadioButton rbOrderSureQualityCheck;

    @BindView(R.id.rbOrderOutForDelivery)
    public AppCompatRadioButton rbOrderOutForDelivery;

    @BindView(R.id.recyclerViewParent)
    public RecyclerView recyclerViewParent;

    @BindView(R.id.tvLiveStreamingTitle)
    public AppCompatTextView tvLiveStreamingTitle;

    @BindView(R.id.tvWatchLive)
    public AppCompatTextView tvWatchLive;

    @BindView(R.id.ivLiveStreaming)
    public AppCompatImageView ivLiveStreaming;

    @BindView(R.id.ivStream)
    public AppCompatImageView ivStream;

    @BindView(R.id.tvLiveStreamingMsg)
    public AppCompatTextView tvLiveStreamingMsg;

    @BindView(R.id.cvRemainingTime)
    public ConstraintLayout cvRemainingTime;

    @BindView(R.id.clArrivingIn)
    public ConstraintLayout clArrivingIn;

    @BindView(R.id.clDriverTimeAndCall)
    public ConstraintLayout clDriverTimeAndCall;

    /**
     * Rippling only starts when a live stream is available for a cooking order, and onDestroy
     * stops it.
     */
    @BindView(R.id.rippleBg)
    public RippleBackground rippleBg;

    @BindView(R.id.liveStreamingHeaderView)
    public CardView liveStreamingHeaderView;

    @BindView(R.id.liveStreamingParentLayout)
    public ConstraintLayout liveStreamingParentLayout;

    @BindView(R.id.dummyView)
    public View dummyView;

    @BindView(R.id.OrderStatesInfoView)
    public View OrderStatesInfoView;

    @BindView(R.id.tvArrivingInMin)
    public TextView tvArrivingInMin;

    @BindView(R.id.tvAarogyaSetuMessage)
    public TextView tvAarogyaSetuMessage;

    @BindView(R.id.ivAarogyaSetuClose)
    public ImageView ivAarogyaSetuClose;

    /**
     * Its visibility is copied onto viewSeparatorBarcode and checked together with
     * aarogyaSetuGroup to decide whether viewSeparatorSetupApp shows.
     */
    @BindView(R.id.orderDelayGroup)
    public Group orderDelayGroup;

    @BindView(R.id.aarogyaSetuGroup)
    public Group aarogyaSetuGroup;

    @BindView(R.id.tvOrderDelayDescription)
    public TextView tvOrderDelayDescription;

    @BindView(R.id.tvOrderDelayTitle)
    public TextView tvOrderDelayTitle;

    @BindView(R.id.ivCallBtn)
    public AppCompatTextView ivCallBtn;

    @BindView(R.id.tvCallDriverMsg)
    public TextView tvCallDriverMsg;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    /**
     * Compact barcode entry; tapping it hides it and opens layoutBarcodeUI, and ivCloseBarcode
     * reverses that through showBarcodeGroup.
     */
    @BindView(R.id.orderBarcodeGroup)
    public Group orderBarcodeGroup;

    @BindView(R.id.layoutBarcodeUI)
    public View layoutBarcodeUI;

    @BindView(R.id.ivCloseBarcode)
    public ImageView ivCloseBarcode;

    @BindView(R.id.ivOrderBarcode)
    public ImageView ivOrderBarcode;

    @BindView(R.id.tvBarcodeShare)
    public TextView tvBarcodeShare;

    @BindView(R.id.tvBarcodeDownload)
    public TextView tvBarcodeDownload;

    @BindView(R.id.ivMapLocateMe)
    public ImageView ivMapLocateMe;

    @BindView(R.id.viewSeparatorSetupApp)
    public View viewSeparatorSetupApp;

    @BindView(R.id.viewSeparatorBarcode)
    public View viewSeparatorBarcode;

    /**
     * Slides down in showErrorMessage and is hidden again by hideErrorTask three seconds later.
     */
    @BindView(R.id.tvErrorMsg)
    public AppCompatTextView tvErrorMsg;

    /**
     * Replaced on every successful details response; null when the order location lacks either
     * coordinate.
     */
    public LatLng deliveryLatLng;

    /**
     * Stays -1 until a response carries at least one brand, then holds the first brand's order id;
     * it goes into the delivered-screen and web-view bundles.
     */
    public int orderBrandId = -1;

    /**
     * -1 means no order is known, which makes refreshOrderStatus return early; the value is saved
     * and restored across recreation.
     */
    public int orderCrn = -1;

    public String parentOrderId;

    /**
     * Latest successful details, or null before the first one; the retry dialog, onActivityResult,
     * refreshRoute and onDestroy all read it.
     */
    public OrderDetailsResponse orderDetailsResponse;

    /**
     * Either the MMI map or the default tracking map, chosen once in setupMapFragment.
     */
    public OrderTrackingBaseFragment mapFragment;

    /**
     * Screen the user came from; "ORDER PLACED" or "CART" make back navigation go home.
     */
    public String source;

    /**
     * Handed out through getLocationQueue as this screen's location queue.
     */
    public LinkedBlockingDeque<SequencedLocation> sequencedLocations = new LinkedBlockingDeque<>();

    public TrackingViewModel trackingViewModel;

    public String packageName = "";

    /**
     * Created lazily the first time updateOrderBarcode schedules a barcode refresh.
     */
    public Handler refreshHandler;

    /**
     * Built together with refreshHandler, so it keeps the details object from the call that
     * created it.
     */
    public Runnable barcodeRefreshTask = null;

    /**
     * Ensures the location request for the order runs once per activity instance, not on every
     * refresh.
     */
    public boolean statusEventSent = false;

    public ReviewManager reviewManager;

    /**
     * Null until requestReviewFlow succeeds; startReviewFlow falls back to the store page while it
     * is null.
     */
    public ReviewInfo reviewInfo = null;

    /**
     * Once any review flow has completed, later rate taps open the store page directly.
     */
    public boolean reviewFlowCompleted = false;

    /**
     * Lets onResume skip the first resume after creation and resume tracking only after a real
     * pause.
     */
    public boolean wasPaused = false;

    /**
     * Bound to the main looper because hideErrorTask touches views.
     */
    public Handler errorHandler;

    /**
     * Plays the slide-up animation and then hides the banner; onDestroy removes it and sets it to
     * null.
     */
    public Runnable hideErrorTask = new Runnable() {
        @Override
        public void run() {
            tvErrorMsg.startAnimation(AnimationUtils.loadAnimation(PickupOrderTrackingActivity.this, R.anim.anim_slide_up));
            tvErrorMsg.setVisibility(View.GONE);
        }
    };

    /**
     * Adds no extras, so callers must add SOURCE, parent_order_id and order_crn for
     * readIntentExtras to pick up.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PickupOrderTrackingActivity.class);
        return intent;
    }

    @Override
    public void onViewReady() {
        // LOADING shows a blocking loader; SUCCESS dismisses it and handles the details; ERROR
        // goes to handleErrorResponse only when an error body exists; a null emission is ignored.
        trackingViewModel.getOrderTrackingData(orderCrn).observe(this, orderDetailsResponseDataResponse -> {
            if (orderDetailsResponseDataResponse != null) {
                switch (orderDetailsResponseDataResponse.getStatus()) {
                    case LOADING:
                        AppUtils.showLoading(PickupOrderTrackingActivity.this, true);
                        break;
                    case SUCCESS:
                        AppUtils.dismissLoading();
                        // The details sit two wrappers deep: the tracking front data holds a
                        // DataResponse of OrderDetailsResponse.
                        OrderDetailsResponse orderDetailsResponse = orderDetailsResponseDataResponse.getData().getOrderDetails().getData();
                        if (orderDetailsResponse != null) {
                            this.orderDetailsResponse = orderDetailsResponse;
                            // Stored before any branch runs, so the delivered and cancelled paths
                            // also see the current details.
                            this.deliveryLatLng = getDeliveryLatLng(orderDetailsResponse);

                            // The delivered screen receives this order's brand id.
                            if (orderDetailsResponse.getOrderBrands().size() > 0) {
                                // Example: brands with order ids 501 and 502 give orderBrandId
                                // 501; an empty brand list keeps the previous value.
                                orderBrandId = orderDetailsResponse.getOrderBrands()
                                        .get(0).getOrderId();
                            }

                            // delivered and cancelled orders leave this screen
                            if ("delivered".equalsIgnoreCase(orderDetailsResponse.getStatus())) {
                                OrderDriver driver = trackingViewModel.findDriver(orderDetailsResponse.getOrderBrands(), orderCrn);
                                onOrderDelivered(orderDetailsResponse.getParentOrderId(), driver, orderDetailsResponse.getOrderCrn());
                            } else if ("bad".equalsIgnoreCase(orderDetailsResponse.getStatus()) ||
                                    "void".equalsIgnoreCase(orderDetailsResponse.getStatus())) {
                                onOrderCancelled();
                            } else {
                                // Markers are cleared before handleTrackingData so a refresh
                                // redraws them instead of adding duplicates.
                                mapFragment.clearMarkers();
                                handleTrackingData(orderDetailsResponseDataResponse.getData());
                            }

                            // qty sums the sizes of each brand's product list; brands with 2 and 3
                            // products give 5. This tracking also runs for delivered and cancelled
                            // orders.
                            int qty = 0;
                            List<OrderBrand> orderBrands = orderDetailsResponse.getOrderBrands();
                            OrderDriver driver = trackingViewModel.findDriver(orderBrands, orderCrn);
                            for (int j = 0; j < orderBrands.size(); j++) {
                                qty += orderBrands.get(j).getOrderProducts().size();
                            }
                            // Driver details are tracked only when a driver is found and its id is
                            // not -1.
                            if (driver != null && driver.getDriverId() != -1) {
                                String promisedTime = null;
                                String actualTime = null;
                                // A parse failure leaves that time as null, and the null is still
                                // passed to trackDriverDetails; only the second failure prints a
                                // stack trace.
                                try {
                                    promisedTime = DateUtils.convertUTCToDefaultTimeZone(orderDetailsResponse.getPromisedDate());
                                } catch (ParseException e) {
                                }
                                try {
                                    actualTime = DateUtils.convertUTCToDefaultTimeZone(orderDetailsResponse.getActualOrderDateTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                trackingViewModel.trackDriverDetails(source, promisedTime, actualTime, orderCrn, qty, driver.getDriverId(), getScreenPath(), orderDetailsResponse.getOrderType());
                            }
                        }
                        break;
                    case ERROR:
                        ErrorResponse errorResponse = orderDetailsResponseDataResponse.getErrorResponse();
                        if (errorResponse != null) {
                            handleErrorResponse(errorResponse);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * finish() keeps back navigation from returning to a tracking screen for a closed order. The
     * details are fetched for the refresh and again once the map is ready, so a finishing screen
     * has left already.
     */
    public final void onOrderCancelled() {
        if (isFinishing()) return;
        ScreenNavigator.openScreen("orderCancelledScreen", this, null);
        finish();
    }

    /**
     * Same finishing guard as onOrderCancelled. The bundle carries the driver's display name from
     * the view model, the crn, the screen path and orderBrandId, which onViewReady sets before
     * calling this.
     */
    public final void onOrderDelivered(String orderId, OrderDriver driver, Integer crn) {
        if (isFinishing()) return;
        ScreenNavigator.openScreen("orderDeliveredScreen", this, BundleFactory.driverOrderBundle(orderId, trackingViewModel.getDriverName(driver), crn, getScreenPath(), orderBrandId));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_order_tracking);
        wasPaused = false;
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            readIntentExtras();
        }

        setClickListeners();
        initializeUi();

        trackingViewModel = ViewModelProviders.of(this).get(TrackingViewModel.class);
        setupMapFragment();
        initReviewManager();

        clArrivingIn.setVisibility(View.GONE);
        trackingViewModel.observeOrderRefresh().observe(this, aBoolean -> {
            onViewReady();
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only parentOrderId and orderCrn are written; source and the fetched details are not kept
        // across recreation.
        super.onSaveInstanceState(outState);
        outState.putString("parent_order_id", parentOrderId);
        outState.putInt("order_crn", orderCrn);
    }

    @Override
    public void onRestoreInstanceState(Bundle inState) {
        // A missing "order_crn" key reads as 0 here, unlike readIntentExtras, which defaults to
        // -1.
        super.onRestoreInstanceState(inState);
        if (inState != null) {
            parentOrderId = inState.getString("parent_order_id");
            orderCrn = inState.getInt("order_crn");
        }
    }

    @Override
    public LinkedBlockingDeque<SequencedLocation> getLocationQueue() {
        return sequencedLocations;
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "ORDER TRACKING";
    }

    @Override
    public void onNavigationClick() {

    }

    /**
     * A missing SOURCE becomes "" and a missing crn -1; with no extras at all the fields keep
     * their current values.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle != null) {
            source = bundle.getString("SOURCE", "");
            parentOrderId = bundle.getString("parent_order_id");
            orderCrn = bundle.getInt("order_crn", -1);
        }
    }

    public final void initializeUi() {
        // Every optional banner starts hidden; the status and estimate updates reveal them once
        // data arrives.
        layoutBarcodeUI.setVisibility(View.GONE);
        orderDelayGroup.setVisibility(View.GONE);
        aarogyaSetuGroup.setVisibility(View.GONE);
        orderBarcodeGroup.setVisibility(View.GONE);
        toolbarTitle.setText(getResources().getString(R.string.tv_live_order_tracking));
        findViewById(R.id.ota_aarogyasetu_status).setVisibility(View.VISIBLE);
        rbOrderSureQualityCheck.setText(AppUtils.toSpannable(this, getResources().getString(R.string.tracking_order_sure_quality)));
    }

    public final void setupMapFragment() {
        AppPreference appPrefence = PreferenceManager.INSTANCE.getAppPreference();
        // MMI is used only when the flag equals 1 and an SDK key is stored. The white locate-me
        // icon is used only at night on the default map.
        boolean isMapMMI = appPrefence.getUseMMIFlag() == 1 && appPrefence.getMmiMapSdkKey() != null;
        mapFragment = isMapMMI ? MmiMapFragment.newInstance()
                : OrderTrackingMapFragment.newInstance();
        // replace swaps out any fragment already in frameMapContainer, so a second call leaves a
        // single map fragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameMapContainer, mapFragment);
        ft.commit();
        ivMapLocateMe.setImageResource(AppUtils.isNightTime() && !isMapMMI ?
                R.drawable.ic_locate_me_white : R.drawable.ic_detect_location);
    }

    @Override
    public void onViewDetached() {

    }

    public final void setClickListeners() {
        ivBackButton.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        ivAarogyaSetuClose.setOnClickListener(this);
        tvAarogyaSetuMessage.setOnClickListener(this);
        AppUtils.setOnClickListeners(this, ivCloseBarcode, tvBarcodeDownload, tvBarcodeShare);
    }

    @Override
    public void onClick(View v) {
        // ivCloseBarcode returns to the compact barcode entry. The download button only starts a
        // storage-permission request, whose result goes through onRequestPermissionsResult to
        // TrackingPermissions.
        switch (v.getId()) {
            case R.id.ivBackButton:
                onBackPressed();
                break;
            case R.id.tvHelp:
                openHelpScreen("helpAndSupportScreen");
                break;
            case R.id.tvViewOrderDetails:
                ScreenNavigator.openScreen("orderSummaryScreen", this, BundleFactory.orderCrnScreenPath(orderCrn, getScreenPath()));
                break;
            case R.id.ivAarogyaSetuClose:
                aarogyaSetuGroup.setVisibility(View.GONE);
                viewSeparatorSetupApp.setVisibility(View.GONE);
                break;
            case R.id.tvAarogyaSetuMessage:
                ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("ORDER TRACKING", "orderTrackingAarogyaSetuScreen", "https://shop.example/about", orderBrandId, getScreenPath(), "", -1));
                break;
            case R.id.ivCloseBarcode:
                showBarcodeGroup();
                break;
            case R.id.tvBarcodeShare:
                shareBarcode();
                break;
            case R.id.tvBarcodeDownload:
                TrackingPermissions.requestStoragePermission(this);
                break;
        }
    }

    /**
     * Does nothing until setupMapFragment has created the map fragment.
     */
    public void onLocateMeClicked(View view) {
        if (mapFragment != null) {
            mapFragment.onTrackingStop();
        }
    }


    public void openSuretyScreen(View view) {
        ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("PRODUCT LISTING", "homeTapToBeSureScreen", trackingViewModel.getTapToBeSureUrl(), orderBrandId, getScreenPath(), "", -1));
    }

    /**
     * The first button opens the app settings. The second draws the fallback route, which has no
     * destination and so fetches no tracking points.
     */
    public void showRetryDialog() {
        AlertDialogs.showLocationPermissionDialog(this, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            ScreenNavigator.openAppSettings(this);
        }, (dialogInterface, i) -> {
            updateMap(orderDetailsResponse, true);
            dialogInterface.dismiss();
        });
    }

    /**
     * With isRemainingTime false only the title and description change. With true, a positive
     * estimate such as 12 shows "12" plus the minutes label, and zero or less hides the
     * remaining-time card and shows the call message instead.
     */
    public final void showDelayInfo(String title, String description, boolean isRemainingTime, int estimatedTimeLeft) {
        orderDelayGroup.setVisibility(View.VISIBLE);
        tvOrderDelayTitle.setText(title);
        tvOrderDelayDescription.setText(description);
        if (isRemainingTime) {
            if (estimatedTimeLeft > 0) {
                tvArrivingInMin.setText(String.valueOf(estimatedTimeLeft) + " " + getResources().getString(R.string.arriving_mins_label));
                tvCallDriverMsg.setVisibility(View.GONE);
            } else {
                cvRemainingTime.setVisibility(View.GONE);
                tvCallDriverMsg.setVisibility(View.VISIBLE);
                tvCallDriverMsg.setText(AppUtils.highlightTextWithTrademark(this, AppUtils.toSpanned(getString(R.string.call_msg)).toString(), getString(R.string.call_sure)));
            }
        }
    }

    /**
     * Pending refreshes are removed first so repeated responses do not stack posts. Example: a
     * pickup delay threshold of 90 reposts the task after 90,000 ms. A barcode is shown only when
     * isShowOrderBarcode allows it and the URL holds data.
     */
    public final void updateOrderBarcode(OrderDetailsResponse orderFrontData) {
        if (refreshHandler != null) refreshHandler.removeCallbacks(barcodeRefreshTask);
        if (OrderConstants.isShowOrderBarcode(orderFrontData)) {
            this.orderBarcode = orderFrontData.getOrderBarcode();
            int interval = orderFrontData.getPickupDelayThreshold();
            if (StringExtensionKt.containData(orderBarcode)) {
                ImageLoader.INSTANCE.loadBitmapIntoTarget(this, orderBarcode, bitmap -> {
                    ivOrderBarcode.setImageBitmap(bitmap);
                });
                orderBarcodeGroup.setVisibility(View.VISIBLE);
                // The separator mirrors the delay banner, so it appears only when there is a
                // banner above the barcode entry.
                viewSeparatorBarcode.setVisibility(orderDelayGroup.getVisibility());
                // The click handler returns Unit.INSTANCE because it is a Kotlin function type.
                ViewClickKt.setOnSafeClickListener(orderBarcodeGroup, view -> {
                    orderBarcodeGroup.setVisibility(View.GONE);
                    viewSeparatorBarcode.setVisibility(View.GONE);
                    layoutBarcodeUI.setVisibility(View.VISIBLE);
                    trackingViewModel.trackQRCodeClicked("ORDER TRACKING");
                    return Unit.INSTANCE;
                });
                // Refresh is scheduled only for router_done, out_for_delivery or cooked; other
                // statuses show the barcode without a timer.
                if (orderFrontData.getStatus().equals("router_done") ||
                        orderFrontData.getStatus().equals("out_for_delivery") ||
                        orderFrontData.getStatus().equals("cooked")) {
                    if (refreshHandler == null) {
                        refreshHandler = new Handler();
                        barcodeRefreshTask = () -> {
                            markReadyForPickup(orderFrontData);
                        };
                    }
                    refreshHandler.postDelayed(barcodeRefreshTask, TimeUnit.SECONDS.toMillis(interval));
                }
            }
        } else {
            layoutBarcodeUI.setVisibility(View.GONE);
            orderBarcodeGroup.setVisibility(View.GONE);
            viewSeparatorBarcode.setVisibility(View.GONE);
        }
    }

    /**
     * Only router_done and out_for_delivery are moved to ready_for_pickup; a cooked order
     * scheduled by updateOrderBarcode is left unchanged here. Null details do nothing.
     */
    public final void markReadyForPickup(OrderDetailsResponse orderDetails) {
        if (null != orderDetails) {
            if (orderDetails.getStatus().equals("router_done") ||
                    orderDetails.getStatus().equals("out_for_delivery")) {
                trackingViewModel.updateOrderStatus("ready_for_pickup", orderDetails.getOrderCrn());
            }
        }
    }

    /**
     * Changes the status on the details object itself, so every later step of the same
     * updateOrderStatus call sees ready_for_pickup.
     */
    public final void markOutForDelivery(OrderDetailsResponse orderDetailsResponse) {
        orderDetailsResponse.setStatus("ready_for_pickup");
        setOutForDeliveryEnabled(true);
        rbOrderOutForDelivery.setChecked(true);
    }

    public final void handleTrackingData(OrderTrackingFrontData orderFrontData) {
        // The data is saved in the view model before the views are updated from it.
        trackingViewModel.saveOrderTrackingData(orderFrontData);
        updateOrderStatus(orderFrontData.getOrderDetails().getData());
        setupOrderItems(orderFrontData, recyclerViewParent, orderFrontData.getOrderDetails().getData().getStatus());
    }

    /**
     * setOutForDeliveryEnabled(false) first disables all four steps, and the switch then
     * re-enables the steps the status has reached. Example: router_done checks the quality step,
     * and markOutForDelivery then enables all four and rewrites the status to ready_for_pickup.
     * The barcode, estimate and live-stream updates below therefore take their ready_for_pickup
     * paths. out_for_delivery only starts map tracking and leaves every step disabled.
     */
    public final void updateOrderStatus(OrderDetailsResponse orderData) {
        setOutForDeliveryEnabled(false);
        String status = orderData.getStatus();
        switch (status) {
            case "created":
                setOrderReceivedEnabled(true);
                break;
            case "cooking":
            case "cooked":
                setOrderCookedEnabled(true);
                rbOrderCooked.setChecked(true);
                break;
            case "router_done":
                rbOrderSureQualityCheck.setChecked(true);
                setQualityCheckEnabled(true);
                markOutForDelivery(orderData);
                break;
            case "ready_for_pickup":
                setOutForDeliveryEnabled(true);
                rbOrderOutForDelivery.setChecked(true);
                break;
            case "out_for_delivery":
                mapFragment.onTrackingStart();
                break;
        }

        if (!status.equals("delivered") &&
                !status.equals("bad") && !status.equals("void")) {
            // Passes the orderDetailsResponse field, which onViewReady assigns before reaching
            // this point.
            if (!statusEventSent) {
                statusEventSent = true;
                TrackingPermissions.requestLocationForOrder(PickupOrderTrackingActivity.this, orderDetailsResponse);
            }
        }

        updateOrderBarcode(orderData);
        updateDeliveryEstimate(orderData);
        observeLiveStreaming(orderData.getStatus(), orderData.getUvSureApplicable());
    }

    /**
     * Each setter calls the one for the previous step, so enabling out-for-delivery enables all
     * four steps.
     */
    public final void setOrderCookedEnabled(boolean isEnable) {
        setOrderReceivedEnabled(isEnable);
        rbOrderCooked.setEnabled(isEnable);
    }

    public final void setQualityCheckEnabled(boolean isEnable) {
        setOrderCookedEnabled(isEnable);
        rbOrderSureQualityCheck.setEnabled(isEnable);
    }

    public final void setOrderReceivedEnabled(boolean isEnable) {
        rbOrderReceived.setEnabled(isEnable);
    }

    public final void setOutForDeliveryEnabled(boolean isEnable) {
        setQualityCheckEnabled(isEnable);
        rbOrderOutForDelivery.setEnabled(isEnable);
    }

    /**
     * A new layout manager and adapter are installed on every response. component1() is the front
     * data's first property.
     */
    public final void setupOrderItems(OrderTrackingFrontData orderFrontData, RecyclerView recyclerView, String orderStatus) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new OrderTrackingAdapter(orderFrontData.component1(), this, trackingViewModel.getCurrencySymbol(), orderStatus));
    }

    public final void showArrivingIn(String estimatedTimeLeft) {
        tvArrivingInMin.setText(getResources().getString(R.string.arriving_in_min, estimatedTimeLeft));
    }

    /**
     * Requested at creation so reviewInfo is ready when a rate tap arrives; a failed request
     * leaves it null.
     */
    public final void initReviewManager() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
    }

    @Override
    public void onOrderSummaryClick() {
        ScreenNavigator.openScreen("orderSummaryScreen", this, BundleFactory.orderCrnScreenPath(orderCrn, getScreenPath()));
    }

    @Override
    public void onLinkClick(String link, String title, String source) {

    }

    @Override
    public void onRateAppClick(String deeplink) {
        if (reviewFlowCompleted) {
            openPlayStore();
        } else {
            startReviewFlow();
        }
    }

    @Override
    public void onUvSureVideoSelected(String videoUrl) {
        // The tag check stops a second video fragment being stacked over one already shown.
        if (ContextFragmentKt.hasFragment(this, "UV SURE VIDEO")) return;
        ContextFragmentKt.replaceFragment(this, UvSureVideoFragment.Companion.newInstance(BundleFactory.uvSureVideoBundle(videoUrl, 0L, 0, 0.0F, getScreenPath(), getScreenName(), source)), R.id.frameUVSureVideo, "UV SURE VIDEO");
    }

    @Override
    public void onMedicalCertificateClick(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("staffMedicalImage", imageUrl);
        DialogFactory.showDialog(getSupportFragmentManager(), "medical_certificate_dialog", bundle);
    }

    /**
     * The promised time is converted to the default time zone, and the difference from now is
     * truncated to whole minutes, so 125,000 ms gives 2. created through router_done pass
     * isSpecialOrder false, while out_for_delivery and ready_for_pickup pass true. Other statuses
     * and a missing promised date change nothing, and a parse error skips the update.
     */
    public final void updateDeliveryEstimate(OrderDetailsResponse orderDetailsResponse) {
        if (null != orderDetailsResponse) {
            if (null != orderDetailsResponse.getPromisedDate()) {
                try {
                    String promisedDate = DateUtils.convertUTCToDefaultTimeZone(orderDetailsResponse.getPromisedDate());
                    long deliveryDateTime = DateUtils.getOrderTimeDifferenceWithCurrentTime(promisedDate);
                    int totalEstimatedTimeLeft = (int) TimeUnit.MILLISECONDS.toMinutes(deliveryDateTime);
                    String actualOrderDateTime = orderDetailsResponse.getActualOrderDateTime();
                    DateUtils.INSTANCE.getTotalOrderTimeMinLeft(0L, promisedDate, actualOrderDateTime);
                    if ("created".equalsIgnoreCase(orderDetailsResponse.getStatus()) ||
                            "cooking".equalsIgnoreCase(orderDetailsResponse.getStatus()) ||
                            "cooked".equalsIgnoreCase(orderDetailsResponse.getStatus()) ||
                            "router_done".equalsIgnoreCase(orderDetailsResponse.getStatus())) {
                        updateDeliveryStatus(orderDetailsResponse.getDeliveryStatus(), totalEstimatedTimeLeft, false);
                    } else if ("out_for_delivery".equalsIgnoreCase(orderDetailsResponse.getStatus())) {
                        updateDeliveryStatus(orderDetailsResponse.getDeliveryStatus(), totalEstimatedTimeLeft, true);
                    } else if ("ready_for_pickup".equalsIgnoreCase(orderDetailsResponse.getStatus())) {
                        updateDeliveryStatus(orderDetailsResponse.getDeliveryStatus(), totalEstimatedTimeLeft, true);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 1 shows the delayed banner and 2 the arriving-soon banner. When isSpecialOrder is false,
     * showDelayInfo leaves the minutes alone, so this method sets them or hides the card. Any
     * other value hides the banner and starts the countdown using the status held in the
     * orderDetailsResponse field.
     */
    public final void updateDeliveryStatus(int deliveryStatus, int estimatedTimeLeftInMin, boolean isSpecialOrder) {
        switch (deliveryStatus) {
            case 1:
                showDelayInfo(getResources().getString(R.string.order_delayed_title), getResources().getString(R.string.order_delayed_message), isSpecialOrder, estimatedTimeLeftInMin);
                if (!isSpecialOrder) {
                    if (estimatedTimeLeftInMin > 0) {
                        tvArrivingInMin.setText(estimatedTimeLeftInMin + " " + getResources().getString(R.string.arriving_mins_label));
                    } else {
                        cvRemainingTime.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                showDelayInfo(getResources().getString(R.string.order_arriving_soon_title), getResources().getString(R.string.order_arriving_soon_message), isSpecialOrder, estimatedTimeLeftInMin);
                if (!isSpecialOrder) {
                    if (estimatedTimeLeftInMin > 0) {
                        tvArrivingInMin.setText(String.valueOf(estimatedTimeLeftInMin) + " " + getResources().getString(R.string.arriving_mins_label));
                    } else {
                        cvRemainingTime.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                orderDelayGroup.setVisibility(View.GONE);
                startDelayCountdown(estimatedTimeLeftInMin, orderDetailsResponse.getStatus());
                break;
        }
        // The setup-app separator shows only when both the delay banner and the aarogyaSetuGroup
        // banner are visible.
        if (orderDelayGroup.getVisibility() == View.VISIBLE && aarogyaSetuGroup.getVisibility() == View.VISIBLE) {
            viewSeparatorSetupApp.setVisibility(View.VISIBLE);
        } else {
            viewSeparatorSetupApp.setVisibility(View.GONE);
        }
    }

    /**
     * A fallback route passes a null destination to drawRoute, and fetchTrackingPoints then
     * requests nothing because it needs both ends.
     */
    public final void updateMap(OrderDetailsResponse orderDetailsResponse, boolean isFallback) {
        LatLng sourceLatLng = getStoreLatLng(orderDetailsResponse);
        LatLng destination = null;

        if (!isFallback) {
            destination = getDeliveryLatLng(orderDetailsResponse);
        }

        mapFragment.drawRoute(destination, sourceLatLng, true, false, true);
        fetchTrackingPoints(sourceLatLng, destination);
    }

    /**
     * Coordinates arrive as strings; a non-numeric value makes Double.parseDouble throw
     * NumberFormatException.
     */
    public final LatLng getDeliveryLatLng(OrderDetailsResponse orderDetailsResponse) {
        OrderLocation orderLocation = orderDetailsResponse.getOrderLocation();
        if (null != orderLocation) {
            if (orderLocation.getLatitude() != null && orderLocation.getLongitude() != null) {
                return AppUtils.newLatLng(Double.parseDouble(orderLocation.getLatitude()), Double.parseDouble(orderLocation.getLongitude()));
            }
        }
        return null;
    }

    public final LatLng getStoreLatLng(OrderDetailsResponse orderDetailsResponse) {
        OrderStore orderParentStore = orderDetailsResponse.getOrderParentStore();
        if (null != orderParentStore) {
            if (orderParentStore.getStoreLatitude() != null && orderParentStore.getStoreLongitude() != null) {
                return AppUtils.newLatLng(orderParentStore.getStoreLatitude(), orderParentStore.getStoreLongitude());
            }
        }
        return null;
    }

    /**
     * At most one timer runs; startDelayCountdown cancels the previous one before starting
     * another.
     */
    public CountDownTimer countDownTimer;

    /**
     * Time of the last successful route fetch.
     */
    public Long lastUpdatedTime;

    /**
     * Points are sent as "lat,lng" text, for example 12.9 and 77.6 become "12.9,77.6". Each call
     * adds another observer to the LiveData returned for that route.
     */
    public final void fetchTrackingPoints(LatLng stLatLng, LatLng dtLatLng) {
        if (stLatLng != null && dtLatLng != null) {
            String stLocation = stLatLng.latitude + "," + stLatLng.longitude;
            String dtLocation = dtLatLng.latitude + "," + dtLatLng.longitude;
            trackingViewModel.fetchRoute(stLocation, dtLocation).observe(this, new Observer<DataResponse<TrackingPointModel>>() {
                @Override
                public void onChanged(DataResponse<TrackingPointModel> trackingPointModelDataResponse) {
                    switch (trackingPointModelDataResponse.getStatus()) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            TrackingPointModel trackingPointModel = trackingPointModelDataResponse.getData();
                            mapFragment.onTrackingStart();
                            mapFragment.drawPolyline(trackingPointModel.getTrackingPointSearchResult().getTrackingPointList());
                            lastUpdatedTime = DateUtils.INSTANCE.getCurrentDateTime();
                            break;
                        case ERROR:
                            if (trackingPointModelDataResponse.getErrorResponse() != null) {
                                handleErrorResponse(trackingPointModelDataResponse.getErrorResponse());
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * time is in minutes and the timer ticks once a minute. Integer division floors the remaining
     * time, so 119,999 ms shows 1. Zero or a negative time skips the timer and dispatches the
     * status at once.
     */
    public void startDelayCountdown(long time, String status) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (time > 0) {
            countDownTimer = new CountDownTimer(time* 60000, 60000) {
                public void onTick(long millisUntilFinished) {
                    long minutes = millisUntilFinished / 60000;
                    if (millisUntilFinished != -1) {
                        showArrivingIn(String.valueOf(minutes));
                    }
                }
                public void onFinish() {
                    // The status captured when the countdown started is dispatched, not the
                    // current one.
                    dispatchOrderStatus(orderCrn, status);
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }.start();
        } else {
            dispatchOrderStatus(orderCrn, status);
        }
    }

    /**
     * created, cooking, cooked and router_done map to 1 to 3 and ask the view model to update the
     * delivery status. out_for_delivery and ready_for_pickup map to 4 and 5 and call
     * refreshOrderStatus. Any other status stays 0 and does nothing.
     */
    public final void dispatchOrderStatus(int orderCrn, String data) {
        int status = 0;
        switch (data) {
            case "created":
                status = 1;
                break;
            case "cooking":
                status = 2;
                break;
            case "cooked":
                status = 2;
                break;
            case "router_done":
                status = 3;
                break;
            case "out_for_delivery":
                status = 4;
                break;
            case "ready_for_pickup":
                status = 5;
                break;
        }
        switch (status) {
            case 1:
            case 2:
            case 3:
                trackingViewModel.updateDeliveryStatus(orderCrn);
                break;
            case 4:
            case 5:
                refreshOrderStatus();
                break;
        }
    }

    // re-reads the order status once it is out for delivery or ready for pickup
    public final void refreshOrderStatus() {

        // Each guard returns quietly, so a missing crn, view model or LiveData leaves the screen
        // unchanged.
        if (orderCrn == -1) {
            return;
        }

        TrackingViewModel trackingViewModel = this.trackingViewModel;

        if (trackingViewModel == null) return;

        LiveData liveData = trackingViewModel.fetchDelayStatus(orderCrn);

        if (liveData == null) {
            return;
        }

        liveData.observe(this, (Observer<DataResponse>) data -> {
            if (data != null) {
                switch (data.getStatus()) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        break;
                }
            }
        });

    }

    public Long barcodeDownloadId;

    public String orderBarcode;

    /**
     * Goes to the home tab instead of the previous screen, with "TAB" as the source.
     */
    public final void navigateToHome() {
        ScreenNavigator.startScreen("homeScreen", this, BundleFactory.sourceScreenBundle("TAB", getScreenPath()));
    }

    @Override
    public NestedScrollView getScrollView() {
        return nestedScrollView;
    }

    /**
     * Nothing happens before a barcode URL is stored. The bitmap is loaded again, written to the
     * cache as order_barcode, and that file path is shared.
     */
    public final void shareBarcode() {
        if (orderBarcode != null) {
            ImageLoader.INSTANCE.loadBitmapIntoTarget(this, orderBarcode, bitmap -> {
                FileUtils.shareFile(this, FileUtils.saveBitmapToCache(this, bitmap, "order_barcode").getAbsolutePath(), null);
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (null != source && (source.equals("ORDER PLACED") || source.equals("CART"))) {
            navigateToHome();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Restores the compact barcode entry, with its separator following the delay banner's
     * visibility.
     */
    public final void showBarcodeGroup() {
        orderBarcodeGroup.setVisibility(View.VISIBLE);
        layoutBarcodeUI.setVisibility(View.GONE);
        viewSeparatorBarcode.setVisibility(orderDelayGroup.getVisibility());
    }

    /**
     * Observers are removed on the first emission that has a status, making this a single read. A
     * found location overwrites the order's coordinates with the device position and draws the
     * full route. A resolvable settings problem starts resolution with request code 6, and any
     * other status draws the fallback route.
     */
    public void requestLocationAndUpdate(OrderDetailsResponse orderDetailsResponse) {
        if (orderDetailsResponse == null) return;
        LiveData<LocationModel> liveData = trackingViewModel.getCurrentLocation();
        liveData.observe(this, (Observer<LocationModel>) model -> {
            if (null != model.getStatus()) {
                liveData.removeObservers(PickupOrderTrackingActivity.this);
                if (model.getStatus().equals("location_found")) {
                    if (model.getLocation() != null) {
                        orderDetailsResponse.getOrderLocation().setLatitude(String.valueOf(model.getLocation().getLatitude()));
                        orderDetailsResponse.getOrderLocation().setLongitude(String.valueOf(model.getLocation().getLongitude()));
                        updateMap(orderDetailsResponse, false);
                    }
                } else if (model.getStatus().equals("location_resolution_required")) {
                    try {
                        model.getResolvableApiException().startResolutionForResult(PickupOrderTrackingActivity.this, 6);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    updateMap(orderDetailsResponse, true);
                }
            }
        });
    }

    /**
     * Tries the market scheme first and falls back to the web store page when no app handles it.
     */
    public final void openPlayStore() {
        packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 6 || requestCode == 27) {
            if (MapUtils.isGpsEnabled(this)) {
                requestLocationAndUpdate(orderDetailsResponse);
            } else {
                updateMap(orderDetailsResponse, true);
            }
        } else if (requestCode == 30 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                showErrorMessage(bundle.getString("event_msg"));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results, including the storage request from the download button, are handed
        // to TrackingPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TrackingPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * The live-stream card is hidden so the banner does not sit above it. The banner hides itself
     * 3,000 ms later through hideErrorTask.
     */
    public final void showErrorMessage(String msg) {
        liveStreamingHeaderView.setVisibility(View.GONE);
        tvErrorMsg.setText(msg);
        tvErrorMsg.setVisibility(View.VISIBLE);
        tvErrorMsg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_down));
        if (errorHandler == null) {
            errorHandler = new Handler(Looper.getMainLooper());
        }
        errorHandler.postDelayed(hideErrorTask, 3000L);
    }

    /**
     * Live streaming is fetched only while the order is cooking, and the card appears only when
     * available equals 1. The link label is underlined over its full length. A missing or empty
     * image URL falls back to a bundled image. Tapping the card opens the stream page for result
     * code 30.
     */
    public final void observeLiveStreaming(String status, Integer uvSureApplicable) {
        if (status.equals("cooking")) {
            trackingViewModel.fetchLiveStreaming(orderCrn).observe(this, liveStreamingDataDataResponse -> {
                if (liveStreamingDataDataResponse != null) {
                    switch (liveStreamingDataDataResponse.getStatus()) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            // The render timer brackets only the SUCCESS handling, so it also runs
                            // when no stream is available.
                            UserExperiorConstant.INSTANCE.startTimer("LIVE STREAMING PAGE DETAILS RENDERING");
                            LiveStreamingData liveStreamingData = liveStreamingDataDataResponse.getData();
                            if (null != liveStreamingData && liveStreamingData.getAvailable() == 1) {
                                liveStreamingHeaderView.setVisibility(View.VISIBLE);
                                if (status.equals("cooking")) {
                                    tvWatchLive.setVisibility(View.VISIBLE);
                                    rippleBg.setVisibility(View.VISIBLE);
                                    liveStreamingParentLayout.setVisibility(View.VISIBLE);
                                    dummyView.setVisibility(View.VISIBLE);
                                    rippleBg.startRippleAnimation();
                                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_infinite);
                                    ivStream.startAnimation(shake);
                                }
                                tvLiveStreamingTitle.setText(liveStreamingData.getTitle());
                                tvLiveStreamingMsg.setText(liveStreamingData.getDescription());
                                SpannableString content = new SpannableString(liveStreamingData.getLinkLabel());
                                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                                tvWatchLive.setText(content);
                                if (null != liveStreamingData.getImageUrl() && (!liveStreamingData.getImageUrl().isEmpty())) {
                                    ImageLoader.INSTANCE.loadImageWithDefault(this, liveStreamingData.getImageUrl(), ivLiveStreaming);
                                } else {
                                    ivLiveStreaming.setImageResource(R.drawable.img_live_streaming_enable);
                                }
                                liveStreamingHeaderView.setOnClickListener(v -> ScreenNavigator.startScreenForResult("ProfileWebviewScreen", this, 30, BundleFactory.termsPrivacyBundle("ORDER TRACKING", "LiveStreamingScreen", liveStreamingData.getPageUrl(), orderBrandId, getScreenPath(), "", -1)));
                            }
                            UserExperiorConstant.INSTANCE.endTimer("LIVE STREAMING PAGE DETAILS RENDERING");
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the pause so the next onResume resumes tracking.
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused) {
            wasPaused = false;
            // Tracking resumes only after a real pause, not on the resume that follows creation.
            trackingViewModel.resumeTracking(this, orderCrn);
        }
    }

    @Override
    public void onDestroy() {
        // While the handler exists, the stored details are pushed to ready_for_pickup when their
        // status allows it, before pending callbacks are removed.
        if (refreshHandler != null) {
            markReadyForPickup(orderDetailsResponse);
            refreshHandler.removeCallbacks(barcodeRefreshTask);
            barcodeRefreshTask = null;
        }

        // The error task is removed before it is cleared to null, so a pending hide cannot run
        // after destruction.
        if (errorHandler != null) {
            errorHandler.removeCallbacks(hideErrorTask);
            hideErrorTask = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        rippleBg.stopRippleAnimation();
        super.onDestroy();
    }

    public final void openHelpScreen(String screenName) {
        ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("ORDER TRACKING", screenName, UrlProvider.INSTANCE.getHelpAndSupportUrl(), orderBrandId, getScreenPath(), "", -1));
    }

    /**
     * When reviewInfo is missing the store page opens instead. A failed launch also opens the
     * store, and the completion listener still sets reviewFlowCompleted.
     */
    public final void startReviewFlow() {
        if (reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(PickupOrderTrackingActivity.this, reviewInfo);
            flow.addOnFailureListener(any -> {
                Log.e("Review Failure", any.toString());
                openPlayStore();
            });
            flow.addOnCompleteListener(any -> reviewFlowCompleted = true);
        } else {
            openPlayStore();
        }
    }

    public void showConfirmDialog() {
        // The first button opens app settings; the second only closes the dialog.
        AlertDialogs.showStoragePermissionDialog(this, (dialogInterface, i) -> ScreenNavigator.openAppSettings(this), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
    }

    /**
     * Always draws the fallback route from the stored details, with no destination.
     */
    public void refreshRoute() {
        updateMap(orderDetailsResponse, true);
    }

    /**
     * Example: crn 4521 titles the file "4521_" followed by the barcode string resource. The
     * previous download id is passed in and replaced by the returned one.
     */
    public void downloadBarcode() {
        if (orderBarcode != null) {
            String title = orderCrn + "_" + getString(R.string.barcode);
            String description = getString(R.string.download_barcode_message, orderCrn);
            barcodeDownloadId = FileUtils.downloadFile(this, orderBarcode, title, barcodeDownloadId, description);
        }
    }

    public void onRouteCleared() {
    }
}
