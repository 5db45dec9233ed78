/*
 * Renders one selectable customisation option in a RecyclerView row: its name, a price or a free
 * label, a veg or non-veg icon and a radio button. The two bind methods do the same work for two
 * model types, SelreTia and SetSelreTia. Each bind installs a click handler that flips the radio,
 * writes the result back into the model as 1 or 0 and reports the change to the
 * CustomisationListener. The adapter then styles the row through disableItem, enableItem or
 * selectItem. Each of these sets the radio's checked and enabled state itself, so the last one
 * called decides it.
 */
package app.customisation.viewholder

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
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

class CustomisationViewHolder2(itemView: View, ft: Int) : RecyclerView.ViewHolder(itemView) {

    val selectionRadio: AppCompatRadioButton =
        itemView.findViewById(ViewIds.radioCustomization)
    val nameView: AppCompatTextView = itemView.findViewById(ViewIds.tvCustomizationProduct)
    val priceView: AppCompatTextView = itemView.findViewById(ViewIds.tvProductPrice)
    val iconView: AppCompatImageView = itemView.findViewById(ViewIds.iv_customize)

    /**
     * Loaded once per holder and reused by enableItem (regular) and selectItem (medium).
     * ResourcesCompat.getFont returns a nullable Typeface, hence the nullable type.
     */
    val mediumFont: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.allotrope_medium)
    val regularFont: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)

    fun bindCustomisation(
        productCustomization: SelreTia,
        customisationSelectionListener: CustomisationListener, isAutoSelected: Boolean,  position: Int
    )
    {
        nameView.text = productCustomization.name

        val precision = if(isAutoSelected) -1 else productCustomization.currencyPrecision
        // Only a displayPrice strictly above zero is shown as the currency symbol followed by the
        // formatted amount. A price of zero or below shows the free_small_cap string instead.
        if(productCustomization.displayPrice > 0f) {
            priceView.text = productCustomization.currencySymbol + BusinessUtils.getFloatWithPrecision(productCustomization.displayPrice,
                precision)
        } else {
            priceView.text = itemView.context.getString(R.string.free_small_cap)
        }

        // A View holds a single OnClickListener, so this replaces the handler from any earlier
        // bind of the recycled row, and a tap always acts on the model bound last.
        itemView.setOnClickListener {
            // A switched-off option ignores taps. An option whose enabledCustomisation is anything
            // other than 1 also falls through and does nothing, so the radio only changes when it
            // is not switched off and is enabled.
            if (productCustomization.switchedOff == 1){
                return@setOnClickListener
            } else if (productCustomization.enabledCustomisation == 1) {
                // The radio is flipped first and the model is then copied from it, so the two stay
                // in step: checked gives 1 and unchecked gives 0.
                selectionRadio.isChecked = !selectionRadio.isChecked
                productCustomization.selectedCustomisation = if(selectionRadio.isChecked)
                    1 else 0

                // The SelreTia goes in the first argument with null in the second;
                // bindSetCustomisation passes them the other way round.
                customisationSelectionListener.onCustomisationChanged(productCustomization,
                    null,
                    1)
            }
        }

        // Any vegCustomisation value other than 0 shows the veg icon.
        if(productCustomization.vegCustomisation == 0) {
            iconView.setImageResource(R.drawable.ic_non_veg_icon)
        } else {
            iconView.setImageResource(R.drawable.ic_veg_icon)
        }
        // /::Showing Unavailable Items as grey color::/
        if (productCustomization.switchedOff != 1)
        {
            val pattern = ContextCompat.getColor(itemView.context, R.color.black)
            AppUtils.clearPaintFlags(nameView)
            iconView.clearColorFilter()
            nameView.setTextColor(pattern)
        }
        else
        {
            val pattern = itemView.resources.getColor(R.color.btn_disable_clr)
            AppUtils.setStrikeThrough(nameView)
            iconView.setGrayscale()
            nameView.setTextColor(pattern)
        }
    }


    /**
     * Same price, click and icon handling as bindCustomisation, for a SetSelreTia. The listener
     * receives the model in its second argument, and no switched-off styling of name or icon is
     * applied here.
     */
    fun bindSetCustomisation(
        productCustomization: SetSelreTia,
        customisationSelectionListener: CustomisationListener, isAutoSelected: Boolean,  position: Int
    ) {
        nameView.text = productCustomization.name

        val precision = if(isAutoSelected) -1 else productCustomization.currencyPrecision
        if(productCustomization.displayPrice > 0f) {
            priceView.text = productCustomization.currencySymbol + BusinessUtils.getFloatWithPrecision(productCustomization.displayPrice,
                precision)
        } else {
            priceView.text = itemView.context.getString(R.string.free_small_cap)
        }

        itemView.setOnClickListener {

            if (productCustomization.switchedOff == 1){
                return@setOnClickListener
            } else if (productCustomization.enabledCustomisation == 1) {
                selectionRadio.isChecked = !selectionRadio.isChecked
                productCustomization.selectedCustomisation = if(selectionRadio.isChecked)
                    1 else 0

                customisationSelectionListener.onCustomisationChanged(null,
                    productCustomization,
                    1)
            }
        }

        if(productCustomization.vegCustomisation == 0) {
            iconView.setImageResource(R.drawable.ic_non_veg_icon)
        } else {
            iconView.setImageResource(R.drawable.ic_veg_icon)
        }
    }


    /**
     * Greys the name, the price and the radio tint with text_disabled, then unchecks and disables
     * the radio.
     */
    fun disableItem() {
        val color = itemView.resources.getColor(R.color.text_disabled)
        nameView.setTextColor(color)
        priceView.setTextColor(color)
        selectionRadio.isChecked = false;
        selectionRadio.isEnabled = false;
        CompoundButtonCompat.setButtonTintList(selectionRadio, ColorStateList.valueOf(color))
    }

    /**
     * Puts the row into an unchecked, enabled state with the checkbox_border tint and regular
     * fonts. An enabledCustomisation of exactly 1 draws the name struck through in
     * btn_disable_clr. Any other value, null included, only clears the paint flags and leaves the
     * name in whatever colour it already had.
     */
    fun enableItem(enabledCustomisation: Int?) {
        val normalColor = ContextCompat.getColor(itemView.context, R.color.checkbox_border)
        val strikeThroughColor = ContextCompat.getColor(itemView.context, R.color.btn_disable_clr)
        if (enabledCustomisation == 1)
        {
            nameView.setTextColor(strikeThroughColor)
            AppUtils.setStrikeThrough(nameView)
        }
        else
        {
            AppUtils.clearPaintFlags(nameView)
        }
        nameView.typeface = regularFont
        priceView.typeface = regularFont
        selectionRadio.isChecked = false
        selectionRadio.isEnabled = true
        CompoundButtonCompat.setButtonTintList(selectionRadio, ColorStateList.valueOf(normalColor))
    }

    /**
     * Marks the row as chosen: black, medium-weight name and price, and an enabled, checked radio
     * tinted primary_green.
     */
    fun selectItem() {
        val normalColor = ContextCompat.getColor(itemView.context, R.color.checkbox_border)
        val blackColor = ContextCompat.getColor(itemView.context, R.color.black)
        nameView.setTextColor(blackColor)
        nameView.typeface = mediumFont
        priceView.setTextColor(blackColor)
        priceView.typeface = mediumFont
        selectionRadio.isEnabled = true
        selectionRadio.isChecked = true
        CompoundButtonCompat.setButtonTintList(selectionRadio, ColorStateList.valueOf(itemView.resources.getColor(R.color.primary_green)))
    }

}
