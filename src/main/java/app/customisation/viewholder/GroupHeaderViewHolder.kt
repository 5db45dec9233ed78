/*
 * Binds a group label in a list of customisation groups: the group name in a VerticalTextView, a
 * mandatory tag and a dot that marks the active group. Inactive binds show the name in grey at
 * 14sp with the regular font and hide the dot. Active binds use blue at 16sp with the bold font
 * and fade the dot in. Every bind calls bindGroupName first, which resets the mandatory tag
 * colour. Every bind calls showErrorColor last when the group's errorStateOccurred flag is set, so
 * the error colour overrides the normal one. The bindSet methods repeat this for SetSelreTiaGroup.
 */
package app.customisation.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.search.AnimationEndCallbackListener as AnimationEndCallback
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup
import com.minetra.faasos.widget.VerticalTextView

class GroupHeaderViewHolder(itemView: View, ft: Int) : RecyclerView.ViewHolder(itemView) {

    val regularFont: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)
    val boldFont: Typeface? = ResourcesCompat.getFont(itemView.context, R.font.allotrope_bold)
    /**
     * Captured from the inflated layout at construction, before any bind can turn the tag red.
     * This lets bindGroupName restore the original colours on a recycled row.
     */
    private val mandatoryDefaultColors = itemView.findViewById<AppCompatTextView>(ViewIds.mandatory_tv).textColors

    fun bindGroup(productCustomisationsGroup: ProductCustomisationsGroup)
    {
        bindGroupName(
            productCustomisationsGroup.name,
            productCustomisationsGroup.minSelection,
            false
        )
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).textSize = 14f
        // Any fade still running from an earlier active bind is cancelled first. The dot is hidden
        // after the cancel, so it ends INVISIBLE whatever the stopped animation's listener does.
        itemView.findViewById<View>(ViewIds.dot_view).animate().cancel()
        itemView.findViewById<View>(ViewIds.dot_view).visibility = View.INVISIBLE

        if(productCustomisationsGroup.errorStateOccurred) {
            showErrorColor()
        }
    }

    fun bindSetGroup(productCustomisationsGroup: SetSelreTiaGroup)
    {
        bindGroupName(
            productCustomisationsGroup.name,
            productCustomisationsGroup.minSelection,
            false
        )
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).textSize = 14f
        // Same cancel-then-hide order as in bindGroup, for the same reason.
        itemView.findViewById<View>(ViewIds.dot_view).animate().cancel()
        itemView.findViewById<View>(ViewIds.dot_view).visibility = View.INVISIBLE

        if(productCustomisationsGroup.errorStateOccurred) {
            showErrorColor()
        }
    }

    fun bindActiveGroup(productCustomisationsGroup: ProductCustomisationsGroup)
    {
        bindGroupName(
            productCustomisationsGroup.name,
            productCustomisationsGroup.minSelection,
            true
        )
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_blue))
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).textSize = 16f
        // The alpha goes to 1 over 200 ms. The visibility changes only inside the callback given
        // to AnimationEndCallback, so a dot left INVISIBLE by an inactive bind stays unseen until
        // that callback runs.
        itemView.findViewById<View>(ViewIds.dot_view).animate().alpha(1f).setDuration(200).setListener(AnimationEndCallback().apply {
            setCallback {
                itemView.findViewById<View>(ViewIds.dot_view).visibility = View.VISIBLE
            }
        })

        // Checked after the blue colour is set, so an active group in error still shows
        // error_color.
        if(productCustomisationsGroup.errorStateOccurred) {
            showErrorColor()
        }
    }

    fun bindSetActiveGroup(productCustomisationsGroup: SetSelreTiaGroup)
    {
        bindGroupName(
            productCustomisationsGroup.name,
            productCustomisationsGroup.minSelection,
            true
        )
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.primary_blue))
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).textSize = 16f
        // Same fade and deferred visibility as in bindActiveGroup.
        itemView.findViewById<View>(ViewIds.dot_view).animate().alpha(1f).setDuration(200).setListener(AnimationEndCallback().apply {
            setCallback {
                itemView.findViewById<View>(ViewIds.dot_view).visibility = View.VISIBLE
            }
        })

        if(productCustomisationsGroup.errorStateOccurred) {
            showErrorColor()
        }
    }

    /**
     * Turns both the group name and the mandatory tag error_color. Nothing here undoes it; the
     * next bind's colour settings are what clear it.
     */
    fun showErrorColor() {
        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).setTextColor(ContextCompat.getColor(itemView.context, R.color.error_color))
        itemView.findViewById<AppCompatTextView>(ViewIds.mandatory_tv).setTextColor(ContextCompat.getColor(itemView.context, R.color.error_color))
    }

    /**
     * A minSelection above zero shows the mandatory tag. Zero or below removes the tag from the
     * layout with GONE. isActive picks bold over regular for the name.
     */
    fun bindGroupName(groupName: String?,
                              minSelection: Int,
                              isActive: Boolean) {
        itemView.findViewById<AppCompatTextView>(ViewIds.mandatory_tv).setTextColor(mandatoryDefaultColors)
        if(minSelection > 0) {
            itemView.findViewById<AppCompatTextView>(ViewIds.mandatory_tv).visibility =
                View.VISIBLE
        } else {
            itemView.findViewById<AppCompatTextView>(ViewIds.mandatory_tv).visibility =
                View.GONE
        }

        itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).text = groupName
        if(isActive) {
            itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).typeface = boldFont
        } else {
            itemView.findViewById<VerticalTextView>(ViewIds.tv_vertical_group_name).typeface = regularFont
        }
    }
}
