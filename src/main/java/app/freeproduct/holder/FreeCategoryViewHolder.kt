/*
 * Binds one free-product category tile in a RecyclerView. bindCategory picks the product to show,
 * loads its image, fills the label and subtitle, chooses overlay and text colours, and routes taps
 * to a FreeProductListener. It then runs the lock intro animation and draws the selection border.
 * The constructor flags isElite, isLocked and isDisabled are fixed for each holder and combine
 * with per-category fields to choose colours and the border drawable. bindProductImage is a
 * lighter rebind that only reloads the image and replays the circle pop.
 */
package app.freeproduct.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.ui.ext.helpers.resetColorFilter as removeGrayscale
import app.ui.ext.helpers.getColorCompat
import app.ui.ext.helpers.getDimensionSize
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ClipView
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.tapanimation.ElasticLayout
import free.listener.FreeProductListener

/**
 * isLocked and isDisabled grey out the tile and pick the disabled border. isElite only affects the
 * border, and it takes precedence over both.
 */
class FreeCategoryViewHolder(
    val isElite: Boolean,
    itemView: View,
    val isLocked: Boolean,
    val isDisabled: Boolean,
) : RecyclerView.ViewHolder(itemView) {

    fun bindProductImage(freeProductMapper: FreeCategory) {
        // The selected product wins; otherwise the one with defaultProduct == 1 is used. With
        // neither, an empty URL is loaded.
        val product =
            freeProductMapper.freeProducts?.firstOrNull { it.isProductSelected }
                ?: freeProductMapper.freeProducts?.firstOrNull { it.defaultProduct == 1 }
        ImageLoader.loadImage(
            context = itemView.context,
            url = product?.productImageUrl ?: "",
            view = itemView.findViewById(ViewIds.ivFreeProductImage)
        )

        // Both axes scale together so the circle stays round: 0 to 1.2, back to 0.9, settling at 1
        // over 600 ms.
        val animatorSet = AnimatorSet()
        animatorSet.duration = 600
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(itemView.findViewById<ClipView>(ViewIds.flCircle), "scaleX", 0f, 1.2f, 0.9f, 1f),
            ObjectAnimator.ofFloat(itemView.findViewById<ClipView>(ViewIds.flCircle), "scaleY", 0f, 1.2f, 0.9f, 1f)
        )
        animatorSet.start()
    }

     fun bindCategory(freeCategory: FreeCategory, freeProductListener: FreeProductListener) {
        val product =
            freeCategory.freeProducts?.firstOrNull { it.isProductSelected }
                ?: freeCategory.freeProducts?.firstOrNull { it.defaultProduct == 1 }
        // Without a selected or default product, no image, text, colour or click binding runs, so
        // a recycled holder keeps its previous values. Only the animation and border below still
        // update.
        if (product != null) {
            ImageLoader.loadImage(
                context = itemView.context,
                url = product.productImageUrl ?: "",
                view = itemView.findViewById(ViewIds.ivFreeProductImage)
            )
            val currencyPrecision = product.currencySymbol
            // A null minThreshold is shown as 0. The symbol is trimmed, so a symbol of " ₹ " with
            // a min of 199 gives "₹" followed by 199 formatted to the product's currencyPrecision.
            val minThreshold = freeCategory.minThreshold ?: 0f
            val minThresholdCurrency =
                "${currencyPrecision.trim()}${BusinessUtils.getFloatWithPrecision(minThreshold, product.currencyPrecision)}"
            itemView.findViewById<AppCompatImageView>(ViewIds.ivLock).visibility =
                if (freeCategory.isCategoryOpen) View.GONE else View.VISIBLE
            // userCategoryType 1 gets elite text colours. The overlay background set in either
            // branch is always overwritten by the greyed-out check further down, so only these
            // text colours last.
            if(freeCategory.userCategoryType == 1){
                itemView.findViewById<ConstraintLayout>(ViewIds.clProductOverlay).setBackgroundColor(
                    itemView.context.getColorCompat(R.color.elite_80)
                )
                itemView.findViewById<TextView>(ViewIds.tvCategoryLabel).setTextColor(
                    itemView.context.getColorCompat(R.color.pale_elite)
                )
                itemView.findViewById<TextView>(ViewIds.tvCategoryAmount).setTextColor(
                    itemView.context.getColorCompat(R.color.pale_elite)
                )
            } else {
                itemView.findViewById<ConstraintLayout>(ViewIds.clProductOverlay).setBackgroundColor(
                    itemView.context.getColorCompat(R.color.blue_80)
                )
                itemView.findViewById<TextView>(ViewIds.tvCategoryLabel).setTextColor(
                    itemView.context.getColorCompat(R.color.white)
                )
                itemView.findViewById<TextView>(ViewIds.tvCategoryAmount).setTextColor(
                    itemView.context.getColorCompat(R.color.white)
                )
            }
            itemView.findViewById<TextView>(ViewIds.tvCategoryLabel).text = freeCategory.headerTitle

            // Substitution happens only when the placeholder is present. Otherwise the subtitle is
            // shown unchanged, including when it is null.
            val categorySubTitle = if(freeCategory.headerSubTitle?.contains("{min_threshold}") == true) freeCategory.headerSubTitle?.replace(
                 "{min_threshold}",
                 minThresholdCurrency
             )
            else freeCategory.headerSubTitle

            itemView.findViewById<TextView>(ViewIds.tvCategoryAmount).text = categorySubTitle
            itemView.findViewById<ElasticLayout>(ViewIds.elasticCategoryLayout)
                .setOnClickListener {
                    // The position is read at tap time rather than at bind time, because rows can
                    // move. NO_POSITION means the item was removed or the holder is detached, so
                    // the tap is dropped.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        freeProductListener.onCategoryClick(freeCategory,position)
                    }
                }

            // A switched-off product is greyed out just like a locked or disabled holder.
            // removeGrayscale in the else branch clears a grey filter left over from an earlier
            // bind of this recycled view.
            if(isDisabled || isLocked || product.switchedOff == 1){
                itemView.findViewById<ConstraintLayout>(ViewIds.clProductOverlay).setBackgroundColor(
                    itemView.context.getColorCompat(R.color.brownish_grey)
                )
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage).setGrayscale()
            }else{
                itemView.findViewById<ConstraintLayout>(ViewIds.clProductOverlay).setBackgroundColor(
                    itemView.context.getColorCompat(R.color.blue_80)
                )
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage).removeGrayscale()
            }


        }

        // Runs on every bind, even without a product, resetting the lock to its hidden start state
        // each time.
        animateLockIntro()


         bindBorder(freeCategory)
    }

    fun bindBorder(freeProductMapper: FreeCategory){

        // The border is visible only for the selected category. Its drawable depends solely on the
        // holder's flags.
        itemView.findViewById<View>(ViewIds.bgFreeCategoryItem).visibility = if (freeProductMapper.isCategorySelected) View.VISIBLE else View.GONE

        if(isElite)
            itemView.findViewById<View>(ViewIds.bgFreeCategoryItem).setBackgroundResource(R.drawable.border_free_product_category_elite)

        else if(isLocked || isDisabled)
            itemView.findViewById<View>(ViewIds.bgFreeCategoryItem).setBackgroundResource(R.drawable.border_free_product_category_disable)
        else
            itemView.findViewById<View>(ViewIds.bgFreeCategoryItem).setBackgroundResource(R.drawable.border_free_product_category)
    }

    fun animateLockIntro() {
        val translationOffset = itemView.context.getDimensionSize(R.dimen.neg_dp_10).toFloat()
        val shakeOffset = itemView.context.getDimensionSize(R.dimen.dp_5).toFloat()
        // The lock starts offset and fully transparent so that it can drop into view after the
        // circle pops.
        itemView.findViewById<AppCompatImageView>(ViewIds.ivLock).translationY = translationOffset
        itemView.findViewById<AppCompatImageView>(ViewIds.ivLock).alpha = 0f
        val animatorSet = AnimatorSet()
        animatorSet.duration = 700L
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(itemView.findViewById<ClipView>(ViewIds.flCircle), "scaleX", 0f, 1.1f, 0.9f, 1f),
            ObjectAnimator.ofFloat(itemView.findViewById<ClipView>(ViewIds.flCircle), "scaleY", 0f, 1.1f, 0.9f, 1f)
        )
        animatorSet.start()
        // Once the circle has popped in, fade the lock in and let it bounce into place
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            // The lock fades in over 100 ms, then moves over 300 ms through 2s, 0, 1.5s and 0.5s
            // before resting at s, where s is shakeOffset. For example, with s = 10 px the steps
            // are 20, 0, 15, 5 and 10.
            override fun onAnimationEnd(p0: Animator) {
                val animatorSetInner = AnimatorSet()
                val animatorIvAlpha = ObjectAnimator.ofFloat(itemView.findViewById<AppCompatImageView>(ViewIds.ivLock), "alpha", 0f, 1f)
                animatorIvAlpha.duration = 100
                val animatorLock = ObjectAnimator.ofFloat(itemView.findViewById<AppCompatImageView>(ViewIds.ivLock), "translationY", translationOffset, shakeOffset + shakeOffset, shakeOffset - shakeOffset,
                    shakeOffset/2 + shakeOffset,
                    shakeOffset - shakeOffset/2, shakeOffset)
                animatorLock.duration = 300
                animatorSetInner.playSequentially(animatorIvAlpha, animatorLock)
                animatorSetInner.start()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

}
