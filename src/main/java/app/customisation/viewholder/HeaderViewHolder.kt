/*
 * Binds the sticky header of a customisation group: its name, a count line, a required icon and a
 * description of how many options may be picked. bindGroup shows the count when minSelection is
 * above 0 and uses minSelection. bindSetGroup shows it when maxSelection is above 1 and uses
 * maxSelection. Both then fill the description through updateRequiredText. Both choose between
 * error and normal styling from errorStateOccurred. showErrorState and showNormalState each set
 * the background, the description colour and the required icon, so either call replaces the
 * other's look.
 */
package app.customisation.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CustomisationListener
import com.behrouzbiryani.R.id as ViewIds
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup

class HeaderViewHolder(itemView: View, ft: Int) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(ViewIds.tv_product_customize_header)
    val descriptionView: TextView = itemView.findViewById(ViewIds.tv_header_desc)
    val requiredIcon: AppCompatImageView = itemView.findViewById(ViewIds.iv_required)
    val countBox: TextView = itemView.findViewById(ViewIds.tvAddonCount)

    @SuppressLint("SetTextI18n")
    fun bindGroup(productCustomisationsGroup: ProductCustomisationsGroup, customisationSelectionListener: CustomisationListener, shouldNotDisturb: Boolean) {
        titleView.text = productCustomisationsGroup.name
        if(productCustomisationsGroup.minSelection > 0) {
            // Only a positive minSelection shows a count, for example minSelection 2 with
            // maxSelection 5 shows 2.
            showTitleWithCount(productCustomisationsGroup.minSelection)
        } else {
            showTitleOnly()
        }
        updateRequiredText(productCustomisationsGroup.minSelection, productCustomisationsGroup.maxSelection, customisationSelectionListener)
        if(productCustomisationsGroup.errorStateOccurred) {
            showErrorState(shouldNotDisturb)
        } else {
            showNormalState()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindSetGroup(productCustomisationsGroup: SetSelreTiaGroup, customisationSelectionListener: CustomisationListener, shouldNotDisturb: Boolean) {
        titleView.text = productCustomisationsGroup.name
        // Here a maxSelection of 1 or less gives no count; maxSelection 3 shows 3.
        if(productCustomisationsGroup.maxSelection > 1) {
            showTitleWithCount(productCustomisationsGroup.maxSelection)
        } else {
            showTitleOnly()
        }
        updateRequiredText(productCustomisationsGroup.minSelection, productCustomisationsGroup.maxSelection, customisationSelectionListener)
        if(productCustomisationsGroup.errorStateOccurred) {
            showErrorState(shouldNotDisturb)
        } else {
            showNormalState()
        }
    }

    /**
     * countBox gets pc_header_description formatted with count, so count 2 fills its placeholder
     * with 2. titleView is only made visible here; its text comes from the bind methods.
     */
    fun showTitleWithCount(count: Int) {
        titleView.visibility = View.VISIBLE
        countBox.text = String.format(itemView.context.getString(R.string.pc_header_description), count)
    }

    /**
     * Most choices the bound group allows; kept for the selection count.
     */
    private var maxChoices = 0

    fun setMaxSelection(maxSelection: Int) {
        maxChoices = maxSelection
    }

    /**
     * Empties countBox rather than hiding it.
     */
    fun showTitleOnly() {
        titleView.visibility = View.VISIBLE
        countBox.text = ""
    }

    /**
     * A shouldNotDisturb of true skips the shake animation on the description. The background,
     * colour and icon change either way.
     */
    fun showErrorState(shouldNotDisturb: Boolean) {
        itemView.findViewById<ConstraintLayout>(ViewIds.parent_header_layout).setBackgroundResource(R.drawable.bg_error_state_sticky_header)
        descriptionView.setTextColor(ContextCompat.getColor(itemView.context, R.color.error_color))
        if(!shouldNotDisturb) {
            val shakeAnim = AnimationUtils.loadAnimation(itemView.context, R.anim.shake)
            descriptionView.startAnimation(shakeAnim)
        }
        requiredIcon.setImageResource(R.drawable.ic_required_error)
    }

    /**
     * Sets back the background, description colour and icon that showErrorState changes.
     */
    fun showNormalState() {
        itemView.findViewById<ConstraintLayout>(ViewIds.parent_header_layout).setBackgroundResource(R.drawable.bg_rect_sticky_header_gradient)
        descriptionView.setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        requiredIcon.setImageResource(R.drawable.ic_required)
    }

    fun onSelectionCountChanged(max:Int, selectedCount: Int)
    {
    }

    /**
     * Called from both bind methods. When minSelection is above 0, the required icon is shown and
     * the listener's onCustomisationRemoved receives this holder's adapter position on every such
     * bind.
     */
    fun updateRequiredText(minSelection: Int, maxSelection: Int, customisationSelectionListener: CustomisationListener) {
        if(minSelection > 0) {
            requiredIcon.visibility = View.VISIBLE
            customisationSelectionListener.onCustomisationRemoved(getAdapterPosition())
        } else {
            requiredIcon.visibility = View.GONE
        }

        // Order matters: 1/1 must be caught before the general min>0 && max>0 case. Examples: min
        // 1, max 1 gives header_description; min 0, max 3 gives select_as_per_choice with 3; min
        // 2, max 4 gives the min-and-max text with 2 and 4. If maxSelection is 0 or less, the
        // text is cleared.
        if(minSelection == 1 && maxSelection == 1) {
            val reqText = String.format(itemView.context.getString(R.string.header_description),
                minSelection)
            descriptionView.text = (reqText)
        } else if(minSelection == 0 && maxSelection > 0) {
            val reqText = String.format(itemView.context.getString(R.string.select_as_per_choice),
                maxSelection)
            descriptionView.text = (reqText)
        } else if(minSelection > 0 && maxSelection > 0) {
            val reqText = String.format(itemView.context.getString(R.string.header_description_min_and_max),
                minSelection,
                maxSelection)
            descriptionView.text = (reqText)
        } else {
            descriptionView.text = ""
        }
    }
}
