/*
 * Binds one selectable customisation row, for either a plain item or a set item, showing its name,
 * a price or free label, a veg or non-veg icon and a checkbox. Tapping the row flips the checkbox,
 * writes the new state back into the item as 1 or 0 and notifies the listener, but only for items
 * that are not switched off and are enabled. Three state methods then restyle the row as disabled,
 * unselected or selected. They change only the views, so the checkbox state they leave behind is
 * what the next tap toggles from.
 */
package app.customisation.viewholder

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView

import app.cart.callback.CustomisationListener
import com.behrouzbiryani.R.id as ViewIds
import app.media.AppUtils
import app.ui.ext.helpers.setGrayscale

import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.utils.BusinessUtils

class CustomisationViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
    private val productName: AppCompatTextView =
        itemView.findViewById(ViewIds.tv_product_customization_name)
    private val productPrice: AppCompatTextView =
        itemView.findViewById(ViewIds.tv_product_customization_elite_price)
    private val productType: AppCompatImageView = itemView.findViewById(ViewIds.iv_customize)
    /**
     * Public, unlike the other views, so code outside the holder can read or set the check state
     * directly.
     */
    val checkBox: AppCompatCheckBox = itemView.findViewById(ViewIds.customisation_check_box)
    /**
     * Both fonts are loaded once per holder, so restyling on each bind does not reload them.
     */
    private val TYPEFACE_SELECTED: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.allotrope_medium)
    private val TYPEFACE_DEFAULT: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)  // Default Typeface
    /**
     * Captured from the inflated layout before any restyle, so applyCheckState can restore the
     * price color after setDisabledState or setSelectedState has overwritten it.
     */
    private val defaultPriceColors: ColorStateList = productPrice.textColors

    fun bindProduct(
        customisation: SelreTia,
        customisationSelectionListener: CustomisationListener,
        isWholeNumberEnabled: Boolean,
        currencyPrecision: Int
    ) {
        productName.text = customisation.name

        // When whole numbers are enabled, the formatter gets -1 instead of the item's own
        // precision.
        var precision = customisation.currencyPrecision
        if (isWholeNumberEnabled)
            precision = -1

        // Only a price above zero is shown with the symbol; a zero or negative price shows the
        // free label.
        if (customisation.displayPrice > 0) {
            productPrice.text = customisation.currencySymbol + BusinessUtils.getFloatWithPrecision(
                customisation.displayPrice,
                precision
            )
        } else {
            productPrice.text = itemView.context.getString(R.string.free_small_cap)
        }

        checkBox.visibility = View.VISIBLE
        // The listener sits on the whole row. A switched-off item (switchedOff == 1), or one whose
        // enabledCustomisation is not 1, ignores the tap, leaving the checkbox, the model and the
        // listener untouched. The item goes in the listener's first slot, with null in the second.
        itemView.setOnClickListener {
            if (customisation.switchedOff != 1) {
                if (customisation.enabledCustomisation == 1) {
                    checkBox.isChecked = !checkBox.isChecked
                    customisation.selectedCustomisation = if (checkBox.isChecked) 1 else 0
                    customisationSelectionListener.onCustomisationChanged(
                        customisation,
                        null,
                        2
                    )
                }
            }
        }

        // Only vegCustomisation == 0 gets the non-veg icon; any other value shows the veg icon.
        if (customisation.vegCustomisation == 0) productType.setImageResource(R.drawable.ic_non_veg_icon)
        else productType.setImageResource(R.drawable.ic_veg_icon)

        // Both branches set the strike-through, icon filter and name color explicitly, because a
        // recycled holder would otherwise keep the styling of the item it showed before.
        if (customisation.switchedOff != 1) {
            val blackColor = ContextCompat.getColor(itemView.context, R.color.black)
            AppUtils.clearPaintFlags(productName)
            productType.clearColorFilter()
            productName.setTextColor(blackColor)
        } else {
            val disableColor = ContextCompat.getColor(itemView.context, R.color.btn_disable_clr)
            AppUtils.setStrikeThrough(productName)
            productType.setGrayscale()
            productName.setTextColor(disableColor)
        }
    }

    fun bindSetProduct(
        customisation: SetSelreTia,
        customisationSelectionListener: CustomisationListener,
        isWholeNumberEnabled: Boolean,
        currencyPrecision: Int
    ) {
        productName.text = customisation.name

        var precision = customisation.currencyPrecision
        if (isWholeNumberEnabled)
            precision = -1

        if (customisation.displayPrice > 0) {
            productPrice.text = customisation.currencySymbol + BusinessUtils.getFloatWithPrecision(
                customisation.displayPrice,
                precision
            )
        } else {
            productPrice.text = itemView.context.getString(R.string.free_small_cap)
        }

        checkBox.visibility = View.VISIBLE
        itemView.setOnClickListener {
            if (customisation.switchedOff != 1) {
                if (customisation.enabledCustomisation == 1) {
                    checkBox.isChecked = !checkBox.isChecked
                    customisation.selectedCustomisation = if (checkBox.isChecked) 1 else 0
                    // Same flow as bindProduct, but the set item goes in the second listener slot,
                    // with null in the first.
                    customisationSelectionListener.onCustomisationChanged(
                        null,
                        customisation,
                        2
                    )

                }
            }
        }

        if (customisation.vegCustomisation == 0) productType.setImageResource(R.drawable.ic_non_veg_icon)
        else productType.setImageResource(R.drawable.ic_veg_icon)

        if (customisation.switchedOff != 1) {
            val blackColor = ContextCompat.getColor(itemView.context, R.color.black)
            AppUtils.clearPaintFlags(productName)
            productType.clearColorFilter()
            productName.setTextColor(blackColor)
        } else {
            val disableColor = ContextCompat.getColor(itemView.context, R.color.btn_disable_clr)
            AppUtils.setStrikeThrough(productName)
            // Unlike bindProduct, a switched-off set item also swaps its veg or non-veg icon for
            // the disabled type icon before greying it.
            productType.setImageResource(R.drawable.ic_product_type_disable)
            productType.setGrayscale()
            productName.setTextColor(disableColor)
        }
    }

    /**
     * Greys the name and price with one color, then unchecks, disables and tints the checkbox to
     * match; the item's selectedCustomisation is left as it was.
     */
    fun setDisabledState() {
        val disableTextColor = ContextCompat.getColor(itemView.context, R.color.text_disabled)
        // Same color for all elements when disabled
        productName.setTextColor(disableTextColor)
        productPrice.setTextColor(disableTextColor) // Same color for price
        checkBox.isChecked = false
        checkBox.isEnabled = false
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(disableTextColor))
    }

    fun applyCheckState(switchedOff: Int?) {
        // Initially, unchecked state
        val checkBoxBorder = ContextCompat.getColor(itemView.context, R.color.checkbox_border)

        val disableTextColor = ContextCompat.getColor(itemView.context, R.color.btn_disable_clr)

        // Only switchedOff == 1 strikes the name through and greys it; null or any other value
        // just clears the strike-through.
        if (switchedOff == 1) {
            productName.setTextColor(disableTextColor)
            AppUtils.setStrikeThrough(productName)
        } else {
            AppUtils.clearPaintFlags(productName)
        }

        // Resets fonts, price color and checkbox to the unselected look, undoing what
        // setSelectedState or setDisabledState applied.
        productName.typeface = TYPEFACE_DEFAULT
        productPrice.typeface = TYPEFACE_DEFAULT
        productPrice.setTextColor(defaultPriceColors)

        checkBox.isChecked = false
        checkBox.isEnabled = true
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(checkBoxBorder))
    }

    /**
     * Marks the row as chosen: black text in the medium font, an enabled and checked checkbox
     * tinted green, and the strike-through removed even if it was set before.
     */
    fun setSelectedState() {
        // Checked state with the selected typeface
        val selectedTextColor = ContextCompat.getColor(itemView.context, R.color.checkbox_border)
        val blackTextColor = ContextCompat.getColor(itemView.context, R.color.black)

        productName.setTextColor(blackTextColor)
        productName.typeface = TYPEFACE_SELECTED
        productPrice.setTextColor(blackTextColor)
        productPrice.typeface = TYPEFACE_SELECTED

        checkBox.isEnabled = true
        checkBox.isChecked = true
        CompoundButtonCompat.setButtonTintList(
            checkBox,
            ColorStateList.valueOf(itemView.resources.getColor(R.color.primary_green))
        )
        AppUtils.clearPaintFlags(productName)
    }
}
