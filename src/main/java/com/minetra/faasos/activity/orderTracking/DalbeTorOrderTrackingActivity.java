/*
 * Runs the live tracking screen for one delivery order, from its order id through to the
 * delivered, cancelled or pickup screen. onCreate reads the ids from the extras or saved state,
 * adds the map fragment and subscribes to a refresh trigger that reruns onViewReady, which
 * observes tracking data and sends each successful response through handleOrderData to
 * showOrderDetails. Depending on the status, showOrderDetails sets the step radio buttons, draws a
 * store or driver route, runs the ETA countdown and delay banner, and shows polls, the
 * live-streaming header or the bag header. While the order is out for delivery, driver pushes flow
 * through onDriverLocationUpdate and handleLocationChange into locationQueue, which
 * getLocationQueue exposes. showOrderDetails must run before handleStatusChange or
 * fetchDelayStatus, because both change the orderDetails it stores.
 */
package com.minetra.faasos.activity.orderTracking;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.core.content.ContextCompat;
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
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation;
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore;
import com.minetra.faasos.library.ordermgmt.model.tracking.LiveStreamingData;
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData;
import com.minetra.faasos.library.ordermgmt.model.tracking.PusherData;
import com.minetra.faasos.library.ordermgmt.model.tracking.PusherModel;
import com.minetra.faasos.library.ordermgmt.model.tracking.SequencedLocation;
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel;
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointSearchResult;
import com.minetra.faasos.library.pollmgmt.model.PollQuestion;
import com.minetra.faasos.library.preferences.AppPreference;
import com.minetra.faasos.library.preferences.PreferenceManager;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.usermgmt.model.uvsure.PackagingCharge;
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure;
import com.minetra.faasos.library.utils.Constants;
import com.minetra.faasos.library.utils.DateUtils;
import com.minetra.faasos.widget.RippleBackground;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import app.location.map.MmiMapFragment;
import app.location.map.OrderTrackingBaseFragment;
import app.location.map.OrderTrackingMapFragment;
import app.reorder.view.UvSureVideoFragment;
import app.reorder.view.UvSureVideoFragment2;
import app.cart.callback.ShareListener;
import app.cart.callback.UvSureListener;
import app.ui.callback.listing.ListingViewListener;
import app.media.AppUtils;
import app.media.ImageLoader;
import app.ui.ext.helpers.ContextFragmentKt;
import app.startup.PollViewModel;
import app.startup.TrackingViewModel;
import app.search.SnapPositionTracker;
import app.dalbetor.adapters.PollQuestionAdapter;
import app.dialogs.BundleFactory;
import app.dialogs.DialogFactory;
import app.dialogs.ScreenNavigator;
import product.sections.OrderTrackingAdapter;

import java.text.ParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * Besides rendering the screen, the activity is the callback target for the tracking list adapter,
 * video and share events, and the click listener for the back, help and banner views registered in
 * setupClickListeners.
 */
public class DalbeTorOrderTrackingActivity extends BaseActivity implements View.OnClickListener, ListingViewListener, UvSureListener, ShareListener {
    @BindView(R.id.ivBackButton)
    public AppCompatImageView ivBackButton;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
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
    @BindView(R.id.driverLayout)
    public View driverLayout;
    @BindView(R.id.driverIV)
    public AppCompatImageView driverIV;
    @BindView(R.id.tvDriverName)
    public AppCompatTextView tvDriverName;
    @BindView(R.id.tvDriverTemp)
    public AppCompatTextView tvDriverTemp;
    @BindView(R.id.ivDriverCall)
    public AppCompatTextView ivDriverCall;
    @BindView(R.id.ivDriverHelp)
    public AppCompatTextView ivDriverHelp;
    @BindView(R.id.ivCallBtn)
    public AppCompatTextView ivCallBtn;
    @BindView(R.id.ivMapLocateMe)
    public ImageView ivMapLocateMe;
    @BindView(R.id.tvMins)
    public TextView tvMins;
    @BindView(R.id.tvArrvingIn)
    public TextView tvArrvingIn;
    @BindView(R.id.tvArrivingInMin)
    public TextView tvArrivingInMin;
    @BindView(R.id.clArrivingIn)
    public ConstraintLayout clArrivingIn;
    @BindView(R.id.tvTrackingHeaderUVBagTitle)
    public TextView tvTrackingHeaderUVBagTitle;
    @BindView(R.id.tvTrackingHeaderUVBagMessage)
    public TextView tvTrackingHeaderUVBagMessage;
    @BindView(R.id.uvSureBagHeaderView)
    public View uvSureBagHeaderView;
    @BindView(R.id.ivCloseUVBag)
    public ImageView ivCloseUVBag;
    @BindView(R.id.orderDelayGroup)
    public Group orderDelayGroup;
    @BindView(R.id.tvOrderDelayTitle)
    public TextView tvOrderDelayTitle;
    @BindView(R.id.tvOrderDelayDescription)
    public TextView tvOrderDelayDescription;
    @BindView(R.id.rippleBg)
    public RippleBackground rippleBg;
    @BindView(R.id.ivStream)
    public AppCompatImageView ivStream;
    @BindView(R.id.tvLiveStreamingTitle)
    public AppCompatTextView tvLiveStreamingTitle;
    @BindView(R.id.tvErrorMsg)
    public AppCompatTextView tvErrorMsg;
    @BindView(R.id.tvLiveStreamingMsg)
    public AppCompatTextView tvLiveStreamingMsg;
    @BindView(R.id.ivLiveStreaming)
    public AppCompatImageView ivLiveStreaming;
    @BindView(R.id.tvWatchLive)
    public AppCompatTextView tvWatchLive;
    @BindView(R.id.liveStreamingHeaderView)
    public CardView liveStreamingHeaderView;
    @BindView(R.id.liveStreamingParentLayout)
    public ConstraintLayout liveStreamingParentLayout;
    @BindView(R.id.pollQuestionView)
    public ConstraintLayout pollQuestionView;
    @BindView(R.id.dummyView)
    public View dummyView;
    @BindView(R.id.tvAarogyaSetuMessage)
    public TextView tvAarogyaSetuMessage;
    @BindView(R.id.ivAarogyaSetuClose)
    public ImageView ivAarogyaSetuClose;
    @BindView(R.id.tvHelp)
    public AppCompatTextView tvHelp;
    @BindView(R.id.OrderStatesInfoView)
    public View OrderStatesInfoView;
    @BindView(R.id.aarogyaSetuGroup)
    public Group aarogyaSetuGroup;
    @BindView(R.id.viewSeparatorSetupApp)
    public View viewSeparatorSetupApp;
    /**
     * -1 until a response arrives; onViewReady then replaces it with the first brand's order id.
     * It selects the driver in findDriver and is passed into every web-view and delivered-screen
     * bundle.
     */
    public int orderBrandId = -1;
    /**
     * -1 means no order id was supplied; fetchDelayStatus does nothing in that case.
     */
    public int orderCrn = -1;
    public String parentOrderId;
    public String source;
    public TrackingViewModel orderViewModel;
    public CountDownTimer countDownTimer;
    /**
     * Either the MMI fragment or the default map fragment, chosen in setupMapFragment; onViewReady
     * calls onTrackingStop on it, so it must exist before the first tracking response.
     */
    public OrderTrackingBaseFragment mapFragment;
    /**
     * Only the first driver push centres the marker; later pushes leave the camera alone.
     */
    public boolean hasCenteredMap;
    /**
     * Destination for driver route refreshes in updateDriverOnMap; null when the order has no
     * coordinates, and fetchRoutePath then does nothing.
     */
    public LatLng customerLatLng;
    public LiveData<PusherModel> driverLocationLiveData;
    public Handler handler;
    /**
     * Ordered driver positions. It is seeded once in updateDriverLocation and appended to by the
     * road-point handlers, and its last element is the reference point for the next pushed
     * location.
     */
    public LinkedBlockingDeque<SequencedLocation> locationQueue = new LinkedBlockingDeque<>();
    public String packageName = "";
    /**
     * Stamped with DateUtils.getCurrentDateTime after each successful route fetch;
     * updateDriverOnMap compares against it to throttle refreshes.
     */
    public Long lastRouteUpdateTime = 0L;
    public PollViewModel pollViewModel;
    /**
     * Counts non-empty poll lists received; a later empty list shows the thank-you card only when
     * this is above zero.
     */
    public int pollShownCount = 0;
    public ReviewManager reviewManager;
    /**
     * Stays null until requestReviewFlow succeeds in initReviewManager; requestAppReview falls
     * back to the store while it is null.
     */
    public ReviewInfo reviewInfo = null;
    public boolean reviewFlowCompleted = false;
    /**
     * Set when the user closes the poll strip, so a later empty list hides it instead of showing
     * the thank-you card.
     */
    public boolean pollDismissed;
    /**
     * Lets onResume call resumeTracking only after a real pause, not on the first resume after
     * onCreate.
     */
    public boolean wasPaused = false;
    /**
     * Caps the reload in handleDriverLocation at one, so a missing driver cannot make onViewReady
     * run over and over.
     */
    public boolean reloadRequested;

    /**
     * Posted 3000 ms after showErrorMessage to slide the error banner up and hide it.
     */
    public Runnable hideErrorRunnable = new Runnable() {
        @Override
        public void run() {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(DalbeTorOrderTrackingActivity.this,
                    R.anim.anim_slide_up);
            tvErrorMsg.startAnimation(slideUpAnimation);
            tvErrorMsg.setVisibility(View.GONE);
        }
    };
    /**
     * Last order shown by showOrderDetails; handleStatusChange and fetchDelayStatus change its
     * delivery status in place and render it again.
     */
    public OrderDetailsResponse orderDetails;

    @Override
    public String getScreenName() {
        return "ORDER TRACKING";
    }

    @Override
    public void onViewReady() {
        // Runs from the refresh trigger set in onCreate and from handleDriverLocation; each run
        // observes the LiveData that getOrderTrackingData returns for orderCrn.
        orderViewModel.getOrderTrackingData(orderCrn).observe(this, response -> {
            // Null emissions carry no status and are skipped.
            if (response == null) {
                return;
            }
            switch (response.getStatus()) {
                case SUCCESS:
                    UserExperiorConstant.INSTANCE.startTimer("ORDER SUMMARY DRIVER DETAIL SCREEN RENDERING");
                    AppUtils.dismissLoading();

                    OrderTrackingFrontData orderData = response.getData();
                    OrderDetailsResponse orderDetailsRes = orderData.getOrderDetails().getData();

                    if (orderDetailsRes != null) {

                        // Takeaway orders are handed to the pickup screen with the same extras,
                        // and this activity finishes before anything is rendered.
                        if (orderDetailsRes.getOrderType().equals("takeaway")) {
                            finish();
                            ScreenNavigator.openScreen("pickupOrderTrackingScreen", this, getIntent().getExtras());
                            return;
                        }

                        LatLng orderLatLng = getOrderLatLng(orderDetailsRes);
                        this.customerLatLng = orderLatLng;

                        // Terminal statuses are matched case-insensitively here, before any
                        // tracking UI is built.
                        boolean delivered = "delivered".equalsIgnoreCase(orderDetailsRes.getStatus());
                        boolean badOrVoid = "bad".equalsIgnoreCase(orderDetailsRes.getStatus()) || "void".equalsIgnoreCase(orderDetailsRes.getStatus());

                        // Delivered and bad/void orders both leave through screens that call
                        // finish; only other statuses reach handleOrderData.
                        if (delivered) {
                            OrderDriver orderDriver = orderViewModel.findDriver(orderDetailsRes.getOrderBrands(), orderBrandId);
                            navigateToOrderDelivered(orderDetailsRes.getParentOrderId(), orderDriver, orderDetailsRes.getOrderCrn());
                        } else if (badOrVoid) {
                            navigateToOrderCancelled();
                        } else {
                            // Tracking is stopped before each render; showOrderDetails starts it
                            // again only for out_for_delivery.
                            mapFragment.onTrackingStop();
                            // With an empty brand list, the previous orderBrandId (initially -1)
                            // is kept.
                            if (orderDetailsRes.getOrderBrands().size() > 0) {
                                orderBrandId = orderDetailsRes.getOrderBrands().get(0).getOrderId();
                            }
                            String order_confirmed_time = (orderDetailsRes.getOrderSuccessTime()) != null ? orderDetailsRes.getOrderSuccessTime() : "";
                            String promise_time = (orderDetailsRes.getPromisedDate()) != null ? orderDetailsRes.getPromisedDate() : "";
                            handleOrderData(orderData);

                        }

                        // Runs for every non-null order, including ones just routed away. It sums
                        // product counts across brands, so brands with 3 and 2 products give 5,
                        // and reports them with the driver details.
                        List<OrderBrand> orderBrands = orderDetailsRes.getOrderBrands();
                        OrderDriver orderDriver = orderViewModel.findDriver(orderBrands, orderBrandId);
                        int total_Items = 0;
                        for (int i = 0; i < orderBrands.size(); i++) {
                            total_Items = total_Items + orderBrands.get(i).getOrderProducts().size();
                        }
                        // Driver analytics need a driver id other than -1; a date that fails to
                        // parse is reported as null.
                        if (orderDriver != null && orderDriver.getDriverId() != -1) {
                            String promisedDate = null, actualOrderTime = null;
                            try {
                                promisedDate = DateUtils.convertUTCToDefaultTimeZone(orderDetailsRes.getPromisedDate());
                            } catch (ParseException ignored) {

                            }
                            try {
                                actualOrderTime = DateUtils.convertUTCToDefaultTimeZone(orderDetailsRes.getActualOrderDateTime());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            orderViewModel.trackDriverDetails(source, promisedDate, actualOrderTime, orderCrn, total_Items, orderDriver.getDriverId(), getScreenPath(), orderDetailsRes.getOrderType());
                        }
                    }
                    UserExperiorConstant.INSTANCE.endTimer("ORDER SUMMARY DRIVER DETAIL SCREEN RENDERING");
                    break;
                case ERROR:
                    UserExperiorConstant.INSTANCE.startTimer("ORDER SUMMARY DRIVER DETAIL SCREEN RENDERING");
                    ErrorResponse errorResponse = response.getErrorResponse();
                    if (errorResponse != null) {
                        handleErrorResponse(errorResponse);
                    }

                    UserExperiorConstant.INSTANCE.endTimer("ORDER SUMMARY DRIVER DETAIL SCREEN RENDERING");
                    break;
                // SUCCESS dismisses this loader; ERROR does not.
                case LOADING:
                    AppUtils.showLoading(this, true);
                    break;
            }
        });

    }

    public final void navigateToHome() {
        ScreenNavigator.startScreen("homeScreen", this, BundleFactory.sourceScreenBundle("TAB", getScreenPath()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_sure_order_tracking);
        ButterKnife.bind(this);
        wasPaused = false;
        // Extras are read only on a fresh start; on recreation the ids come from
        // the saved state.
        if (savedInstanceState == null) {
            readIntentExtras();
        } else {
            source = savedInstanceState.getString("SOURCE");
            parentOrderId = savedInstanceState.getString("parent_order_id");
            orderCrn = savedInstanceState.getInt("order_crn", -1);
        }

        setupClickListeners();
        setToolbarTitle();
        // The view model must be set before observeOrderRefresh below and before any onViewReady
        // run, since both use it.
        orderViewModel = ViewModelProviders.of(this).get(TrackingViewModel.class);
        setupMapFragment();
        initReviewManager();
        // Every refresh signal rebuilds the screen by observing the tracking data again.
        orderViewModel.observeOrderRefresh().observe(this, trigger -> onViewReady());

    }

    public final void navigateToOrderCancelled() {
        ScreenNavigator.openScreen("orderCancelledScreen",
                this, null);
        finish();
    }

    /**
     * The bundle takes the orderBrandId field, not a parameter, with the driver name resolved by
     * the view model.
     */
    public final void navigateToOrderDelivered(String parentOrderId, OrderDriver orderDriver, Integer orderCrn) {
        ScreenNavigator.openScreen("orderDeliveredScreen",
                this, BundleFactory.driverOrderBundle(
                        parentOrderId,
                        orderViewModel.getDriverName(orderDriver),
                        orderCrn,
                        getScreenPath(),
                        orderBrandId
                ));
        finish();
    }

    /**
     * Every step is first disabled. The cascading setters then enable the current step and all
     * earlier ones, so "router_done" enables received, cooked and quality check and leaves
     * out-for-delivery off. An unlisted status leaves all four disabled.
     */
    public final void showOrderDetails(OrderDetailsResponse orderDetails) {
        this.orderDetails = orderDetails;
        setOutForDeliveryStatus(false);
        switch (orderDetails.getStatus()) {
            case "created":
                setReceivedStatus(true);
                updateMapRoute(orderDetails);
                // Orders still at "created" hide the arriving-in block.
                clArrivingIn.setVisibility(View.GONE);
                break;
            case "cooking":
            case "cooked":
                setCookedStatus(true);
                rbOrderCooked.setChecked(true);
                updateMapRoute(orderDetails);
                break;
            case "router_done":
                rbOrderSureQualityCheck.setChecked(true);
                setQualityCheckStatus(true);
                updateMapRoute(orderDetails);
                break;
            // Out for delivery swaps the store route for live driver tracking, hides help and
            // starts listening for poll questions.
            case "out_for_delivery":
                setOutForDeliveryStatus(true);
                rbOrderOutForDelivery.setChecked(true);
                mapFragment.onTrackingStart();
                handleDriverLocation(orderDetails);
                tvHelp.setVisibility(View.GONE);
                observePollQuestions();
                break;
            default:
                break;
        }

        // uvSureApplicable is unboxed in setSureQualityLabel and showUVSureBag, so it must be
        // non-null.
        setSureQualityLabel(orderDetails.getUvSureApplicable());
        updatePromisedTime(orderDetails);
        // Only "cooking" and "created" query live streaming; any other status goes straight to the
        // bag header.
        observeLiveStreaming(orderDetails.getStatus(), orderDetails.getUvSureApplicable());
    }

    /**
     * Runs on each out-for-delivery render. A non-empty list fills the horizontal poll carousel.
     * An empty or null list shows the thank-you card if a list was shown before and not dismissed,
     * and otherwise hides the whole view.
     */
    public final void observePollQuestions() {
        orderViewModel.observePollQuestions().observe(this, pollQuestions -> {
            if (pollQuestions != null && !pollQuestions.isEmpty()) {
                pollShownCount++;
                pollQuestionView.setVisibility(View.VISIBLE);
                TextView tvTitle = pollQuestionView.findViewById(R.id.tv_title);
                tvTitle.setVisibility(View.INVISIBLE);
                TextView tvSeeAll = pollQuestionView.findViewById(R.id.tv_see_all);
                CardView cvThankYou = pollQuestionView.findViewById(R.id.cvThankYou);
                RecyclerView rvSuggestedMealPlan = pollQuestionView.findViewById(R.id.rv_horizontal_scroll);
                LinearLayout llPager = pollQuestionView.findViewById(R.id.viewpagerDotsLayout);

                tvTitle.setText(AppUtils.toSpannable(pollQuestionView.getContext(), getString(R.string.sure_tm_poll)));
                tvTitle.setTextColor(ContextCompat.getColor(pollQuestionView.getContext(), R.color.blue_solid));
                tvSeeAll.setText(pollQuestionView.getContext().getString(R.string.close));
                tvSeeAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_blue, 0);
                // Closing pauses the tracking session and marks the poll dismissed, so later empty
                // lists hide the view rather than thank the user.
                tvSeeAll.setOnClickListener(v -> {
                    pauseTracking();
                    pollDismissed = true;
                    pollQuestionView.setVisibility(View.GONE);
                });
                tvSeeAll.setTextColor(ContextCompat.getColor(pollQuestionView.getContext(), R.color.brownish_grey));
                LinearLayoutManager layoutManager = new LinearLayoutManager(pollQuestionView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                // Tapping a question scrolls the carousel to it and queues it in PollViewModel.
                PollQuestionAdapter pollAdapter = new PollQuestionAdapter(pollQuestions,
                        (pollQuestion, position) -> {
                            rvSuggestedMealPlan.smoothScrollToPosition(position);
                            showPollQuestion(pollQuestion);
                        }, null);
                rvSuggestedMealPlan.setLayoutManager(layoutManager);
                rvSuggestedMealPlan.setAdapter(pollAdapter);
                // One indicator dot per question.
                setupPollIndicators(pollQuestionView, pollQuestions.size());

            } else if (pollShownCount > 0 && !pollDismissed) {
                TextView tvTitle = pollQuestionView.findViewById(R.id.tv_title);
                TextView tvSeeAll = pollQuestionView.findViewById(R.id.tv_see_all);
                CardView cvThankYou = pollQuestionView.findViewById(R.id.cvThankYou);
                RecyclerView rvSuggestedMealPlan = pollQuestionView.findViewById(R.id.rv_horizontal_scroll);
                LinearLayout llPager = pollQuestionView.findViewById(R.id.viewpagerDotsLayout);
                rvSuggestedMealPlan.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                tvSeeAll.setVisibility(View.GONE);
                llPager.setVisibility(View.GONE);
                cvThankYou.setVisibility(View.VISIBLE);
            } else {
                pollQuestionView.setVisibility(View.GONE);
            }
        });

    }

    public final void pauseTracking() {
        orderViewModel.setSessionClosed(true);
    }

    public final void showPollQuestion(PollQuestion pollQuestion) {
        // Created on first use, scoped to this activity through ViewModelProviders.
        if (pollViewModel == null) {
            pollViewModel = ViewModelProviders.of(this).get(PollViewModel.class);
        }

        pollViewModel.enqueueQuestion(pollQuestion, true);
    }

    /**
     * Builds one dot per page and keeps the selected dot in step with the snapped page of the
     * carousel.
     */
    public final void setupPollIndicators(ConstraintLayout view, int size) {
        RecyclerView recycler = view.findViewById(R.id.rv_horizontal_scroll);
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a different
        // fling listener, so it is cleared first to let repeated setups attach again.
        recycler.setOnFlingListener(null);
        final LinearLayout linearLayout = view.findViewById(R.id.viewpagerDotsLayout);
        final ImageView[] dots = new ImageView[size];
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        if (recycler.getOnFlingListener() == null)
            snapHelper.attachToRecyclerView(recycler);

        // Old dots are removed so repeated calls do not stack indicators.
        linearLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            dots[i] = (ImageView) LayoutInflater.from(this).inflate(R.layout.element_eat_sure_dot_indicator, null, false);
            dots[i].setImageResource(R.drawable.bg_poll_dot_indicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17.0f);
            params.setMargins((int) getResources().getDimension(R.dimen.dp_0),
                    (int) getResources().getDimension(R.dimen.dp_12),
                    (int) getResources().getDimension(R.dimen.dp_8),
                    (int) getResources().getDimension(R.dimen.dp_0));
            linearLayout.addView(dots[i], params);
        }
        // With zero questions no dot exists, so the first one is selected only when size is
        // positive.
        if (size > 0) {
            dots[0].setSelected(true);
        }
        SnapPositionTracker positionTracker = new SnapPositionTracker(snapHelper, 1, false, new SnapPositionTracker.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // All dots are deselected before the new position is selected; position must be
                // below size or the array index fails.
                for (ImageView dot : dots) {
                    if (dot != null) {
                        dot.requestLayout();
                        dot.setSelected(false);
                    }
                }
                dots[position].requestLayout();
                dots[position].setSelected(true);
            }
        });

        recycler.addOnScrollListener(positionTracker);
    }

    /**
     * Launches the in-app review when a ReviewInfo was prefetched; otherwise, or when the flow
     * fails, the store page opens instead.
     */
    public final void requestAppReview() {
        if (reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            flow.addOnFailureListener(ex -> {
                Log.e("Review Failure", ex.toString());
                openAppStore();
            });
            // The complete listener also runs after a failure, so after any attempt onRateAppClick
            // goes straight to the store.
            flow.addOnCompleteListener(result -> {
                reviewFlowCompleted = true;
            });
        } else {
            openAppStore();
        }
    }

    @Override
    public void onRateAppClick(String deeplink) {
        // Once a review flow has completed, later requests open the store page directly.
        // The share click is tracked either way.
        if (reviewFlowCompleted) {
            openAppStore();
        } else
            requestAppReview();

        orderViewModel.trackShare();
    }

    @Override
    public void onMedicalCertificateClick(String imageUrl) {
        // The image URL goes to the dialog under the "staffMedicalImage" key, and the tap is
        // tracked.
        Bundle bundle = new Bundle();
        bundle.putString("staffMedicalImage", imageUrl);
        DialogFactory.showDialog(getSupportFragmentManager(), "medical_certificate_dialog", bundle);
        orderViewModel.trackMedicalCertificate();
    }

    @Override
    public void onUvSureVideoSelected(String videoUrl) {
        // A video fragment already attached under this tag blocks a second one.
        if (ContextFragmentKt.hasFragment(this, "UV SURE VIDEO"))
            return;
        ContextFragmentKt.replaceFragment(this, UvSureVideoFragment2.newInstance(BundleFactory.uvSureVideoBundle(videoUrl, 0L, 0, 0.0F, getScreenPath(), getScreenName(), source)), R.id.frameUVSureVideo, "UV SURE VIDEO");
    }

    /**
     * Called when the ETA countdown ends or is already at zero. Pre-dispatch orders are marked
     * delayed (status 1) locally and re-rendered. Orders out for delivery or ready for pickup ask
     * the server whether they are delayed or arriving soon.
     */
    public final void handleStatusChange(int orderCrn, String status) {
        switch (status) {
            case "created":
            case "cooking":
            case "cooked":
            case "router_done":
                orderViewModel.updateDeliveryStatus(orderCrn);
                // Status 1 makes updateDeliveryStatus show the delay banner instead of starting
                // another countdown, so this path ends the countdown cycle.
                orderDetails.setDeliveryStatus(1);
                updatePromisedTime(orderDetails);
                break;
            case "out_for_delivery":
            case "ready_for_pickup":
                fetchDelayStatus();
                break;
            default:
                break;
        }

    }

    /**
     * Replaces the live-streaming header with a sliding error banner that hideErrorRunnable
     * removes after 3000 ms.
     */
    public final void showErrorMessage(String message) {
        liveStreamingHeaderView.setVisibility(View.GONE);
        tvErrorMsg.setText(message);
        tvErrorMsg.setVisibility(View.VISIBLE);
        Animation slideDownAnimation = AnimationUtils.loadAnimation(this,
                R.anim.anim_slide_down);
        tvErrorMsg.startAnimation(slideDownAnimation);
        if (handler == null) {
            // Created lazily on the main looper, so the runnable touches views on the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(hideErrorRunnable, 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30 is the request code the live-streaming header uses to open its web page, which can
        // return an "event_msg" to show.
        if (requestCode == 30 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String errorMsg = bundle.getString("event_msg");
                showErrorMessage(errorMsg);
            }
        }
    }

    /**
     * Tries the store app's market scheme first; if no activity handles it, the same package id is
     * opened as a web URL.
     */
    public final void openAppStore() {
        packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Orders reached straight from placement go home rather than back. While the UV SURE VIDEO
     * fragment is attached, back only pauses tracking and does not call super.
     */
    @Override
    public void onBackPressed() {
        if (source != null && source.equals("ORDER PLACED")) {
            navigateToHome();
        } else if (ContextFragmentKt.hasFragment(this, "UV SURE VIDEO")) {
            pauseTracking();
        } else {
            pauseTracking();
            super.onBackPressed();
        }
    }

    public final void setToolbarTitle() {
        toolbarTitle.setText(getResources().getString(R.string.tv_live_order_tracking));
    }

    /**
     * Every handled click pauses the tracking session before it navigates or hides anything.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackButton:
                pauseTracking();
                onBackPressed();
                break;
            case R.id.tvHelp:
                pauseTracking();
                openHelpScreen("helpAndSupportScreen");
                break;
            case R.id.tvViewOrderDetails:
                pauseTracking();
                ScreenNavigator.openScreen("orderSummaryScreen", this, BundleFactory.orderCrnScreenPath(orderCrn, getScreenPath()));
                break;
            case R.id.tvAarogyaSetuMessage:
                pauseTracking();
                ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("ORDER TRACKING", "orderTrackingAarogyaSetuScreen", "https://www.brand.example/about-us", orderBrandId, getScreenPath(), "", -1));
                break;
            case R.id.ivAarogyaSetuClose:
                pauseTracking();
                // Closing the banner also hides the separator that updateDeliveryStatus shows
                // between it and the delay banner.
                aarogyaSetuGroup.setVisibility(View.GONE);
                viewSeparatorSetupApp.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * With no intent or no extras, the defaults stay: null source and parent id, orderCrn -1; a
     * bundle without "SOURCE" gives an empty string.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = (intent == null) ? null : intent.getExtras();

        if (bundle != null) {
            source = bundle.getString("SOURCE", "");
            parentOrderId = bundle.getString("parent_order_id");
            orderCrn = bundle.getInt("order_crn", -1);
        }
    }


    /**
     * The MMI map is used only when its flag is 1 and an SDK key is stored; otherwise the default
     * tracking map is used.
     */
    public final void setupMapFragment() {
        AppPreference appPreference = PreferenceManager.INSTANCE.getAppPreference();

        boolean useMMI = false;
        if (appPreference.getUseMMIFlag() == 1 && appPreference.getMmiMapSdkKey() != null) {
            useMMI = true;
        }
        boolean isNightTime = AppUtils.isNightTime();


        mapFragment = useMMI ? MmiMapFragment.newInstance() : OrderTrackingMapFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameMapContainer, mapFragment);
        fragmentTransaction.commit();
        // The white locate-me icon is used only at night with the default map; the MMI map always
        // keeps the dark icon.
        ivMapLocateMe.setImageResource(isNightTime && !useMMI
                ? R.drawable.ic_locate_me_white :
                R.drawable.ic_detect_location);
    }

    public final void setupClickListeners() {
        ivBackButton.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        ivAarogyaSetuClose.setOnClickListener(this);
        tvAarogyaSetuMessage.setOnClickListener(this);
    }

    /**
     * The step setters cascade backwards: each sets its own radio and every earlier one, so
     * setOutForDeliveryStatus(false) disables all four.
     */
    public final void setReceivedStatus(boolean enabled) {
        rbOrderReceived.setEnabled(enabled);
    }

    public final void setCookedStatus(boolean enabled) {
        setReceivedStatus(enabled);
        rbOrderCooked.setEnabled(enabled);
    }

    public final void setQualityCheckStatus(boolean enabled) {
        setCookedStatus(enabled);
        rbOrderSureQualityCheck.setEnabled(enabled);
    }

    public final void setOutForDeliveryStatus(boolean enabled) {
        setQualityCheckStatus(enabled);
        rbOrderOutForDelivery.setEnabled(enabled);
    }

    /**
     * A value of 1 labels the step as UV screening; any other value uses the sure-quality label.
     */
    public final void setSureQualityLabel(Integer uvSureApplicable) {
        if (uvSureApplicable.intValue() == 1) {
            rbOrderSureQualityCheck.setText(R.string.tracking_order_uv_screening);
        } else {
            rbOrderSureQualityCheck.setText(R.string.tracking_order_sure_quality);
        }
    }

    /**
     * The data is saved in the view model before the order and its list are rendered from it.
     */
    public final void handleOrderData(OrderTrackingFrontData data) {
        orderViewModel.saveOrderTrackingData(data);
        showOrderDetails(data.getOrderDetails().getData());
        setupDriverRecycler(data, recyclerViewParent, data.getOrderDetails().getData().getStatus());
    }

    /**
     * Nested scrolling is off so the list scrolls with the outer NestedScrollView; a new adapter
     * is built from the first destructuring component of the data on every render.
     */
    public final void setupDriverRecycler(OrderTrackingFrontData orderTrackingFrontData, RecyclerView recyclerViewParent, String orderStatus) {
        recyclerViewParent.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewParent.setNestedScrollingEnabled(false);
        OrderTrackingAdapter parentAdapter = new OrderTrackingAdapter(orderTrackingFrontData.component1(), this, orderViewModel.getCurrencySymbol(), orderStatus);
        recyclerViewParent.setAdapter(parentAdapter);
    }

    /**
     * Returns null when the store or either coordinate is missing, which makes fetchRoutePath skip
     * the request.
     */
    public final LatLng getStoreLatLng(OrderDetailsResponse orderDetails) {
        OrderStore orderParentStore = orderDetails.getOrderParentStore();
        if (orderParentStore != null && orderParentStore.getStoreLatitude() != null && orderParentStore.getStoreLongitude() != null) {
            return AppUtils.newLatLng(orderParentStore.getStoreLatitude(), orderParentStore.getStoreLongitude());
        }
        return null;
    }

    /**
     * The coordinates arrive as strings and are parsed here; a missing part gives null, while a
     * non-numeric one makes Double.parseDouble throw.
     */
    public final LatLng getOrderLatLng(OrderDetailsResponse orderDetails) {
        OrderLocation orderLoc = orderDetails.getOrderLocation();
        if (orderLoc != null && orderLoc.getLatitude() != null && orderLoc.getLongitude() != null) {
            return AppUtils.newLatLng(Double.parseDouble(orderLoc.getLatitude()), Double.parseDouble(orderLoc.getLongitude()));
        }
        return null;
    }


    /**
     * Treats driver id 0 as no driver. It binds the driver card, seeds the queue, draws the
     * driver-to-customer route and subscribes to pushes for this driver and brand.
     */
    public final void updateDriverLocation(OrderDriver orderDriver, LatLng customerLocation, OrderDetailsResponse orderDetails) {
        this.customerLatLng = customerLocation;
        if (orderDriver != null && orderDriver.getDriverId() != 0) {
            bindDriverInfo(orderDriver, orderDetails);
            Double latitude = orderDriver.getLatitude();
            Double longitude = orderDriver.getLongitude();
            LatLng driverLatLng = null;
            if (latitude != null && longitude != null) {
                driverLatLng = AppUtils.newLatLng(latitude, longitude);
            }
            // Only an empty queue is seeded, so the first push has a reference point and later
            // renders do not add stale positions.
            if (driverLatLng != null && locationQueue.isEmpty()) {
                // Seeding
                SequencedLocation driverRequat = new SequencedLocation();
                driverRequat.setLatitude(orderDriver.getLatitude());
                driverRequat.setLongitude(orderDriver.getLongitude());
                driverRequat.setTimeStamp(System.currentTimeMillis());
                locationQueue.offer(driverRequat);
            }


            // drawRoute is called even when the driver has no coordinates and driverLatLng is
            // null.
            mapFragment.drawRoute(driverLatLng, customerLocation, true, true, false);
            driverLocationLiveData = orderViewModel.observePusher(orderDriver.getDriverId(), orderBrandId);

            // A new observer is added only when none is active, so re-renders do not send each
            // push twice.
            if (!driverLocationLiveData.hasActiveObservers()) {
                driverLocationLiveData.observe(this, this::onDriverLocationUpdate);
            }

        }
    }

    public final void showArrivingText(String timeLeft) {
        tvMins.setText(getResources().getString(R.string.arriving_in_min, timeLeft));
    }

    /**
     * Counts down to the promised time one minute at a time. For 25 minutes the timer runs
     * 1,500,000 ms; a tick with 1,499,500 ms left shows 24 because of integer division. Zero or
     * negative minutes call handleStatusChange at once.
     */
    public void startDelayCountdown(long minutes, String orderStatus) {
        // Only one countdown may run; each render replaces the previous timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        final long millisInFuture = minutes * 60 * 1000;
        final long interval = 1000 * 60;

        if (millisInFuture > 0) {
            countDownTimer = new CountDownTimer(millisInFuture, interval) {
                @Override
                public void onTick(long millis) {
                    long minutes_left = millis / interval;
                    if (millis != -1) {
                        showArrivingText(String.valueOf(minutes_left));
                    }
                }

                @Override
                public void onFinish() {
                    handleStatusChange(orderCrn, orderStatus);
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            };

            countDownTimer.start();
        } else {
            handleStatusChange(orderCrn, orderStatus);
        }
    }

    /**
     * Works out whole minutes until the promised time and passes them to updateDeliveryStatus.
     * TimeUnit truncates, so 90,500 ms gives 1. Pre-dispatch statuses render without persist and
     * out_for_delivery with persist; other statuses or a parse failure change nothing.
     */
    public final void updatePromisedTime(OrderDetailsResponse orderDetailsRes) {
        if (orderDetailsRes != null) {
            if (orderDetailsRes.getPromisedDate() != null) {
                try {
                    String filteredPromisedDate = DateUtils.convertUTCToDefaultTimeZone(orderDetailsRes.getPromisedDate());
                    //get time difference
                    long millis = DateUtils.getOrderTimeDifferenceWithCurrentTime(filteredPromisedDate);
                    int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millis);
                    String actualOrderTime = orderDetailsRes.getActualOrderDateTime();
                    long totalTime = 0;
                    DateUtils.INSTANCE.getTotalOrderTimeMinLeft(totalTime, filteredPromisedDate, actualOrderTime);
                    if ("created".equalsIgnoreCase(orderDetailsRes.getStatus()) ||
                            "cooking".equalsIgnoreCase(orderDetailsRes.getStatus()) ||
                            "cooked".equalsIgnoreCase(orderDetailsRes.getStatus()) ||
                            "router_done".equalsIgnoreCase(orderDetailsRes.getStatus())) {
                        updateDeliveryStatus(orderDetailsRes.getDeliveryStatus(), minutes, false, orderDetailsRes.getStatus());
                    } else if ("out_for_delivery".equalsIgnoreCase(orderDetailsRes.getStatus())) {
                        updateDeliveryStatus(orderDetailsRes.getDeliveryStatus(), minutes, true, orderDetailsRes.getStatus());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Delivery status 1 shows the delayed banner, 2 the arriving-soon banner, and any other value
     * hides the banner and starts the countdown. With persist the minutes are written by
     * showOrderDelay; without it they are written here, with a label for 1 and the bare number for
     * 2.
     */
    public final void updateDeliveryStatus(int status, int minutesLeft, boolean persist, String orderStatus) {
        switch (status) {
            default:
                orderDelayGroup.setVisibility(View.GONE);
                startDelayCountdown(minutesLeft, orderStatus);
                break;

            case 1:
                showOrderDelay(getResources().getString(R.string.order_delayed_title), getResources().getString(R.string.order_delayed_message), persist, minutesLeft);
                if (!persist) {
                    if (minutesLeft > 0)
                        tvMins.setText(String.valueOf(minutesLeft) + " " + getResources().getString(R.string.arriving_mins_label));
                    else
                        clArrivingIn.setVisibility(View.GONE);
                }
                break;

            case 2:
                showOrderDelay(getResources().getString(R.string.order_arriving_soon_title), getResources().getString(R.string.order_arriving_soon_message), persist, minutesLeft);
                if (!persist) {
                    if (minutesLeft > 0)
                        tvMins.setText(String.valueOf(minutesLeft));
                    else
                        clArrivingIn.setVisibility(View.GONE);
                }
                break;
        }
        // The separator appears only when both the delay banner and the aarogyaSetuGroup banner
        // are visible.
        if (orderDelayGroup.getVisibility() == View.VISIBLE && aarogyaSetuGroup.getVisibility() == View.VISIBLE) {
            viewSeparatorSetupApp.setVisibility(View.VISIBLE);
        } else {
            viewSeparatorSetupApp.setVisibility(View.GONE);
        }

    }

    /**
     * In persist mode with no minutes left, the minutes text is hidden and the arriving-in line
     * becomes the call message.
     */
    public final void showOrderDelay(String title, String message, boolean persist, int minutesLeft) {
        orderDelayGroup.setVisibility(View.VISIBLE);
        tvOrderDelayTitle.setText(title);
        tvOrderDelayDescription.setText(message);

        if (persist) {
            if (minutesLeft > 0)
                tvMins.setText(String.valueOf(minutesLeft) + " " + getResources().getString(R.string.arriving_mins_label));
            else {
                tvMins.setVisibility(View.GONE);
                tvArrvingIn.setText(getString(R.string.call_msg));
            }
        }

    }

    /**
     * Shows the driver card. The name is set only when it is non-empty, and the temperature is
     * shown with its unit, "F" by default, in half-size superscript. For "98.6 F" the span covers
     * index 5 to 6.
     */
    public final void bindDriverInfo(OrderDriver orderDriver, OrderDetailsResponse orderDetails) {

        driverLayout.setVisibility(View.VISIBLE);
        ImageLoader.INSTANCE.loadImageWithDefault(this, orderDriver.getPhoto(), driverIV);

        if (orderDriver.getName() != null && !orderDriver.getName().isEmpty()) {
            tvDriverName.setText(orderDriver.getName());
        }

        if (orderDriver.getTemperature() != null && !orderDriver.getTemperature().isEmpty()) {
            String temperature_unit = "F";
            if (orderDriver.getTemperatureUnit() != null)
                temperature_unit = orderDriver.getTemperatureUnit();


            String temperature = orderDriver.getTemperature() + " " + temperature_unit;
            SpannableString spanString = new SpannableString(temperature);
            spanString.setSpan(new SuperscriptSpan(), temperature.indexOf(temperature_unit), temperature.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new RelativeSizeSpan(0.5f), temperature.indexOf(temperature_unit), temperature.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDriverTemp.setText(spanString);

        } else {
            tvDriverTemp.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind, so they always use the latest driver and order.
        ivDriverCall.setOnClickListener(view -> callDriver(orderDriver, orderDetails));

        ivDriverHelp.setOnClickListener(v -> openHelpScreen("helpAndSupportScreen"));
    }

    /**
     * Does nothing without a phone number. The call is tracked only for driver ids other than -1,
     * and a NumberFormatException from dialling is caught so the screen stays up.
     */
    public final void callDriver(OrderDriver orderDriver, OrderDetailsResponse orderDetails) {
        if (!TextUtils.isEmpty(orderDriver.getPhoneNumber())) {
            if (orderDriver.getDriverId() != -1) {
                String promisedDate = null, actualOrderTime = null;
                try {
                    promisedDate = DateUtils.convertUTCToDefaultTimeZone(orderDetails.getPromisedDate());
                } catch (ParseException ignored) {

                }
                try {
                    actualOrderTime = DateUtils.convertUTCToDefaultTimeZone(orderDetails.getActualOrderDateTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                orderViewModel.trackCallDriver("ORDER TRACKING", promisedDate, actualOrderTime, orderCrn, orderDriver.getDriverId(), getScreenPath());
            }
            try {
                ScreenNavigator.dialPhone(this, orderDriver.getPhoneNumber());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the pending banner hide and cancels the countdown so neither runs against a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(hideErrorRunnable);
            hideErrorRunnable = null;

        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        rippleBg.stopRippleAnimation();
        super.onDestroy();
    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onNavigationClick() {

    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    /**
     * Stops map tracking when locate-me is pressed.
     */
    public void onLocateMeClicked(View v) {
        if (mapFragment != null)
            mapFragment.onTrackingStop();
    }

    /**
     * Prefetches a ReviewInfo in the background; a failed request leaves reviewInfo null, so
     * requestAppReview later opens the store.
     */
    public final void initReviewManager() {
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                this.reviewInfo = reviewInfo;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
    }

    /**
     * source, parentOrderId and orderCrn survive recreation.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            source = savedInstanceState.getString("SOURCE");
            parentOrderId = savedInstanceState.getString("parent_order_id");
            // Unlike onCreate, no default is given, so a missing "order_crn" key yields Bundle's
            // default of 0 rather than -1.
            orderCrn = savedInstanceState.getInt("order_crn");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume because onCreate clears the flag; after a pause the view
        // model resumes tracking for this order.
        if (wasPaused) {
            wasPaused = false;
            orderViewModel.resumeTracking(this, orderCrn);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones read back in onCreate and onRestoreInstanceState.
        outState.putString("SOURCE", source);
        outState.putString("parent_order_id", parentOrderId);
        outState.putInt("order_crn", orderCrn);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onUvSureRecorded(String videoUrl, long playPosition, int currentWindow, String source) {
        // This tag differs from the one checked in onUvSureVideoSelected, onUvSureSelected and
        // playUVSureVideoFromTracking, so this fragment does not block them.
        if (videoUrl != null)
            ContextFragmentKt.replaceFragment(this, UvSureVideoFragment.newInstance(BundleFactory.uvSureVideoNoVolume(videoUrl, playPosition, currentWindow, getScreenPath(), getScreenName(), source)), R.id.frameUVSureVideo, "UV SURE VIDEO EXPAND");
    }

    public void openSuretyScreen(View view) {
        // Opens the tap-to-be-sure page from the view model, reported with the "PRODUCT LISTING"
        // source.
        ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("PRODUCT LISTING", "homeTapToBeSureScreen", orderViewModel.getTapToBeSureUrl(), orderBrandId, getScreenPath(), "", -1));
    }

    @Override
    public NestedScrollView getScrollView() {
        return nestedScrollView;
    }

    @Override
    public void onLinkClick(String link, String title, String source) {
        // A page opens only for a non-empty link.
        if (!TextUtils.isEmpty(link))
            ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("ORDER TRACKING", "orderTrackingZalriRexScreen", link, orderBrandId, getScreenPath(), "", -1));
        // The source selects which tracking event is sent, whether or not a page was opened.
        if (source.equalsIgnoreCase("PromiseViewHolder"))
            orderViewModel.trackPromiseClick(title);
        else
            orderViewModel.trackSureClick(title);
    }
    @Override
    public void onOrderSummaryClick() {
        // Same path as the order-details click in onClick: pause, then open the summary for
        // orderCrn.
        pauseTracking();
        ScreenNavigator.openScreen("orderSummaryScreen", this, BundleFactory.orderCrnScreenPath(orderCrn, getScreenPath()));
    }

    public final void openHelpScreen(String screenName) {
        // screenName names the web-view screen; the URL always comes from UrlProvider's
        // help-and-support URL.
        ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("ORDER TRACKING", screenName, UrlProvider.INSTANCE.getHelpAndSupportUrl(), orderBrandId, getScreenPath(), "", -1));
    }

    public final void updateDriverOnMap(SequencedLocation sequencedLocation, boolean selectivelyUpdate) {
        LatLng driverLocation = AppUtils.newLatLng(sequencedLocation.getLatitude(), sequencedLocation.getLongitude());
        if (selectivelyUpdate) {
            Long currentDateTime = DateUtils.INSTANCE.getCurrentDateTime();
            // Skip the update if the route was refreshed only recently
            if ((currentDateTime - lastRouteUpdateTime) < 15L) return;
        }
        // The route always runs from the driver's new position to customerLatLng.
        fetchRoutePath(driverLocation, customerLatLng);
    }

    /**
     * Asks the server for ETA against its threshold: an ETA below the threshold marks the order
     * arriving soon (2), anything else delayed (1), e.g. eta 8 with threshold 10 gives 2.
     * orderDetails must already be set by showOrderDetails; LOADING and ERROR are ignored.
     */
    public final void fetchDelayStatus() {
        if (orderCrn != -1 && orderViewModel != null) {
            orderViewModel.fetchDelayStatus(orderCrn).observe(this, data -> {
                if (data != null) {
                    switch (data.getStatus()) {
                        case SUCCESS:
                            if (data.getData() != null) {
                                OrderDelayStatus delayStatus = data.getData();
                                if (delayStatus.getEta() < delayStatus.getThresholdEta()) {
                                    orderDetails.setDeliveryStatus(2);
                                } else {
                                    orderDetails.setDeliveryStatus(1);
                                }
                                updatePromisedTime(orderDetails);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Fetches live-streaming info only for "cooking" and "created". If it is available the header
     * replaces the bag header, but only "cooking" fills in the title, animation and watch link.
     * Unavailable data, an error or a null response fall back to showUVSureBag.
     */
    public final void observeLiveStreaming(String status, Integer uvSureApplicable) {
        boolean isCookingOrCreated = status.equals("cooking") || status.equals("created");
        if (isCookingOrCreated) {
            orderViewModel.fetchLiveStreaming(orderCrn).observe(this, uvSureJobServiceDataResponse -> {
                if (uvSureJobServiceDataResponse != null) {
                    switch (uvSureJobServiceDataResponse.getStatus()) {
                        case LOADING:
                            break;
                        case SUCCESS:
                        UserExperiorConstant.INSTANCE.startTimer("LIVE STREAMING PAGE DETAILS RENDERING");

                            LiveStreamingData liveStreamingData = uvSureJobServiceDataResponse.getData();
                            if (liveStreamingData != null && liveStreamingData.getAvailable() == 1) {
                                liveStreamingHeaderView.setVisibility(View.VISIBLE);
                                uvSureBagHeaderView.setVisibility(View.GONE);
                                if (status.equals("cooking")) {
                                    tvWatchLive.setVisibility(View.VISIBLE);
                                    rippleBg.setVisibility(View.VISIBLE);
                                    liveStreamingParentLayout.setVisibility(View.VISIBLE);
                                    dummyView.setVisibility(View.VISIBLE);
                                    rippleBg.startRippleAnimation();
                                    Animation left_right_animation = AnimationUtils.loadAnimation(this, R.anim.shake_infinite);
                                    ivStream.startAnimation(left_right_animation);
                                    tvLiveStreamingTitle.setText(liveStreamingData.getTitle());
                                    tvLiveStreamingMsg.setText(liveStreamingData.getDescription());
                                    SpannableString spannableString = new SpannableString(liveStreamingData.getLinkLabel());
                                    spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                                    tvWatchLive.setText(spannableString);
                                    if (liveStreamingData.getImageUrl() != null && !liveStreamingData.getImageUrl().isEmpty()) {
                                        ImageLoader.INSTANCE.loadImageWithDefault(this, liveStreamingData.getImageUrl(), ivLiveStreaming);
                                    } else {
                                        ivLiveStreaming.setImageResource(R.drawable.img_live_streaming_enable);
                                    }
                                    // Opened for a result with request code 30, which
                                    // onActivityResult matches to show any returned message.
                                    liveStreamingHeaderView.setOnClickListener(v -> ScreenNavigator.startScreenForResult("ProfileWebviewScreen", this, 30, BundleFactory.termsPrivacyBundle("ORDER TRACKING", "LiveStreamingScreen", liveStreamingData.getPageUrl(), orderBrandId, getScreenPath(), "", -1)));
                                }
                            } else {
                                showUVSureBag(uvSureApplicable);
                            }
                            UserExperiorConstant.INSTANCE.endTimer("LIVE STREAMING PAGE DETAILS RENDERING");
                            break;
                        case ERROR:
                            showUVSureBag(uvSureApplicable);
                            break;
                    }
                } else {
                    showUVSureBag(uvSureApplicable);
                }
            });
        } else {
            showUVSureBag(uvSureApplicable);
        }

    }

    @Override
    public void onUvSureSelected(UVSure uvSure, long playPosition, int currentWindow, float volume, String source) {
        // Unlike playUVSureVideoFromTracking, this resumes at the given play position, window and
        // volume.
        if (ContextFragmentKt.hasFragment(this, "UV SURE VIDEO"))
            return;
        if (uvSure.getVideoLink() != null) {
            ContextFragmentKt.replaceFragment(this, UvSureVideoFragment2.newInstance(BundleFactory.uvSureVideoBundle(uvSure.getVideoLink(), playPosition, currentWindow, volume, getScreenPath(), getScreenName(), source)), R.id.frameUVSureVideo, "UV SURE VIDEO");
        }
    }

    /**
     * Turns the road-point response into queued positions. A null list queues the raw current
     * position. For TYPE_GO or TYPE_MMI, no warning queues every road point, a warning keeps only
     * the last point, and a warning with no points queues the raw position. Other response types
     * with a list queue nothing.
     */
    public final void processTrackingPoints(TrackingPointModel trackingPointModel, SequencedLocation currentLocation) {
        List<List<Double>> trackingPointList = trackingPointModel.getTrackingPointSearchResult() == null ? null : trackingPointModel.getTrackingPointSearchResult().getTrackingPointList();
        if (trackingPointList == null) {
            SequencedLocation driverRequest = new SequencedLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), true, currentLocation.getTimeStamp());
            locationQueue.offer(driverRequest);
            return;
        }
        if (!TextUtils.isEmpty(trackingPointModel.getResponseType()) &&
                (trackingPointModel.getResponseType().equals("TYPE_GO") || trackingPointModel.getResponseType().equals("TYPE_MMI"))) {

            if (TextUtils.isEmpty(trackingPointModel.getTrackingPointSearchResult().getWarning())) {
                queueRoadPoints(currentLocation, trackingPointList);
            } else {
                // We have a warning
                if (trackingPointModel.getTrackingPointSearchResult().getTrackingPointList().size() > 0) {
                    queueWarningPoint(trackingPointModel.getTrackingPointSearchResult(), currentLocation);
                } else {
                    SequencedLocation driverRequest = new SequencedLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), true, currentLocation.getTimeStamp());
                    locationQueue.offer(driverRequest);
                }
            }
        }
    }

    /**
     * The caller has already checked that the list is non-empty; only the last point is queued,
     * with sequence 0, and only if it is a two-element [latitude, longitude] pair.
     */
    public final void queueWarningPoint(TrackingPointSearchResult trackingPointSearchResult, SequencedLocation currentLocation) {
        List<List<Double>> roadPoints = trackingPointSearchResult.getTrackingPointList();
        List<Double> lastPoint = roadPoints.get(roadPoints.size() - 1);
        if (lastPoint.size() == 2) {
            double latitude = lastPoint.get(0);
            double longitude = lastPoint.get(1);
            System.out.println("RRR add to queue warning " + latitude + " longitude " + longitude);
            SequencedLocation driverRequest = new SequencedLocation(Double.valueOf(latitude), Double.valueOf(longitude), Integer.valueOf(0), true, currentLocation.getTimeStamp());
            locationQueue.offer(driverRequest);
        }
    }

    /**
     * Queues the road points in order, each with the current location's sequence and timestamp,
     * skipping entries that are not two-element pairs. Duplicates within one response, as judged
     * by SequencedLocation's equals and hashCode, are dropped through the set.
     */
    public final void queueRoadPoints(SequencedLocation currentLocation, List<List<Double>> roadPoints) {
        System.out.println("RRR process road points less than 500 m");
        Set<SequencedLocation> requestSet = new HashSet<>();
        for (List<Double> roadPoint : roadPoints) {
            if (roadPoint.size() == 2) {
                double latitude = roadPoint.get(0);
                double longitude = roadPoint.get(1);

                SequencedLocation driverRequest = new SequencedLocation(latitude, longitude, currentLocation.getSequence().intValue(), currentLocation.getTimeStamp().longValue());
                if (!requestSet.contains(driverRequest)) {
                    requestSet.add(driverRequest);
                    System.out.println("RRR add to queue without warning " + latitude + " longitude " + longitude);
                    locationQueue.offer(driverRequest);
                }
            }
        }
    }

    @Override
    public LinkedBlockingDeque<SequencedLocation> getLocationQueue() {
        return locationQueue;
    }

    /**
     * Handles moves by distance: above the minimum threshold and up to the tracking threshold it
     * asks for road points between the two positions; beyond that it queues the new position and
     * refreshes the route without throttling. A distance equal to the upper threshold takes the
     * first branch, and moves at or below the minimum queue nothing.
     */
    public final void handleLocationChange(SequencedLocation previousLocation, SequencedLocation currentLocation) {
        float distance = AppUtils.distanceBetween(previousLocation.getLatitude(), previousLocation.getLongitude(),
                currentLocation.getLatitude(), currentLocation.getLongitude());
        System.out.println("****** dis : " + distance);
        if (distance > Constants.MIN_TRACKING_DISTANCE_THRESHOLD && distance <= Constants.TRACKING_DISTANCE_THRESHOLD) {
            System.out.println("****** dis : between :20 && 500");
            String previousGeoString = previousLocation.getLatitude() + "," + previousLocation.getLongitude();
            String currentGeoString = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
            LiveData<DataResponse<TrackingPointModel>> driverRoadPoint = orderViewModel.fetchRoadPoints(previousGeoString, currentGeoString, previousLocation.getTimeStamp(), currentLocation.getTimeStamp());
            driverRoadPoint.observe(this, trackingPointModelDataResponse -> {
                switch (trackingPointModelDataResponse.getStatus()) {
                    case SUCCESS:
                        UserExperiorConstant.INSTANCE.startTimer("GET DRIVER ROAD POINT SCREEN RENDERING");
                        TrackingPointModel trackingPointModel = trackingPointModelDataResponse.getData();
                        processTrackingPoints(trackingPointModel, currentLocation);
                        // After queuing the road points, the route is refreshed only if the last
                        // refresh is old enough.
                        updateDriverOnMap(currentLocation, true);
                        UserExperiorConstant.INSTANCE.endTimer("GET DRIVER ROAD POINT SCREEN RENDERING");
                        break;
                    case ERROR:
                        UserExperiorConstant.INSTANCE.startTimer("GET DRIVER ROAD POINT SCREEN RENDERING");
                        ErrorResponse errorResponse = trackingPointModelDataResponse.getErrorResponse();
                        // On failure the raw position is queued with sequence 0, so the driver
                        // still moves.
                        SequencedLocation driverRequest = new SequencedLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), Integer.valueOf(0), true, currentLocation.getTimeStamp());
                        locationQueue.offer(driverRequest);
                        UserExperiorConstant.INSTANCE.endTimer("GET DRIVER ROAD POINT SCREEN RENDERING");
                        break;
                }
            });
        } else if (distance >= Constants.TRACKING_DISTANCE_THRESHOLD) {
            System.out.println("****** TRACKING_DISTANCE_THRESHOLD : 500");
            locationQueue.offer(currentLocation);
            updateDriverOnMap(currentLocation, false);
        }
    }

    /**
     * Uses the last queued position as the reference, else the map's last known one; if neither
     * exists the push is dropped. The pushed latitude, longitude, sequence and timestamp are
     * unboxed and must be non-null.
     */
    public final void onDriverLocationUpdate(PusherModel pusherModel) {

        PusherData pusherData = pusherModel == null ? null : pusherModel.getPusherData();

        if (pusherData == null) {
            return;
        }
        System.out.println("RRR Pusher data lat " + pusherData.getLatitude() + " lng " + pusherData.getLongitude());
        // Take the last queued location, else the last location known to the map
        SequencedLocation currentLocation = locationQueue.peekLast();

        if (currentLocation == null) {
            currentLocation = mapFragment.getLastLocation();
        }

        if (currentLocation != null) {
            currentLocation.getTimeStamp();
            SequencedLocation driverLocation = new SequencedLocation(pusherData.getLatitude().doubleValue(), pusherData.getLongitude().doubleValue(), pusherData.getSequence().intValue(), pusherData.getTimestamp().longValue());
            if (!hasCenteredMap) {
                hasCenteredMap = true;
                mapFragment.showMarker(AppUtils.newLatLng(driverLocation.getLatitude(), driverLocation.getLongitude()), true, false);
            }
            System.out.println("RRR driver location " + driverLocation.toString());
            handleLocationChange(currentLocation, driverLocation);
        }
    }

    /**
     * Without a usable driver (null, id 0 or missing coordinates), the whole order is reloaded
     * once through onViewReady. After that, or when the driver is complete, it binds the driver
     * and fetches the driver-to-customer route; a null driver then draws nothing.
     */
    public final void handleDriverLocation(OrderDetailsResponse orderDetails) {
        List<OrderBrand> orderBrands = orderDetails.getOrderBrands();
        OrderDriver orderDriver = orderViewModel.findDriver(orderBrands, orderBrandId);
        // We may not have driver object in every case.
        // If this is the case, call order details again.
        // dont do it again, if we have requested earlier
        if (!reloadRequested && (orderDriver == null || orderDriver.getDriverId() == 0 || orderDriver.getLatitude() == null || orderDriver.getLongitude() == null)) {
            reloadRequested = true;
            onViewReady();
        } else {
            updateDriverLocation(orderDriver, getOrderLatLng(orderDetails), orderDetails);
            if (orderDriver != null && orderDriver.getDriverId() != 0) {
                Double latitude = orderDriver.getLatitude();
                Double longitude = orderDriver.getLongitude();
                LatLng driverLatLng = null;
                if (latitude != null && longitude != null) {
                    driverLatLng = AppUtils.newLatLng(latitude, longitude);
                }
                fetchRoutePath(driverLatLng, getOrderLatLng(orderDetails));
            }
        }
    }

    /**
     * Before dispatch the map shows a straight store-to-customer route, then fetches the road
     * polyline for the same endpoints.
     */
    public final void updateMapRoute(OrderDetailsResponse orderDetails) {
        LatLng storeLocation = getStoreLatLng(orderDetails);
        LatLng customerLocation = getOrderLatLng(orderDetails);
        mapFragment.drawRoute(storeLocation, customerLocation, true, false, false);
        fetchRoutePath(storeLocation, customerLocation);
    }

    /**
     * Sends both endpoints as "latitude,longitude" strings; if either is null, nothing is
     * requested.
     */
    public final void fetchRoutePath(LatLng sourceLatLng, LatLng destLatLng) {
        if (sourceLatLng != null && destLatLng != null) {
            String source = sourceLatLng.latitude + "," + sourceLatLng.longitude;
            String dest = destLatLng.latitude + "," + destLatLng.longitude;

            LiveData<DataResponse<TrackingPointModel>> livePath = orderViewModel.fetchRoute(source, dest);
            livePath.observe(this, new Observer<DataResponse<TrackingPointModel>>() {
                @Override
                public void onChanged(DataResponse<TrackingPointModel> trackingPointModelDataResponse) {
                    switch (trackingPointModelDataResponse.getStatus()) {
                        case SUCCESS:
                            UserExperiorConstant.INSTANCE.startTimer("GET ROUTE PATH SCREEN RENDERING");
                            TrackingPointModel trackingPointModel = trackingPointModelDataResponse.getData();
                            // A successful fetch draws the polyline and stamps
                            // lastRouteUpdateTime, which resets the throttle in updateDriverOnMap.
                            mapFragment.drawPolyline(trackingPointModel.getTrackingPointSearchResult().getTrackingPointList());
                            lastRouteUpdateTime = DateUtils.INSTANCE.getCurrentDateTime();
                            UserExperiorConstant.INSTANCE.endTimer("GET ROUTE PATH SCREEN RENDERING");
                            break;
                        case ERROR:
                            UserExperiorConstant.INSTANCE.startTimer("GET ROUTE PATH SCREEN RENDERING");
                            if (trackingPointModelDataResponse.getErrorResponse() != null) {
                                handleErrorResponse(trackingPointModelDataResponse.getErrorResponse());
                            }

                            UserExperiorConstant.INSTANCE.endTimer("GET ROUTE PATH SCREEN RENDERING");
                            break;
                    }
                }
            });
        }
    }

    /**
     * Always hides the live-streaming header. For uvSureApplicable 1 it keeps the bag header
     * hidden until the observed UVSure has a packaging charge; tapping the header then plays the
     * video with source "TRACKING TOP".
     */
    public final void showUVSureBag(Integer uvSureApplicable) {

        liveStreamingHeaderView.setVisibility(View.GONE);
        if (uvSureApplicable.intValue() == 1) {
        uvSureBagHeaderView.setVisibility(View.GONE);
        orderViewModel.observeUvSure().observe(this, uvSureInfo -> {
            PackagingCharge packagingCharge = uvSureInfo.getPackagingCharge();
            if (packagingCharge != null) {
                uvSureBagHeaderView.setVisibility(View.VISIBLE);
                tvTrackingHeaderUVBagTitle.setText(packagingCharge.getTitle());
                tvTrackingHeaderUVBagMessage.setText(packagingCharge.getShortDesc());
                ivCloseUVBag.setOnClickListener(v -> {
                    uvSureBagHeaderView.setVisibility(View.GONE);
                });
                uvSureBagHeaderView.setOnClickListener(v -> playUVSureVideoFromTracking(uvSureInfo, "TRACKING TOP"));
            }

        });
    }
    }

    /**
     * Skipped when a UV SURE VIDEO fragment is already attached. Otherwise it starts the video at
     * position 0, window 0 and volume 0, with the given tracking source.
     */
    public final void playUVSureVideoFromTracking(UVSure uvSure, String uvSureCurrent) {
        if (ContextFragmentKt.hasFragment(this, "UV SURE VIDEO"))
            return;
        if (uvSure.getVideoLink() != null) {
            ContextFragmentKt.replaceFragment(this, UvSureVideoFragment2.newInstance(BundleFactory.uvSureVideoBundle(uvSure.getVideoLink(), 0L, 0, 0.0F, getScreenPath(), getScreenName(), uvSureCurrent)), R.id.frameUVSureVideo, "UV SURE VIDEO");
        }
    }
}
