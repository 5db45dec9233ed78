/*
 * Draws a three-option food filter (both, veg, non-veg) as three tappable tinted buttons from an
 * inflated layout and reports taps to a SureSwitchListener. A tap only notifies the listener.
 * Tints and icons change only when a caller passes a state code to selectState, which routes to
 * one select or grey-out routine that repaints all three buttons at once. When asked, those
 * routines also bounce the chosen icon and show a tooltip under its button. The last built
 * tooltips are kept in two fields so a new one can hide the old one first. Clicks are dropped
 * while the switch is disabled through setSwitchStatus.
 */
package com.minetra.faasos.widget.multitoggle

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.widget.toggle.SureSwitchListener
import com.minetra.faasos.widget.suretips.TooltipTheme
import com.behrouzbiryani.R
import com.minetra.faasos.widget.suretips.Tooltip

/**
 * Acts as the click listener for its own three buttons, so onClick tells them apart by view id.
 */
class SureSwitch : ConstraintLayout, View.OnClickListener {

    /**
     * Null until setSureSwitchListener is called; while null, onClick does nothing.
     */
    private var sureSwitchListener: SureSwitchListener? = null
    /**
     * Holds the most recent state tooltip (veg, non-veg or both) so the next one, or hideTooltip,
     * can dismiss it; null before the first animated selection.
     */
    var tooltip: Tooltip? = null
    /**
     * Holds the most recent unavailable tooltip from a grey-out; each new one hides and replaces
     * it, and isUnavailableTooltipShowing reads it.
     */
    var unavailableTooltip: Tooltip? = null
    /**
     * Gates only taps: selectState still repaints the buttons while this is false.
     */
    private var switchEnabled = true

    /**
     * Both constructors call init, so the layout is inflated and the switch's child views exist
     * whether or not the view is built with attrs.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    fun setSureSwitchListener(listener: SureSwitchListener) {
        sureSwitchListener = listener
    }

    fun setSwitchStatus(enable: Boolean) {
        switchEnabled = enable
    }

    // 1 = both, 2 = veg, 3 = non-veg; 4, 5 and 6 grey out veg, non-veg and both
    fun selectState(state: Int, animate: Boolean, isGrey: Boolean = false) {
        // For codes 4 to 6 the isGrey flag is passed in the animate slot, so it alone decides
        // whether the icon bounces and the unavailable tooltip shows, and animate is ignored. For
        // example, selectState(5, false, true) still bounces the non-veg icon. Codes outside 1 to
        // 6 change nothing.
        when (state) {
            1 -> selectBoth(animate)
            2 -> selectVeg(animate)
            3 -> selectNonVeg(animate)
            4 -> greyOutVeg(isGrey)
            5 -> greyOutNonVeg(isGrey)
            6 -> greyOutBoth(isGrey)
            else -> {
            }
        }
    }

    private fun selectBoth(animate: Boolean) {
        if (animate) {
            bounceView(findViewById(R.id.ivBoth))
            showStateTooltip(1)
        }
        // Fills the chosen button white with a filled icon and resets the other two to the
        // white_five tint and outline icons, so exactly one option looks selected whatever the
        // previous state was.
        findViewById<RelativeLayout>(R.id.fbBoth)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        findViewById<ImageView>(R.id.ivBoth)?.setImageResource(R.drawable.ic_both_filled)
        findViewById<RelativeLayout>(R.id.fbNonVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<RelativeLayout>(R.id.fbVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<ImageView>(R.id.ivVeg)?.setImageResource(R.drawable.ic_veg)
        findViewById<ImageView>(R.id.ivNonVeg)?.setImageResource(R.drawable.ic_nonveg)
    }

    private fun selectVeg(animate: Boolean) {
        if (animate) {
            bounceView(findViewById(R.id.ivVeg))
            // Tooltip code 2 is the same as the selectState code for veg, so the tooltip names the
            // option just chosen.
            showStateTooltip(2)
        }
        findViewById<RelativeLayout>(R.id.fbNonVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<RelativeLayout>(R.id.fbBoth)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<RelativeLayout>(R.id.fbVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        findViewById<ImageView>(R.id.ivVeg)?.setImageResource(R.drawable.ic_veg_filled)
        findViewById<ImageView>(R.id.ivNonVeg)?.setImageResource(R.drawable.ic_nonveg)
        findViewById<ImageView>(R.id.ivBoth)?.setImageResource(R.drawable.ic_both)
    }

    private fun selectNonVeg(animate: Boolean) {
        if (animate) {
            bounceView(findViewById(R.id.ivNonVeg))
            showStateTooltip(3)
        }
        findViewById<RelativeLayout>(R.id.fbNonVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white)
        findViewById<ImageView>(R.id.ivNonVeg)?.setImageResource(R.drawable.ic_nonveg_filled)
        findViewById<RelativeLayout>(R.id.fbVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<RelativeLayout>(R.id.fbBoth)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<ImageView>(R.id.ivVeg)?.setImageResource(R.drawable.ic_veg)
        findViewById<ImageView>(R.id.ivBoth)?.setImageResource(R.drawable.ic_both)
    }

    private fun greyOutBoth(animate: Boolean) {
        if (animate) {
            bounceView(findViewById(R.id.ivBoth))
            // The unavailable tooltip is anchored to the button itself, not to the icon that
            // bounces.
            showUnavailableTooltip(findViewById(R.id.fbBoth))
        }
        // A greyed button gets the grey_filter_icon_filled tint and a grey filled icon while the
        // other two drop to the unselected look, so a grey-out also clears any highlighted
        // selection.
        findViewById<RelativeLayout>(R.id.fbBoth)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.grey_filter_icon_filled)
        findViewById<ImageView>(R.id.ivBoth)?.setImageResource(R.drawable.ic_both_grey_filled)
        findViewById<RelativeLayout>(R.id.fbVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<ImageView>(R.id.ivVeg)?.setImageResource(R.drawable.ic_veg)
        findViewById<ImageView>(R.id.ivNonVeg)?.setImageResource(R.drawable.ic_nonveg)
        findViewById<RelativeLayout>(R.id.fbNonVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
    }

    private fun greyOutNonVeg(animate: Boolean) {
        if (animate) {
            bounceView(findViewById(R.id.ivNonVeg))
            showUnavailableTooltip(findViewById(R.id.fbNonVeg))
        }
        findViewById<RelativeLayout>(R.id.fbNonVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.grey_filter_icon_filled)
        findViewById<ImageView>(R.id.ivNonVeg)?.setImageResource(R.drawable.ic_nonveg_grey_filled)
        findViewById<RelativeLayout>(R.id.fbVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<RelativeLayout>(R.id.fbBoth)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<ImageView>(R.id.ivVeg)?.setImageResource(R.drawable.ic_veg)
        findViewById<ImageView>(R.id.ivBoth)?.setImageResource(R.drawable.ic_both)
    }

    private fun greyOutVeg(animate: Boolean) {
        if (animate) {
            bounceView(findViewById(R.id.ivVeg))
            showUnavailableTooltip(findViewById(R.id.fbVeg))
        }
        findViewById<RelativeLayout>(R.id.fbNonVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<RelativeLayout>(R.id.fbBoth)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.white_five)
        findViewById<RelativeLayout>(R.id.fbVeg)?.backgroundTintList =
            ContextCompat.getColorStateList(context, R.color.grey_filter_icon_filled)
        findViewById<ImageView>(R.id.ivVeg)?.setImageResource(R.drawable.ic_veg_grey_filled)
        findViewById<ImageView>(R.id.ivNonVeg)?.setImageResource(R.drawable.ic_nonveg)
        findViewById<ImageView>(R.id.ivBoth)?.setImageResource(R.drawable.ic_both)
    }

    private fun bounceView(mIvView: ImageView) {
        // Grows the icon to 1.2 times its size over 180 ms, then the end action runs resetScale
        // for another 180 ms back to 1, about 360 ms in all. translationYBy(0F) moves nothing, and
        // alpha(1F) keeps the icon opaque. Setting the no-op listener replaces any listener left
        // on the view's animator.
        mIvView.animate().translationYBy(0F)
            .scaleX(1.2F).scaleY(1.2F).setDuration(180)
            .alpha(1F).setListener(NoOpAnimatorListener()).withEndAction { resetScale(mIvView) }
            .start()
    }

    /**
     * Called from bounceView's end action to return the icon to its normal size with the same 180
     * ms duration.
     */
    private fun resetScale(mIvView: ImageView) {
        mIvView.animate().setDuration(180).scaleX(1F).scaleY(1F)
            .alpha(1F).start()
    }

    fun hideTooltip() {
        tooltip?.hide()
    }

    fun hideUnavailableTooltip() {
        unavailableTooltip?.hide()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The layout must be inflated before setClickListeners, since the findViewById calls there
        // would otherwise return null and the safe calls would leave the buttons without
        // listeners.
        inflate(context, R.layout.view_three_state_switch, this)
        setClickListeners()
    }

    /**
     * False when no unavailable tooltip has been built yet; otherwise it is whatever isShowing
     * reports for the last one.
     */
    val isUnavailableTooltipShowing: Boolean
        get() = unavailableTooltip?.isShowing() ?: false

    private fun setClickListeners() {
        findViewById<RelativeLayout>(R.id.fbBoth)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.fbVeg)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.fbNonVeg)?.setOnClickListener(this)
    }

    private fun showStateTooltip(tooltipView: Int) {
        // Codes match selectState's 1 to 3; any other value shows nothing.
        when (tooltipView) {
            2 -> showTooltip(
                findViewById(R.id.fbVeg),
                context.getString(R.string.veg)
            )
            3 -> showTooltip(
                findViewById(R.id.fbNonVeg),
                context.getString(R.string.non_veg)
            )
            1 -> showTooltip(
                findViewById(R.id.fbBoth),
                context.getString(R.string.both)
            )
        }
    }

    private fun showTooltip(
        view: RelativeLayout,
        text: String
    ) {
        // Both kinds are hidden first, so a new state tooltip replaces whichever tooltip this
        // switch showed last.
        unavailableTooltip?.hide()
        tooltip?.hide()
        val builder = Tooltip.Builder(context)
        builder.anchor(view, 0, 0, true)
        builder.setTheme(TooltipTheme.defaultTheme())
        // Only state tooltips get the 3000 duration; unavailable tooltips are built without one.
        builder.setDuration(3000)
        builder.setText(text)
        builder.setStyle(R.style.ToolTipAltStyle)
        builder.setCancelable(false)
        // Stored before show so that hideTooltip and the next call can reach it.
        tooltip = builder.build()
        tooltip?.show(view, Tooltip.Gravity.BOTTOM, true)
    }

    private fun showUnavailableTooltip(
        view: RelativeLayout
    ) {
        // Only the previous unavailable tooltip is hidden here; a state tooltip from an earlier
        // selection is left as it is.
        unavailableTooltip?.hide()
        val builder = Tooltip.Builder(context)
        builder.anchor(view, 0, 0, true)
        builder.setTheme(TooltipTheme.defaultTheme())
        builder.setText(context.getString(R.string.products_unavailable_for_this_filter))
        builder.setStyle(R.style.ToolTipAltStyle)
        builder.setCancelable(false)
        unavailableTooltip = builder.build()
        unavailableTooltip?.show(view, Tooltip.Gravity.BOTTOM, true)
    }

    override fun onClick(v: View?) {
        // Checked before the listener, so a disabled switch swallows taps even when a listener is
        // set.
        if (!switchEnabled) return
        if (sureSwitchListener != null) {
            // v is the tapped button; ids other than the three buttons fall through with no call.
            when (v?.id) {
                R.id.fbVeg -> {
                    sureSwitchListener?.onVegSelected()
                }
                R.id.fbNonVeg -> {
                    sureSwitchListener?.onNonVegSelected()
                }
                R.id.fbBoth -> {
                    sureSwitchListener?.onBothSelected()
                }
            }
        }
    }

    /**
     * Empty callbacks, used only to fill the listener slot in bounceView.
     */
    internal class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
