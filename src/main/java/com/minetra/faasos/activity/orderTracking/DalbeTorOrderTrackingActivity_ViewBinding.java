/*
 * Copies each view that the tracking screen needs out of an inflated layout into fields of a
 * DalbeTorOrderTrackingActivity, using Butter Knife's Utils lookups. The constructor does all the
 * work in one pass: each lookup searches the source view tree by resource id and writes the result
 * straight into a field of the target, so those fields must be reachable from this package. One
 * missing id, or a view of the wrong class, makes that lookup throw and binding stops there, so
 * later fields are not assigned. The layout therefore has to be inflated before this runs.
 */
package com.minetra.faasos.activity.orderTracking;

import android.view.View;
import android.widget.ImageView;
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
 * Implements Unbinder so the binding can be held and released through that interface; it keeps no
 * reference of its own to the target or the source.
 */
public class DalbeTorOrderTrackingActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup below is required: Butter Knife throws an IllegalStateException naming the
     * quoted field when the id is absent from source, and the typed variant also throws when the
     * found view is not an instance of the given class. The quoted text is used only in those
     * error messages.
     */
    public DalbeTorOrderTrackingActivity_ViewBinding(DalbeTorOrderTrackingActivity target, View source) {
        // A ConstraintLayout Group draws nothing itself; changing its visibility shows or hides
        // every view it references in the layout.
        target.orderDelayGroup = Utils.findRequiredViewAsType(source, R.id.orderDelayGroup, "field 'orderDelayGroup'", Group.class);
        target.tvOrderDelayTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderDelayTitle, "field 'tvOrderDelayTitle'", TextView.class);
        target.tvOrderDelayDescription = Utils.findRequiredViewAsType(source, R.id.tvOrderDelayDescription, "field 'tvOrderDelayDescription'", TextView.class);
        target.aarogyaSetuGroup = Utils.findRequiredViewAsType(source, R.id.aarogyaSetuGroup, "field 'aarogyaSetuGroup'", Group.class);
        // Bound as a plain View, so no cast happens and any view class at this id is accepted.
        target.viewSeparatorSetupApp = Utils.findRequiredView(source, R.id.viewSeparatorSetupApp, "field 'viewSeparatorSetupApp'");
        target.ivAarogyaSetuClose = Utils.findRequiredViewAsType(source, R.id.ivAarogyaSetuClose, "field 'ivAarogyaSetuClose'", ImageView.class);
        target.tvArrivingInMin = Utils.findRequiredViewAsType(source, R.id.tvArrivingInMin, "field 'tvArrivingInMin'", TextView.class);
        // The view at ivCallBtn is cast to AppCompatTextView, so the layout must hold a text view
        // there, not an image view.
        target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.ivCallBtn, "field 'ivCallBtn'", AppCompatTextView.class);
        target.clArrivingIn = Utils.findRequiredViewAsType(source, R.id.cl_arriving_in, "field 'clArrivingIn'", ConstraintLayout.class);
        target.tvMins = Utils.findRequiredViewAsType(source, R.id.tv_mins, "field 'tvMins'", TextView.class);
        target.tvArrvingIn = Utils.findRequiredViewAsType(source, R.id.tv_arrving_in, "field 'tvArrvingIn'", TextView.class);
        // The id comes from the com.visa resource class rather than the app's own R, so the layout
        // must use that library's scrollView id for this lookup to succeed.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, com.visa.R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvAarogyaSetuMessage = Utils.findRequiredViewAsType(source, R.id.tvAarogyaSetuMessage, "field 'tvAarogyaSetuMessage'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // Field and id names differ here: the id rvTrackingFrontParent fills recyclerViewParent.
        target.recyclerViewParent = Utils.findRequiredViewAsType(source, R.id.rvTrackingFrontParent, "field 'recyclerViewParent'", RecyclerView.class);

        target.ivBackButton = Utils.findRequiredViewAsType(source, R.id.ivBackButton, "field 'ivBackButton'", AppCompatImageView.class);
        target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", AppCompatTextView.class);

        target.rbOrderReceived = Utils.findRequiredViewAsType(source, R.id.rbOrderReceived, "field 'rbOrderReceived'", AppCompatRadioButton.class);
        target.rbOrderCooked = Utils.findRequiredViewAsType(source, R.id.rbOrderCooked, "field 'rbOrderCooked'", AppCompatRadioButton.class);
        target.rbOrderSureQualityCheck = Utils.findRequiredViewAsType(source, R.id.rbOrderSureQualityCheck, "field 'rbOrderSureQualityCheck'", AppCompatRadioButton.class);
        target.rbOrderOutForDelivery = Utils.findRequiredViewAsType(source, R.id.rbOrderOutForDelivery, "field 'rbOrderOutForDelivery'", AppCompatRadioButton.class);
        // The capitalised field name is kept as declared on the target; the id orderStatesInfo is
        // bound untyped.
        target.OrderStatesInfoView = Utils.findRequiredView(source, R.id.orderStatesInfo, "field 'OrderStatesInfoView'");
        target.driverLayout = Utils.findRequiredView(source, R.id.driver_layout, "field 'driverLayout'");
        target.pollQuestionView = Utils.findRequiredViewAsType(source, R.id.layoutTrackingQuestionPolls, "field 'pollQuestionView'", ConstraintLayout.class);
        target.driverIV = Utils.findRequiredViewAsType(source, R.id.iv_driver_icon, "field 'driverIV'", AppCompatImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", AppCompatTextView.class);
        target.tvDriverTemp = Utils.findRequiredViewAsType(source, R.id.tv_driver_temp, "field 'tvDriverTemp'", AppCompatTextView.class);
        // Like ivCallBtn, ivDriverCall and ivDriverHelp are typed as AppCompatTextView.
        target.ivDriverCall = Utils.findRequiredViewAsType(source, R.id.iv_driver_call, "field 'ivDriverCall'", AppCompatTextView.class);
        target.ivDriverHelp = Utils.findRequiredViewAsType(source, R.id.iv_driver_help, "field 'ivDriverHelp'", AppCompatTextView.class);
        target.uvSureBagHeaderView = Utils.findRequiredView(source, R.id.uvSureBagHeaderView, "field 'uvSureBagHeaderView'");
        // Typed as CardView, so the layout must put a CardView or a subclass at this id.
        target.liveStreamingHeaderView = Utils.findRequiredViewAsType(source, R.id.live_streaming_header_view, "field 'liveStreamingHeaderView'", CardView.class);
        target.tvTrackingHeaderUVBagTitle = Utils.findRequiredViewAsType(source, R.id.tvTrackingHeaderUVBagTitle, "field 'tvTrackingHeaderUVBagTitle'", TextView.class);
        target.tvTrackingHeaderUVBagMessage = Utils.findRequiredViewAsType(source, R.id.tvTrackingHeaderUVBagMessage, "field 'tvTrackingHeaderUVBagMessage'", TextView.class);
        target.ivCloseUVBag = Utils.findRequiredViewAsType(source, R.id.ivCloseUVBag, "field 'ivCloseUVBag'", ImageView.class);
        target.ivMapLocateMe = Utils.findRequiredViewAsType(source, R.id.iv_map_locate_me, "field 'ivMapLocateMe'", ImageView.class);
        target.ivLiveStreaming = Utils.findRequiredViewAsType(source, R.id.iv_live_streaming, "field 'ivLiveStreaming'", AppCompatImageView.class);
        target.tvLiveStreamingTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_streaming_title, "field 'tvLiveStreamingTitle'", AppCompatTextView.class);
        target.tvLiveStreamingMsg = Utils.findRequiredViewAsType(source, R.id.tv_live_streaming_msg, "field 'tvLiveStreamingMsg'", AppCompatTextView.class);
        target.tvWatchLive = Utils.findRequiredViewAsType(source, R.id.tv_watch_live, "field 'tvWatchLive'", AppCompatTextView.class);
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", AppCompatTextView.class);

        target.ivStream = Utils.findRequiredViewAsType(source, R.id.iv_stream, "field 'ivStream'", AppCompatImageView.class);
        // RippleBackground is the app's own widget class, so the layout must declare that class or
        // a subclass at ripple_bg.
        target.rippleBg = Utils.findRequiredViewAsType(source, R.id.ripple_bg, "field 'rippleBg'", RippleBackground.class);
        target.dummyView = Utils.findRequiredView(source, R.id.dummy_view, "field 'dummyView'");
        target.liveStreamingParentLayout = Utils.findRequiredViewAsType(source, R.id.live_streaming_parent_layout, "field 'liveStreamingParentLayout'", ConstraintLayout.class);
    }

    /**
     * Does nothing here: the views set in the constructor stay assigned on the target after
     * unbinding.
     */
    public void unbind() {
    }
}
