/*
 * Fills the view fields of a PickupOrderTrackingActivity from an inflated layout, one Butter Knife
 * lookup per field, all inside the constructor. Each lookup finds a view by id in the source tree
 * and assigns it directly to the target, which is why those fields must be visible from this
 * package. Compared with the DalbeTor binding it adds barcode views, a remaining-time layout and
 * an order-state LinearLayout, and binds none of the driver_layout, driver detail, poll or UV bag
 * views. A missing id or wrong view class throws at that lookup, so the activity's layout must
 * contain every id listed here.
 */
package com.minetra.faasos.activity.orderTracking;

import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;
import com.minetra.faasos.widget.RippleBackground;

/**
 * Holds no state; the constructor is the whole binding and the Unbinder contract only adds the
 * unbind call.
 */
public class PickupOrderTrackingActivity_ViewBinding implements Unbinder {
    /**
     * Lookups run top to bottom and the first failure throws an IllegalStateException naming the
     * quoted field, leaving every later field unassigned.
     */
    public PickupOrderTrackingActivity_ViewBinding(PickupOrderTrackingActivity target, View source) {
        target.orderDelayGroup = Utils.findRequiredViewAsType(source, R.id.orderDelayGroup, "field 'orderDelayGroup'", Group.class);
        target.tvOrderDelayTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderDelayTitle, "field 'tvOrderDelayTitle'", TextView.class);
        target.tvOrderDelayDescription = Utils.findRequiredViewAsType(source, R.id.tvOrderDelayDescription, "field 'tvOrderDelayDescription'", TextView.class);
        target.aarogyaSetuGroup = Utils.findRequiredViewAsType(source, R.id.aarogyaSetuGroup, "field 'aarogyaSetuGroup'", Group.class);
        target.viewSeparatorSetupApp = Utils.findRequiredView(source, R.id.viewSeparatorSetupApp, "field 'viewSeparatorSetupApp'");
        // A second untyped separator not present in the DalbeTor binding; as with
        // viewSeparatorSetupApp, any View class is accepted.
        target.viewSeparatorBarcode = Utils.findRequiredView(source, R.id.viewSeparatorBarcode, "field 'viewSeparatorBarcode'");
        target.ivAarogyaSetuClose = Utils.findRequiredViewAsType(source, R.id.ivAarogyaSetuClose, "field 'ivAarogyaSetuClose'", ImageView.class);
        target.tvArrivingInMin = Utils.findRequiredViewAsType(source, R.id.tvArrivingInMin, "field 'tvArrivingInMin'", TextView.class);
        // Cast to AppCompatTextView, so the layout must hold a text view at ivCallBtn.
        target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.ivCallBtn, "field 'ivCallBtn'", AppCompatTextView.class);
        // The id remainingTime fills cvRemainingTime and must resolve to a ConstraintLayout or a
        // subclass.
        target.cvRemainingTime = Utils.findRequiredViewAsType(source, R.id.remainingTime, "field 'cvRemainingTime'", ConstraintLayout.class);
        target.tvCallDriverMsg = Utils.findRequiredViewAsType(source, R.id.tvCallDriverMsg, "field 'tvCallDriverMsg'", TextView.class);
        // Looked up through the com.visa resource class, not the app's R, so the layout must use
        // that library's scrollView id.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, com.visa.R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvAarogyaSetuMessage = Utils.findRequiredViewAsType(source, R.id.tvAarogyaSetuMessage, "field 'tvAarogyaSetuMessage'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);

        target.ivBackButton = Utils.findRequiredViewAsType(source, R.id.ivBackButton, "field 'ivBackButton'", AppCompatImageView.class);
        target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", AppCompatTextView.class);

        target.rbOrderReceived = Utils.findRequiredViewAsType(source, R.id.rbOrderReceived, "field 'rbOrderReceived'", AppCompatRadioButton.class);
        target.rbOrderCooked = Utils.findRequiredViewAsType(source, R.id.rbOrderCooked, "field 'rbOrderCooked'", AppCompatRadioButton.class);
        target.rbOrderSureQualityCheck = Utils.findRequiredViewAsType(source, R.id.rbOrderSureQualityCheck, "field 'rbOrderSureQualityCheck'", AppCompatRadioButton.class);
        target.rbOrderOutForDelivery = Utils.findRequiredViewAsType(source, R.id.rbOrderOutForDelivery, "field 'rbOrderOutForDelivery'", AppCompatRadioButton.class);
        // The id llOrderStateInfo is cast to LinearLayout and stored in lrOrderStateInfo; any
        // other layout class at that id fails the type check.
        target.lrOrderStateInfo = Utils.findRequiredViewAsType(source, R.id.llOrderStateInfo, "field 'lrOrderStateInfo'", LinearLayout.class);

        target.OrderStatesInfoView = Utils.findRequiredView(source, R.id.orderStatesInfo, "field 'OrderStatesInfoView'");
        // The id clTimeAndCall fills clDriverTimeAndCall as a ConstraintLayout.
        target.clDriverTimeAndCall = Utils.findRequiredViewAsType(source, R.id.clTimeAndCall, "field 'clDriverTimeAndCall'", ConstraintLayout.class);
        // A Group controls the visibility of the views it references, so hiding it hides all of
        // them together.
        target.orderBarcodeGroup = Utils.findRequiredViewAsType(source, R.id.orderBarcodeGroup, "field 'orderBarcodeGroup'", Group.class);
        // Bound untyped, so whatever root view sits at layoutBarcodeUI is accepted.
        target.layoutBarcodeUI = Utils.findRequiredView(source, R.id.layoutBarcodeUI, "field 'layoutBarcodeUI'");
        target.ivCloseBarcode = Utils.findRequiredViewAsType(source, R.id.ivCloseBarcode, "field 'ivCloseBarcode'", ImageView.class);
        target.ivOrderBarcode = Utils.findRequiredViewAsType(source, R.id.ivOrderBarcode, "field 'ivOrderBarcode'", ImageView.class);
        target.tvBarcodeShare = Utils.findRequiredViewAsType(source, R.id.tvBarcodeShare, "field 'tvBarcodeShare'", TextView.class);
        target.tvBarcodeDownload = Utils.findRequiredViewAsType(source, R.id.tvBarcodeDownload, "field 'tvBarcodeDownload'", TextView.class);
        target.recyclerViewParent = Utils.findRequiredViewAsType(source, R.id.rvTrackingFrontParent, "field 'recyclerViewParent'", RecyclerView.class);
        target.clArrivingIn = Utils.findRequiredViewAsType(source, R.id.cl_arriving_in, "field 'clArrivingIn'", ConstraintLayout.class);
        // From here on the map and live-streaming views use the same ids and types as in the
        // DalbeTor binding.
        target.ivMapLocateMe = Utils.findRequiredViewAsType(source, R.id.iv_map_locate_me, "field 'ivMapLocateMe'", ImageView.class);
        target.liveStreamingHeaderView = Utils.findRequiredViewAsType(source, R.id.live_streaming_header_view, "field 'liveStreamingHeaderView'", CardView.class);
        target.ivLiveStreaming = Utils.findRequiredViewAsType(source, R.id.iv_live_streaming, "field 'ivLiveStreaming'", AppCompatImageView.class);
        target.tvLiveStreamingTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_streaming_title, "field 'tvLiveStreamingTitle'", AppCompatTextView.class);
        target.tvLiveStreamingMsg = Utils.findRequiredViewAsType(source, R.id.tv_live_streaming_msg, "field 'tvLiveStreamingMsg'", AppCompatTextView.class);
        target.tvWatchLive = Utils.findRequiredViewAsType(source, R.id.tv_watch_live, "field 'tvWatchLive'", AppCompatTextView.class);
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", AppCompatTextView.class);
        // The app's own RippleBackground widget must be declared at ripple_bg for the cast to
        // pass.
        target.rippleBg = Utils.findRequiredViewAsType(source, R.id.ripple_bg, "field 'rippleBg'", RippleBackground.class);
        target.dummyView = Utils.findRequiredView(source, R.id.dummy_view, "field 'dummyView'");
        target.ivStream = Utils.findRequiredViewAsType(source, R.id.iv_stream, "field 'ivStream'", AppCompatImageView.class);
        target.liveStreamingParentLayout = Utils.findRequiredViewAsType(source, R.id.live_streaming_parent_layout, "field 'liveStreamingParentLayout'", ConstraintLayout.class);

    }

    /**
     * Empty: the views assigned in the constructor remain on the target after this call.
     */
    public void unbind() {
    }
}
