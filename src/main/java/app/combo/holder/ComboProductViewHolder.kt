/*
 * Binds one combo set product into a RecyclerView row and turns taps on that row into calls on a
 * SetProductSelectionListener. onBind fills the text, radio button, product image and type icon,
 * then animates the row's MotionLayout after a short delay. Tapping the row plays a bounce
 * animation, and the listener is called only when it finishes. The companion functions take the
 * holder as an argument so they can read its adapter position. loadImage tags the image view with
 * the URL so that a bitmap arriving late is not shown in a row that has since been recycled.
 */
package app.combo.holder

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.BitmapListener
import app.customisation.listener.SetProductSelectionListener
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.search.animation.AnimationEndCallback
import app.search.animation.BounceAnimator
import app.ui.ext.helpers.resetColorFilter as removeGrayscale
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComboProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    /**
     * The radio button is set from setProduct.isChecked first and read back further down, so that
     * line must stay ahead of the select/deselect branch. Both description views show
     * smallDescription, and null becomes an empty string.
     */
    fun onBind(setProduct: SetProduct, setProductClickListener: SetProductSelectionListener) {
        itemView.findViewById<TextView>(ViewIds.tvProductName)
            .text = setProduct.productName
        itemView.findViewById<TextView>(ViewIds.tvComboProductDescription).text =
            setProduct.smallDescription ?: ""
        itemView.findViewById<TextView>(ViewIds.tvComboProductDetailDescription).text =
            setProduct.smallDescription ?: ""

        itemView.findViewById<RadioButton>(ViewIds.radioButton)
            .isChecked = setProduct.isChecked
        val view = itemView.findViewById<AppCompatImageView>(ViewIds.proportionateRoundedCornerImageView)
        // A null image URL is passed on as an empty string rather than skipping the load.
        loadImage(setProduct.productImageUrl ?: "", view)


        var motionLayout = itemView.findViewById<MotionLayout>(ViewIds.combo_product_row)

        // A new BounceAnimator is built on every bind, and the row click listener captures this
        // instance.
        val elasticAnimation = BounceAnimator(motionLayout)

        itemView.setOnClickListener {
            onProductRowClick(setProduct, elasticAnimation, setProductClickListener,this)
        }
        // Wait briefly, then animate the row to its expanded or collapsed state on the main thread
        if (setProduct.isExpanded) {
            // For expanded products the code waits 100 ms, then switches to the main thread and
            // runs a 150 ms transition to the end state. The row is looked up again inside the
            // block.
            GlobalScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main){
                    itemView.findViewById<MotionLayout>(ViewIds.combo_product_row).apply {
                        setTransitionDuration(150)
                        transitionToState(R.id.end)
                    }
                }
            }

        } else {
            // This is the collapsed counterpart, with the same 100 ms delay and 150 ms duration,
            // moving to the start state.
            GlobalScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main){
                    itemView.findViewById<MotionLayout>(ViewIds.combo_product_row).apply {
                        setTransitionDuration(150)
                        transitionToState(R.id.start)
                    }
                }
            }
        }

        itemView.findViewById<AppCompatImageView>(ViewIds.proportionateRoundedCornerImageView)
            .setOnClickListener {
                // An image tap reports onItemDeselected with the holder's current adapter
                // position, and switchedOff does not block it.
                onImageClick(setProductClickListener,this)
            }

        // Because deselectItem also disables the radio, an unchecked radio cannot be tapped
        // directly and changes only through rebinding.
        if (itemView.findViewById<RadioButton>(ViewIds.radioButton).isChecked) {
            selectItem()
        } else {
            deselectItem()
        }

        // Only a vegProduct value of exactly 1 shows the veg icon, and any other value shows the
        // non-veg icon.
        if (setProduct.vegProduct == 1) {
            itemView.findViewById<AppCompatImageView>(ViewIds.ivProductType)
                .setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(ViewIds.ivProductType)
                .setImageResource(R.drawable.ic_non_veg_icon)
        }

        // A switched-off row gets the breakup_window_border background when it is checked and
        // white otherwise.
        if (setProduct.switchedOff == 1) {

            if (itemView.findViewById<RadioButton>(ViewIds.radioButton).isChecked) {
                itemView.findViewById<MotionLayout>(ViewIds.combo_product_row).setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.breakup_window_border
                    )
                )
            } else {
                itemView.findViewById<MotionLayout>(ViewIds.combo_product_row).setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }
        }

            // A switched-off product has its image and type icon greyed, and the disabled drawable
            // replaces the veg or non-veg icon set above. Holders are reused, so the else branch
            // must clear the grey filter and reset the background to white.
            if (setProduct.switchedOff == 1) {

                itemView.findViewById<AppCompatImageView>(ViewIds.proportionateRoundedCornerImageView)
                    .setGrayscale()
                itemView.findViewById<AppCompatImageView>(ViewIds.ivProductType)
                    .setImageResource(R.drawable.ic_product_type_disable)
                itemView.findViewById<AppCompatImageView>(ViewIds.ivProductType).setGrayscale()

            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.proportionateRoundedCornerImageView)
                    .removeGrayscale()
                itemView.findViewById<AppCompatImageView>(ViewIds.ivProductType)
                    .removeGrayscale()
                itemView.findViewById<MotionLayout>(ViewIds.combo_product_row).setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )

            }

    }

    /**
     * This enables and checks the radio and tints it primary_green.
     */
    fun selectItem() {
        itemView.findViewById<RadioButton>(ViewIds.radioButton).isEnabled =
            true
        itemView.findViewById<RadioButton>(ViewIds.radioButton).isChecked =
            true
        CompoundButtonCompat.setButtonTintList(
            itemView.findViewById<RadioButton>(ViewIds.radioButton),
            ContextCompat.getColorStateList(itemView.context, R.color.primary_green)
        )
    }

    /**
     * This unchecks the radio, disables it and tints it gray80.
     */
    fun deselectItem() {
        itemView.findViewById<RadioButton>(ViewIds.radioButton).isEnabled =
            false
        itemView.findViewById<RadioButton>(ViewIds.radioButton).isChecked =
            false
        CompoundButtonCompat.setButtonTintList(
            itemView.findViewById<RadioButton>(ViewIds.radioButton),
            ContextCompat.getColorStateList(itemView.context, R.color.gray80)
        )
    }

    fun loadImage(url: String, view: ImageView) {
        view.tag = url
        ImageLoader.loadBitmapIntoTarget(itemView.context, url, object : BitmapListener {
            override fun onBitmapReady(bitmap: Bitmap) {
                // A recycled holder may be rebound to another URL before this bitmap arrives, so
                // it is applied only while the view's tag still matches the URL it was requested
                // for.
                if (view.tag != url) return
                // The bitmap is scaled down against a 700 by 700 bound before it is shown.
                val scaledBitmap = ImageLoader.scaleDownBitmap(bitmap, 700f, 700f, true)
                view.setImageBitmap(scaledBitmap)
            }
        })
    }

    companion object{

            fun onProductRowClick(
                setProduct: SetProduct,
                elasticAnimation: BounceAnimator,
                setProductClickListener: SetProductSelectionListener,
                holder: ComboProductViewHolder,
            ) {
                // Clicks on switched-off products are ignored. Clicks that arrive while the bounce
                // is still running are also dropped, so a quick double tap yields one pair of
                // listener calls.
                if (setProduct.switchedOff != 1) {
                    if (!elasticAnimation.isRunning()) {
                        // The row shrinks to 95% on both axes over 200 ms.
                        elasticAnimation.scaleX = 0.95f
                        elasticAnimation.scaleY = 0.95f
                        elasticAnimation.duration = 200
                        elasticAnimation.endCallback = object : AnimationEndCallback {
                            override fun onAnimationEnd() {
                                // These run only when the animation ends. The adapter position is
                                // read at that moment, and onCustomisationEdited is always called
                                // before onEditProduct.
                                setProductClickListener.onCustomisationEdited(holder.adapterPosition)
                                setProductClickListener.onEditProduct(setProduct)
                            }

                        }
                        elasticAnimation.start()
                    }
                }
            }

            fun onImageClick(setProductClickListener: SetProductSelectionListener, holder: ComboProductViewHolder) {
                setProductClickListener.onItemDeselected(holder.adapterPosition)
            }
        }

}
