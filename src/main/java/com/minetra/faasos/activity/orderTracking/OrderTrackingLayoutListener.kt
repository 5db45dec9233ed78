/*
 * Sizes the order-tracking bottom sheet once layout has been measured. It adds the measured
 * heights of the status, timing and driver containers and the drag icon to the dp_20 dimension.
 * That sum becomes the sheet's peek height and also the bottom margin of the map frame and of the
 * option frame, so both end where the collapsed sheet begins. It has to be registered on a view's
 * ViewTreeObserver and runs once per registration.
 */
package com.minetra.faasos.activity.orderTracking

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.behrouzbiryani.R.id as ViewIds
import com.behrouzbiryani.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class OrderTrackingLayoutListener(
    private val view: View,
    private val activity: DalbeTorOrderTrackingBetaActivity,
    private val behavior: BottomSheetBehavior<*>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first makes this a one-shot pass, because the margin changes below trigger
        // another layout.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val statusHeight =
            (activity.findViewById<View>(ViewIds.orderStatesContainer) as View).measuredHeight
        val timingHeight =
            (activity.findViewById<View>(ViewIds.orderStatesTimingContainer) as View).measuredHeight
        val driverHeight =
            (activity.findViewById<View>(ViewIds.orderStatusDriverContainer) as View).measuredHeight
        val dragIcon = (activity.findViewById<View>(ViewIds.ivTrackDrawerIcon) as AppCompatImageView).measuredHeight
        // Example: heights of 120, 80, 100 and 24 plus 60px of padding give 384px for both the
        // peek height and the margins.
        val extraPadding = activity.resources.getDimensionPixelSize(R.dimen.dp_20)
        Log.e(
            "OrderTrack",
            "Status: $statusHeight Timing $timingHeight Driver $driverHeight"
        )
        behavior.setPeekHeight(statusHeight + driverHeight + dragIcon + timingHeight + extraPadding)

        // The params are assigned back to the frame so that the new margin triggers a layout
        // request.
        val paramsOfMapFrame =
            (activity.findViewById<View>(ViewIds.frameMapContainer) as FrameLayout).layoutParams as ConstraintLayout.LayoutParams
        paramsOfMapFrame.bottomMargin =
            statusHeight + driverHeight + dragIcon + timingHeight + extraPadding

        (activity.findViewById<View>(ViewIds.frameMapContainer) as FrameLayout).layoutParams =
            paramsOfMapFrame

        val paramsOfOptionFrame =
            (activity.findViewById<View>(ViewIds.frameOptionContainer) as FrameLayout).layoutParams as ConstraintLayout.LayoutParams
        paramsOfOptionFrame.bottomMargin =
            statusHeight + driverHeight + dragIcon + timingHeight + extraPadding

        (activity.findViewById<View>(ViewIds.frameOptionContainer) as FrameLayout).layoutParams =
            paramsOfOptionFrame
    }
}
