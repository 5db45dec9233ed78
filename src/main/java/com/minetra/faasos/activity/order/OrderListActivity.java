/*
 * Shows the user's orders as a paged list and routes the list's actions to other screens. init
 * loads page 0 with a page size of 10 and adds a scroll listener that asks for the next page near
 * the end of the list. currentPage, isLoadingPage, isFirstLoad and orderMapper are shared between
 * that listener and the load callback. The first non-empty page creates the adapter, and later
 * pages reuse it. Adapter callbacks lead to a reorder flow that opens the cart or a dialog, to
 * tracking and summary screens, to a barcode dialog, and to a feedback screen whose result, with
 * request code 10, refreshes one order's detail.
 */
package com.minetra.faasos.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.constants.Constants;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper;
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper;
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.cart.callback.DismissListener;
import app.cart.callback.OrderActionListener;
import app.cart.callback.TextActionListener;
import app.media.AppUtils;
import app.media.EdgeToEdgeHelper;
import app.viewmodel.OrderListViewModel;
import app.reorder.ReorderViewModel;
import app.order.refund.OrderRefundAdapter;
import app.dialogs.BundleFactory;
import app.dialogs.DialogFactory;
import app.dialogs.ScreenNavigator;

import java.util.List;
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants;

public class OrderListActivity extends BaseActivity implements OrderActionListener, View.OnClickListener, TextActionListener, DismissListener {

    /** ===== Butterknife ===== */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;

    @BindView(R.id.ivBackButton)
    public ImageView ivBackButton;

    @BindView(R.id.shimmerLayout)
    public ViewGroup shimmerLayout;

    @BindView(R.id.rv_orders)
    public RecyclerView rvOrders;

    /** ===== State ===== */
    public OrderListViewModel viewModel;
    public OrderMapper orderMapper;
    public OrderRefundAdapter adapter;

    /**
     * Set on the first reorder and reused, since ViewModelProviders returns one instance per
     * activity for a class.
     */
    public ReorderViewModel reorderViewModel = null;

    /**
     * Page index sent to the view model; it starts at 0 and only grows, through the scroll
     * listener or the single first-load top-up.
     */
    public int currentPage = 0;
    /**
     * Overwritten from the SOURCE extra when extras exist, which makes it null if that key is
     * absent.
     */
    public String source = "NULL";

    /**
     * Keeps the screen-viewed event to one send per activity, with the active-order count of the
     * first successful response that has an order list.
     */
    public boolean hasTrackedLoad = false;
    /**
     * Allows the automatic next-page fetch for a short first page to happen only once.
     */
    public boolean isFirstLoad = true;
    /**
     * True while a page request is waiting for its result.
     */
    private boolean isLoadingPage = false;
    /** ===== Entry Point ===== */
    public static Intent createIntent(Context context) {
        return new Intent(context, OrderListActivity.class);
    }

    /** ===== Lifecycle ===== */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list_layout);
        ButterKnife.bind(this);
        EdgeToEdgeHelper.INSTANCE.enableEdgeToEdge(this);
        setupWindowInsets();
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        rvOrders.smoothScrollToPosition(0);
    }

    @Override
    public String getScreenName() {
        return "ORDER LISTING";
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    /** ===== View Setup ===== */

    public final void setupWindowInsets() {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.order_list_container), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                View toolbar = findViewById(R.id.toolbar);
                EdgeToEdgeHelper.INSTANCE.applyInsets(toolbar, insets.getSystemWindowInsetTop());
                return insets.consumeSystemWindowInsets();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBackButton) {
            finish();
        }
    }

    public final void init() {
        currentPage = 0;
        toolbarTitle.setText(getString(R.string.my_orders));
        ivBackButton.setOnClickListener(this);

        rvOrders.setLayoutManager(new LinearLayoutManager(this));
        viewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);

        // source is read after this call, yet LiveData delivers to an observer only once the
        // activity is started, so the first tracking call already sees it.
        loadOrderList();
        setupPagination();

        if (getIntent() != null && getIntent().getExtras() != null) {
            source = getIntent().getExtras().getString("SOURCE");
        }
    }

    /** ===== Pagination ===== */

    public final void setupPagination() {
        rvOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger a load; upward scrolls and layout passes with
                // dy of 0 do nothing.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition =
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    // Example: 6 attached children and first fully visible position 4 give 10, so
                    // with 10 items the condition holds and the next page may load.
                    int scrollOutItems = visibleItemCount + firstVisibleItemPosition;

                    // isLoadingPage blocks repeated triggers while a page request is still
                    // pending.
                    if (scrollOutItems >= totalItemCount && !isLoadingPage) {
                        if (orderMapper != null
                                && orderMapper.getOrderList() != null
                                && orderMapper.getOrderList().getPagination() != null
                                && orderMapper.getOrderList().getPagination().getTotalPage() != currentPage) {

                            currentPage++;
                            loadOrderList();
                        }
                    }
                }
            }
        });
    }

    /** ===== Data Loading ===== */

    public final void loadOrderList() {
        // Each call registers another observer on the LiveData the view model returns for
        // currentPage, with 10 items per page.
        isLoadingPage = true;

        viewModel.getOrdersSummaryListing(currentPage, 10)
                .observe(this, dataResponse -> {

                    if (dataResponse == null) {
                        return;
                    }

                    switch (dataResponse.getStatus()) {

                        case LOADING:
                            shimmerLayout.setVisibility(View.VISIBLE);
                            break;

                        case SUCCESS:
                            // Clearing the flag lets the scroll listener ask for a further page.
                            isLoadingPage = false;
                            UserExperiorConstant.INSTANCE.startTimer("ORDER LISTING SCREEN RENDERING");

                            if (dataResponse.getData() != null) {
                                // Replaced on every success; the scroll listener reads its
                                // pagination to decide whether more pages exist.
                                orderMapper = dataResponse.getData();

                                if (orderMapper.getOrderList() != null) {
                                    int activeOrderCount = 0;

                                    List<OrderBrandMapper> orderBrandMappers =
                                            orderMapper.getOrderList().getOrderBrandMapper();

                                    // An empty page hides the list and opens the error screen
                                    // only when no orders are shown yet.
                                    if (orderBrandMappers.size() > 0) {
                                        showOrders(orderBrandMappers);

                                        // Fetch the next page once when the first page doesn't fill the list
                                        if (!hasScrollableContent() && isFirstLoad) {
                                            // The recursive call sets isLoadingPage again and asks
                                            // for the following page, so a first page too short to
                                            // scroll is topped up once.
                                            currentPage = currentPage + 1;
                                            isFirstLoad = false;
                                            loadOrderList();
                                        }

                                        // Counted only for a non-empty page, so an empty first
                                        // page reports 0 active orders to the tracking event.
                                        activeOrderCount =
                                                viewModel.countActiveOrders(orderBrandMappers);

                                    } else if (adapter == null) {
                                        // If the adapter already exists, an empty page leaves the
                                        // shown list as it is.
                                        showEmptyState();
                                    }

                                    if (!hasTrackedLoad) {
                                        viewModel.trackOrderListScreenViewedEvent(
                                                activeOrderCount, source, getScreenPath());
                                        hasTrackedLoad = true;
                                    }
                                }
                            }

                            // The shimmer is hidden on every success, including one with null
                            // data.
                            shimmerLayout.setVisibility(View.GONE);
                            UserExperiorConstant.INSTANCE.endTimer("ORDER LISTING SCREEN RENDERING");
                            break;

                        case ERROR:
                            // Clearing the flag on error lets a later scroll send another request.
                            isLoadingPage = false;
                            UserExperiorConstant.INSTANCE.startTimer("ORDER LISTING SCREEN RENDERING");
                            shimmerLayout.setVisibility(View.GONE);

                            ErrorResponse errorResponse = dataResponse.getErrorResponse();
                            if (errorResponse != null) {
                                handleErrorResponse(errorResponse);
                            }

                            UserExperiorConstant.INSTANCE.endTimer("ORDER LISTING SCREEN RENDERING");
                            break;
                    }
                });
    }
    public boolean hasScrollableContent() {
        // Example: a height of 1000 with a vertical scroll range of 800 gives false, which
        // triggers the one extra page load.
        return rvOrders.computeHorizontalScrollRange() > rvOrders.getWidth()
                || rvOrders.computeVerticalScrollRange() > rvOrders.getHeight();
    }

    /**
     * Shows no loader itself; it only dismisses whatever loader is up once the status request
     * succeeds or fails.
     */
    public final void observeDeliveryStatus(int orderCrn) {

        viewModel.getDeliveryStatusOfActiveOrders(orderCrn)
                .observe(this, dataResponse -> {

                    if (dataResponse == null) {
                        return;
                    }

                    switch (dataResponse.getStatus()) {

                        case LOADING:
                            break;

                        case SUCCESS:
                            AppUtils.dismissLoading();
                            break;

                        case ERROR:
                            AppUtils.dismissLoading();
                            break;
                    }
                });
    }

    /**
     * Driven from onActivityResult after the feedback screen. It toggles the shimmer around the
     * request and passes errors to handleErrorResponse.
     */
    public final void observeOrderDetail(Integer orderCrn) {

        viewModel.getOrderSummary(orderCrn)
                .observe(this, dataResponse -> {

                    if (dataResponse == null) {
                        return;
                    }

                    switch (dataResponse.getStatus()) {

                        case LOADING:
                            shimmerLayout.setVisibility(View.VISIBLE);
                            break;

                        case SUCCESS:
                            shimmerLayout.setVisibility(View.GONE);
                            break;

                        case ERROR:
                            shimmerLayout.setVisibility(View.GONE);

                            ErrorResponse errorResponse = dataResponse.getErrorResponse();
                            if (errorResponse != null) {
                                handleErrorResponse(errorResponse);
                            }
                            break;
                    }
                });
    }

    /** ===== UI State Helpers ===== */

    public final void showOrders(List<OrderBrandMapper> brandMapperList) {
        // The first non-empty page makes the list visible, builds the adapter with the
        // store-unavailable flag, and registers this activity for countdown and order callbacks.
        // Later pages hand the new list to the same adapter and redraw it.
        if (adapter == null) {
            showOrderList();
            Boolean isStoreUnavailable = viewModel.isStoreUnavailable();
            adapter = new OrderRefundAdapter(isStoreUnavailable);
            adapter.setZeroCountdownTimerListener(this);
            adapter.setOrderBrandMapperList(brandMapperList, this);
            adapter.setOrderListener(this);
            rvOrders.setAdapter(adapter);
        } else {
            adapter.setOrderBrandMapperList(brandMapperList, this);
            adapter.notifyDataSetChanged();
        }
    }

    public final void showEmptyState() {
        // Called only while no adapter exists, so a list that has already loaded is never hidden
        // here.
        rvOrders.setVisibility(View.GONE);
        ScreenNavigator.openErrorScreen(
                this,
                BundleFactory.errorScreenBundle(
                        ErrorScreenConstants.NO_ORDERS,
                        getScreenPath()));
    }

    public final void showOrderList() {
        rvOrders.setVisibility(View.VISIBLE);
    }

    /** ===== Reorder & Actions ===== */

    public final void reorder(int orderId, String orderType, String screenPath) {

        // Each reorder tap adds an observer on the LiveData returned for that orderId.
        reorderViewModel = ViewModelProviders.of(this).get(ReorderViewModel.class);
        reorderViewModel.getReorderStatus(orderId)
                .observe(this, new Observer<DataResponse<ReorderResponse>>() {
                    @Override
                    public void onChanged(DataResponse<ReorderResponse> dataResponse) {

                        // Only SUCCESS stores and handles the response
                        switch (dataResponse.getStatus()) {

                            case LOADING:
                                AppUtils.showLoading(OrderListActivity.this, false);
                                break;

                            case ERROR:
                                AppUtils.dismissLoading();
                                if (dataResponse.getErrorResponse() != null) {
                                    handleErrorResponse(dataResponse.getErrorResponse());
                                }
                                break;

                            case SUCCESS:
                                AppUtils.dismissLoading();
                                // The response is stored on the view model before the branching
                                // below runs.
                                reorderViewModel.setReorderResponse(dataResponse.getData());
                                handleReorderResponse(
                                        dataResponse.getData(),
                                        orderId,
                                        orderType,
                                        screenPath);
                                break;
                        }
                    }
                });
    }

    /**
     * Branches on availability, and a null response does nothing. With all products and
     * customisations available, it merges the cart, tracks YES, tracks each product and combo,
     * then opens the cart. With only products available, it tracks PART and shows the
     * customisation sheet. With products unavailable, it tracks NO and shows the not-available
     * dialog.
     */
    public void handleReorderResponse(ReorderResponse data, int orderId, String orderType, String screenPath) {
        Bundle bundle = BundleFactory.fromScreenOnly("orderListingScreen");

        if (data != null) {

            if (data.getAllProductsAvailable() && data.getAllCustomistaionAvalaible()) {
                LiveData<Boolean> reorderMerge = reorderViewModel.reorder(data.getCart().getBrands());
                reorderMerge.observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // removeObservers drops every observer this activity holds on that
                        // LiveData, so the callback acts on the first value only; the same applies
                        // to the product and combo observers below.
                        reorderMerge.removeObservers(OrderListActivity.this);
                    }
                });

                reorderViewModel.trackReorder(String.valueOf(orderId), screenPath, orderType, "YES", true);

                LiveData<List<CartProduct>> availableProducts = reorderViewModel.getAvailableProducts();
                availableProducts.observe(this, new Observer<List<CartProduct>>() {
                    @Override
                    public void onChanged(List<CartProduct> cartProducts) {


                        for (int i = 0; i < cartProducts.size(); i++) {
                            reorderViewModel.trackProductReordered(cartProducts.get(i), getScreenPath());

                        }

                        availableProducts.removeObservers(OrderListActivity.this);
                    }
                });

                LiveData<List<CartCombo>> availableCombos = reorderViewModel.getAvailableCombos();
                availableCombos.observe(this, new Observer<List<CartCombo>>() {
                    @Override
                    public void onChanged(List<CartCombo> cartCombos) {

                        for (int i = 0; i < cartCombos.size(); i++) {
                            reorderViewModel.trackComboReordered(cartCombos.get(i), getScreenPath());

                        }
                        availableCombos.removeObservers(OrderListActivity.this);

                    }
                });
                // The cart opens right after the observers are registered, not after the merge
                // LiveData emits.
                openCart();
            } else if (data.getAllProductsAvailable() && !data.getAllCustomistaionAvalaible()) {
                reorderViewModel.trackReorder(String.valueOf(orderId), screenPath, orderType, "PART", false);
                DialogFactory.showDialog(this.getSupportFragmentManager(), "customisation_bottom_sheet_dialog_fragment", bundle);

            } else if (!data.getAllProductsAvailable() && data.getAllCustomistaionAvalaible()
                    || !data.getAllProductsAvailable() && !data.getAllCustomistaionAvalaible()) {
                reorderViewModel.trackReorder(String.valueOf(orderId), screenPath, orderType, "NO", false);
                DialogFactory.showDialog(this.getSupportFragmentManager(), "product_not_available", bundle);

            }

        }

    }

    public final void openCart() {
        ScreenNavigator.openScreen(
                "homeScreen",
                this,
                BundleFactory.homeTabPosition("VIEW_CART", getScreenPath(), Constants.HomeTabs.CART.getPosition()));
    }

    @Override
    public void onOrderAction(int orderId, String orderType, String screenPath) {
        reorder(orderId, orderType, screenPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 matches the one onItemRemoved uses to start the feedback screen.
        if (resultCode == RESULT_OK && requestCode == 10) {
            if (data != null) {
                // A result without order_crn passes -1 on to observeOrderDetail.
                int orderCrn = data.getIntExtra("order_crn", -1);
                observeOrderDetail(orderCrn);
            }
        }
    }

    @Override
    public void onItemRemoved(Integer orderId) {
        ScreenNavigator.startScreenForResult(
                "feedbackScreen",
                this,
                10,
                BundleFactory.foodRatingBundle("orderListingScreen", orderId, getScreenPath(), null));
    }

    @Override
    public void onItemUpdated(String entityType, Integer entityId, Integer orderId, String screenPath) {
        // The bundle carries this activity's own screen path; the screenPath argument only picks
        // the destination.
        Bundle bundle = BundleFactory.sourceParentOrderCrn("MY ORDER", entityType, orderId, getScreenPath());
        if (screenPath.equals("takeaway")) {
            ScreenNavigator.openScreen("pickupOrderTrackingScreen", this, bundle);
        } else {
            ScreenNavigator.openScreen("orderTrackingScreen", this, bundle);

        }
    }

    @Override
    public void onQuantityChanged(Integer orderId, Integer value) {
        ScreenNavigator.openScreen(
                "orderSummaryScreen",
                this,
                BundleFactory.orderCrnScreenPath(orderId, getScreenPath()));
    }

    @Override
    public void onItemSelected(Integer entityId) {
        // entityId is packed as an order crn for the barcode dialog, and the click is tracked
        // before the dialog opens.
        Bundle bundle = BundleFactory.orderCrnId(entityId);
        viewModel.trackQrCodeClick("MY ORDER");
        DialogFactory.showDialog(getSupportFragmentManager(), "orderBarcodeDialog", bundle);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onTextAction(int orderId, String status) {
        // Statuses before dispatch increment the order's delay status, statuses from dispatch
        // onward fetch delivery status, and any other status is ignored.
        switch (status) {
            case "created":
            case "cooked":
            case "cooking":
                viewModel.incrementOrderDelayStatus(orderId);
                break;
            case "out_for_delivery":
            case "ready_for_pickup":
                observeDeliveryStatus(orderId);
                break;
            default:
                break;
        }
    }
}
