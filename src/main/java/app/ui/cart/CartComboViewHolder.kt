/*
 * Binds one cart row for either a combo or a single product. Both paths set the name, image and
 * veg or non-veg icon, then style the row by availability. Unavailable rows get a grey background,
 * half opacity and a struck-through name. Available rows undo these through resetAvailableLook,
 * which restores the background captured when the holder was created. Because RecyclerView reuses
 * holders, the available branch must run that reset, or a row once shown as unavailable would keep
 * the faded look.
 */
package app.ui.cart

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.behrouzbiryani.R.id as ViewIds
import app.media.AppUtils
import app.media.ImageLoader

class CartComboViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Captured once at construction, before any bind changes the background. It is null when the
     * layout has no background, and then a reset clears the background. Holding the ConstantState
     * lets each reset build a fresh drawable instead of sharing one instance.
     */
    private val defaultBackground = itemView.background?.constantState

    private fun resetAvailableLook() {
        itemView.background = defaultBackground?.newDrawable()
        itemView.alpha = 1f
        val name = itemView.findViewById<AppCompatTextView>(ViewIds.tvProductName)
        // Masks out only the strike-through bit, leaving all other paint flags as they were.
        name.paintFlags = name.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
    fun bindCombo(cartCombo: CartCombo) {
        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductName).text = cartCombo.comboName
        ImageLoader.loadImage(
            itemView.context,
            cartCombo.comboImageUrl,
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivProduct)
        )
        // Only the value 1 selects the veg icon; any other value shows non-veg.
        if (cartCombo.vegCombo == 1) {
            itemView.findViewById<AppCompatImageView>(ViewIds.ivVegNonVeg).setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(ViewIds.ivVegNonVeg).setImageResource(R.drawable.ic_non_veg_icon)
        }
        // An available combo gets the check icon, black text and the row's normal look.
        if (cartCombo.isComboAvailable) {
            resetAvailableLook()
            itemView.findViewById<AppCompatImageView>(ViewIds.ivProductAvailableUnAvailable).setImageResource(R.drawable.ic_product_available_check)
            itemView.findViewById<AppCompatTextView>(ViewIds.tvProductName).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black
                )
            )
        } else {
            itemView.findViewById<AppCompatTextView>(ViewIds.tvProductName).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.warm_grey
                )
            )
            itemView.findViewById<AppCompatImageView>(ViewIds.ivProductAvailableUnAvailable).setImageResource(R.drawable.ic_product_not_available)
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white_four_1
                )
            )
            // Alpha applies to the whole row, including image and icons; resetAvailableLook sets
            // it back to 1.
            itemView.alpha = 0.5f
            AppUtils.setStrikeThrough(itemView.findViewById<AppCompatTextView>(ViewIds.tvProductName))
        }
    }

    fun bindProduct(cartProduct: CartProduct) {
        itemView.findViewById<AppCompatTextView>(ViewIds.tvProductName).text = cartProduct.productName
        ImageLoader.loadImage(
            itemView.context,
            cartProduct.productImageUrl,
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivProduct)
        )
        if (cartProduct.vegCartProduct == 1) {
            itemView.findViewById<AppCompatImageView>(ViewIds.ivVegNonVeg).setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(ViewIds.ivVegNonVeg).setImageResource(R.drawable.ic_non_veg_icon)
        }
        // Same availability styling as bindCombo, except that the name colour is not changed here.
        if (cartProduct.isProductAvailable) {
            resetAvailableLook()
            itemView.findViewById<AppCompatImageView>(ViewIds.ivProductAvailableUnAvailable).setImageResource(R.drawable.ic_product_available_check)
        } else {
            itemView.findViewById<AppCompatImageView>(ViewIds.ivProductAvailableUnAvailable).setImageResource(R.drawable.ic_product_not_available)
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white_four_1
                )
            )
            itemView.alpha = 0.5f
            AppUtils.setStrikeThrough(itemView.findViewById<AppCompatTextView>(ViewIds.tvProductName))
        }
    }
}
