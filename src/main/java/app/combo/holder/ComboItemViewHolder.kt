/*
 * Binds one combo slot row in one of two modes: a filled slot that shows the chosen set product,
 * its customisations and a tick, or an empty placeholder that asks for a product. In both modes a
 * row tap goes to CustomisationListener.onItemSelected with the holder's adapter position. The
 * shared WaveAnimator LiveData drives highlighting: an empty slot observes selectedPosition to
 * switch between grey and white backgrounds, and a filled slot posts its own position into
 * selectedPositions. Observers are bound to itemView.context, which must be a LifecycleOwner. Each
 * observer is removed before it is replaced, so a recycled holder keeps at most one of each.
 */
package app.combo.holder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.customisation.decoration.WaveAnimator
import app.customisation.listener.CustomisationListener
import app.media.ImageLoader
import app.ui.ext.helpers.getDrawableCompat as getDrawableCompact
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.widget.RoundCornerImageView

class ComboItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds the position this holder was last bound at with a set product.
     */
    private val selectedItems= arrayListOf<Int>()

    /**
     * Read from the inflated layout before any bind recolours the name, so bindEmptySlot can
     * restore the original colour state list after a filled-slot bind has set the selected colour.
     */
    private val defaultNameColors = itemView.findViewById<TextView>(ViewIds.tvSetProductName).textColors

    /**
     * Kept so the registration can be removed before a rebind adds another; otherwise a recycled
     * holder would still react to registrations from earlier binds.
     */
    private var positionObserver: Observer<Int?>? = null

    /**
     * Replaced each time the selectedPosition observer fires, with the previous one removed first.
     */
    private var positionsObserver: Observer<List<Int>>? = null

    fun bindSetProduct(metaData: ChosenSetProductMetaData, onComboItemSelectedListener: CustomisationListener) {
        // Drops any empty-slot highlight observer first, so a later selectedPosition change cannot
        // overwrite the backgrounds set below.
        positionObserver?.let { WaveAnimator.selectedPosition.removeObserver(it) }
        metaData.setProduct?.let { setProduct ->
            itemView.findViewById<TextView>(ViewIds.tvSetProductName).text = setProduct.productName
            itemView.findViewById<TextView>(ViewIds.tvSetProductName)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.combo_set_selected_product))
            itemView.findViewById<TextView>(ViewIds.tvItemCounter).textSize=8F
            ImageLoader.loadImage(
                itemView.context,
                setProduct.productImageUrl ?: "",
                itemView.findViewById<RoundCornerImageView>(ViewIds.ivProductImage)
            )
            itemView.findViewById<TextView>(ViewIds.tvSetSelreTia).background = null
            itemView.findViewById<TextView>(ViewIds.tvSetSelreTia).text =
                metaData.commaSepratedCustomisations
            itemView.findViewById<TextView>(ViewIds.tvSetSelreTia).textSize=8F
            // The position is read when the row is tapped, not at bind time, so it follows the row
            // if items move.
            itemView.findViewById<ConstraintLayout>(ViewIds.clComboItem).setOnClickListener {
                onComboItemSelectedListener.onItemSelected(
                    getAdapterPosition()
                )
            }
            // Only the value 1 shows the edit link; null or any other value hides it.
            itemView.findViewById<TextView>(ViewIds.tvEditCustomisation).visibility =
                if (metaData.setProduct?.customizableSetProduct == 1)
                    View.VISIBLE
                else
                    View.GONE
            itemView.findViewById<TextView>(ViewIds.tvEditCustomisation).setOnClickListener {
                onComboItemSelectedListener.onSetProductSelected(setProduct)
            }
        }
        // Runs even when setProduct is null, so the tick is shown and the position is posted for
        // any metadata. The same list instance is posted each time, so observers see whatever it
        // holds when the main thread delivers it.
        selectedItems.clear()
        selectedItems.add(getAdapterPosition())
        WaveAnimator.selectedPositions.postValue(selectedItems)
        itemView.findViewById<AppCompatImageView>(ViewIds.ivTick).visibility = View.VISIBLE
        itemView.findViewById<TextView>(ViewIds.dummyCustomisation).visibility = View.GONE
    }

    fun bindEmptySlot(position: Int, onComboItemSelectedListener: CustomisationListener) {
        // The label is the item string followed by a one-based number; for example, position 2
        // gives the suffix 3.
        itemView.findViewById<TextView>(ViewIds.tvItemCounter).text =
            itemView.context.resources.getString(R.string.item) + (position + 1)
        itemView.findViewById<TextView>(ViewIds.tvSetProductName).text =
            itemView.context.resources.getString(R.string.select_product)
        itemView.findViewById<TextView>(ViewIds.tvSetProductName).setTextColor(defaultNameColors)
        itemView.findViewById<TextView>(ViewIds.tvSetSelreTia).text = ""
        itemView.findViewById<RoundCornerImageView>(ViewIds.ivProductImage).setImageDrawable(null)
        itemView.findViewById<TextView>(ViewIds.dummyCustomisation).visibility = View.VISIBLE
        itemView.findViewById<AppCompatImageView>(ViewIds.ivTick).visibility = View.GONE
        itemView.findViewById<TextView>(ViewIds.tvEditCustomisation).visibility = View.GONE

        positionObserver?.let { WaveAnimator.selectedPosition.removeObserver(it) }
        // The cast throws unless itemView.context is a LifecycleOwner. LiveData hands a newly
        // added observer the latest value once the owner is started, so the row is styled at once
        // if a position was set earlier.
        WaveAnimator.selectedPosition.observe(
            itemView.context as LifecycleOwner,
            Observer<Int?> {
                // The grey styling applies only when the posted value equals this row's adapter
                // position. A null value or any other position, such as 4 posted to row 2, gives
                // the white backgrounds.
                if (it == null || it != getAdapterPosition()) {
                    itemView.findViewById<TextView>(ViewIds.tvSetSelreTia).background =
                        itemView.context.getDrawableCompact(
                            R.drawable.bg_round_white_label
                        )
                    itemView.findViewById<TextView>(ViewIds.dummyCustomisation).background =
                        itemView.context.getDrawableCompact(
                            R.drawable.bg_round_white_label
                        )
                    itemView.findViewById<RoundCornerImageView>(ViewIds.ivProductImage).background =
                        itemView.context.getDrawableCompact(
                            R.drawable.bg_rounde_image_view_white
                        )
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvSetSelreTia).background =
                        itemView.context.getDrawableCompact(
                            R.drawable.bg_round_grey_label
                        )
                    itemView.findViewById<TextView>(ViewIds.dummyCustomisation).background =
                        itemView.context.getDrawableCompact(
                            R.drawable.bg_round_grey_label
                        )
                    itemView.findViewById<RoundCornerImageView>(ViewIds.ivProductImage).background =
                        itemView.context.getDrawableCompact(
                            R.drawable.bg_round_image_view
                        )
                }
                // On registering, this observer also receives the last posted list, so the label
                // background is cleared right away if that list is non-empty.
                positionsObserver?.let { WaveAnimator.selectedPositions.removeObserver(it) }
                WaveAnimator.selectedPositions.observe(
                    itemView.context as LifecycleOwner,
                    Observer<List<Int>> {
                    if(it.isNotEmpty()){
                        // The same assignment repeats once per entry in this holder's own
                        // selectedItems. It therefore takes effect only if this holder was earlier
                        // bound with a set product; for a holder that was never filled, the loop
                        // does nothing.
                        for(i in 0 until selectedItems.size){
                            itemView.findViewById<TextView>(ViewIds.tvSetSelreTia).background=null
                        }
                    }
                    }.also { positionsObserver = it }
                )
            }.also { positionObserver = it }

        )
        itemView.findViewById<ConstraintLayout>(ViewIds.clComboItem).setOnClickListener {
            onComboItemSelectedListener.onItemSelected(
                getAdapterPosition()
            )
        }
    }
}
