/*
 * Binds one coupon row in a list: it sets the code, styles the row as usable or blocked by
 * discountEligibility, fills the optional texts and ribbon, and wires an expandable terms section.
 * The two color lists captured at construction hold the layout's original text colors, so a
 * recycled row greyed out for an ineligible coupon can get them back when it later shows an
 * eligible one. Taps on the apply text and the terms checkbox go out through the TextListener. The
 * hidden terms panel opens at once and closes with a fade through hideWithFade.
 */
package app.cart.removed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.cart.callback.TextListener
import app.media.ImageLoader
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo
import com.minetra.faasos.widget.RoundCornerImageView

class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val applyTextColors = itemView.findViewById<AppCompatTextView>(R.id.tvApply).textColors
    private val couponTextColors = itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).textColors

 fun bind(couponInfo:CouponInfo,onCouponItemClickListener: TextListener,tagOffset:Float = 0f) {

    itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).text = couponInfo.couponCode

    // Only the value 1 counts as eligible. Any other value, including 0, takes the greyed branch
    // that shows errorMessage.
    if (couponInfo.discountEligibility == 1) {
        itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        itemView.findViewById<AppCompatTextView>(R.id.tv_error_text).visibility = View.GONE
        itemView.findViewById<AppCompatTextView>(R.id.tvApply).isEnabled = true
        itemView.findViewById<AppCompatTextView>(R.id.tvApply).setTextColor(applyTextColors)
        itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isEnabled = true
        itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).setTextColor(couponTextColors)

        itemView.findViewById<AppCompatTextView>(R.id.tvApply).setOnClickListener {
                onCouponItemClickListener.onCouponApplyClick(itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).text
                        .toString(), getAdapterPosition()
                )
            }
            itemView.findViewById<RoundCornerImageView>(R.id.iv_coupon_brand).clearColorFilter()
            if (!couponInfo.logoUrl.isNullOrEmpty()) {

                ImageLoader.loadImage(
                    itemView.context,
                    couponInfo.logoUrl,
                    itemView.findViewById<RoundCornerImageView>(R.id.iv_coupon_brand)
                )
            }


        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.grayA6))
            itemView.findViewById<AppCompatTextView>(R.id.tv_error_text).text =
                couponInfo.errorMessage
            itemView.findViewById<AppCompatTextView>(R.id.tv_error_text).visibility = View.VISIBLE
            // Replaces the previous listener with a no-op, so a recycled row cannot still fire
            // onCouponApplyClick for an earlier eligible coupon.
            itemView.findViewById<AppCompatTextView>(R.id.tvApply).setOnClickListener { }
            itemView.findViewById<AppCompatTextView>(R.id.tvApply).isEnabled = false
            itemView.findViewById<AppCompatTextView>(R.id.tvApply)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.grayA6))

            itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isEnabled = false

            itemView.findViewById<AppCompatTextView>(R.id.tvCoupon)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.grayA6))

            if (!couponInfo.logoUrl.isNullOrEmpty()) {

                ImageLoader.loadImage(
                    itemView.context,
                    couponInfo.logoUrl,
                    itemView.findViewById<RoundCornerImageView>(R.id.iv_coupon_brand)
                )
            }
            // Applied even when logoUrl is empty, so whatever image the view already holds is
            // greyed.
            itemView.findViewById<RoundCornerImageView>(R.id.iv_coupon_brand).setGrayscale()
        }


        // Only a non-null value changes the terms views. Unlike the descriptions below, the length
        // is not trimmed, so a whitespace-only value still shows the section.
        if(couponInfo.termsAndConditionsHtml!=null){
            if(couponInfo.termsAndConditionsHtml.length > 0){
                itemView.findViewById<AppCompatTextView>(R.id.tvCouponDiscountLabel).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvTNCHtml).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvTNCHtml).setLinksClickable(true)
                itemView.findViewById<AppCompatTextView>(R.id.tvTNCHtml).setMovementMethod(LinkMovementMethod.getInstance())
                itemView.findViewById<CheckBox>(R.id.cb_view_tnc).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.tvTNCHtml).text = Html.fromHtml(couponInfo.termsAndConditionsHtml.toString().trim()).trim()
            }else{
                itemView.findViewById<AppCompatTextView>(R.id.tvCouponDiscountLabel).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.tvTNCHtml).visibility = View.GONE
                itemView.findViewById<CheckBox>(R.id.cb_view_tnc).visibility = View.GONE


            }
        }
        if(couponInfo.shortDescription !=null){
            if(couponInfo.shortDescription.trim().length > 0){
                itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc).text = Html.fromHtml(couponInfo.shortDescription.toString().trim()).trim()
                itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc).visibility = View.VISIBLE
            }else{
                itemView.findViewById<AppCompatTextView>(R.id.tvCouponDesc).visibility = View.GONE
            }
        }
        if(couponInfo.description !=null){
            if(couponInfo.description.trim().length > 0){
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).text = Html.fromHtml(couponInfo.description.toString().trim()).trim()
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).visibility = View.VISIBLE
            }else{
                itemView.findViewById<AppCompatTextView>(R.id.tv_coupon_info_text_2).visibility = View.GONE
            }
        }
        if(couponInfo.tag!=null && couponInfo.tag .length > 0){
            itemView.findViewById<AppCompatTextView>(R.id.ribbon).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.vSpacerForTag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.ribbon).text = couponInfo.tag
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.ribbon).visibility = View.GONE
            itemView.findViewById<View>(R.id.vSpacerForTag).visibility = View.GONE
        }

        // Only tagType 1 and 2 pick a background. Any other value leaves the ribbon's current
        // background as it is.
        if(couponInfo.tagType >0)
            when(couponInfo.tagType){
                1->
                    itemView.findViewById<AppCompatTextView>(R.id.ribbon).background = itemView.context.resources.getDrawable(R.drawable.general)
                2->
                    itemView.findViewById<AppCompatTextView>(R.id.ribbon).background = itemView.context.resources.getDrawable(R.drawable.premium)
            }

        // The checkbox state drives the hidden terms panel. Checking it opens the panel under an
        // AutoTransition on the whole item and reports the code, or "" if null, to
        // onCouponTncClick. Unchecking fades the panel out.
        itemView.findViewById<CheckBox>(R.id.cb_view_tnc).setOnClickListener { view: View? ->
            if ((view as CheckBox).isChecked){
                TransitionManager.beginDelayedTransition(itemView.findViewById<ConstraintLayout>(R.id.cl_whole_item), AutoTransition())
                itemView.findViewById<LinearLayout>(R.id.hidden_view).visibility = View.VISIBLE
                onCouponItemClickListener.onCouponTncClick(couponInfo.couponCode ?: "")
            }else{
                TransitionManager.beginDelayedTransition(itemView.findViewById<ConstraintLayout>(R.id.cl_whole_item), AutoTransition())
                hideWithFade(itemView.findViewById<LinearLayout>(R.id.hidden_view))
            }
        }
    }

    /**
     * Fades alpha to 0 over 500 ms. When the fade ends, it resets alpha to 1 and sets GONE, so the
     * next time the panel is made VISIBLE it is fully opaque.
     */
    fun hideWithFade(view: View) {
        view.animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.alpha = 1f
                    view.visibility = View.GONE
                }
            })
    }

    /**
     * Marks the code text activated and enabled and shows the apply text. bind never changes
     * isActivated.
     */
    fun markCouponApplied(){
        itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isActivated = true
        itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isEnabled = true
        itemView.findViewById<AppCompatTextView>(R.id.tvApply).visibility = View.VISIBLE
    }

    /**
     * Makes the same three state changes as markCouponApplied.
     */
    fun markCouponApplicable(){
        itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isActivated = true
        itemView.findViewById<AppCompatTextView>(R.id.tvCoupon).isEnabled = true
        itemView.findViewById<AppCompatTextView>(R.id.tvApply).visibility = View.VISIBLE
    }
}
