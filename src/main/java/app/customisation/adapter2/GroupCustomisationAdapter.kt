/*
 * Shows customisation groups as selectable headers. ProductCustomisationsGroup entries become
 * header rows, and SelreTia entries become empty placeholder rows, so only groups show visible
 * content. One group is drawn as active, chosen by selectedPosition. Tapping a header stores its
 * position and reports it to the CustomisationListener. setItems refills the shared list in place,
 * and setSelectionListener must be called before clicks can report anything.
 */
package app.customisation.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CustomisationListener
import app.customisation.viewholder.GroupHeaderViewHolder
import app.customisation.viewholder.PlaceholderViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup

/**
 * A class to set Adapter for  groups of customisation list.
 */
class GroupCustomisationAdapter (private val items : ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectionListener : CustomisationListener? = null
    /**
     * Position of the active group. It starts at 0, so the first entry is drawn active until
     * another position is set or tapped.
     */
    private var selectedPosition = 0;
    /**
     * Passed to each view holder at creation. Nothing in this class assigns it, so holders always
     * receive -1.
     */
    private var holderMode = -1;

    /**
     * Creates new ViewHolder
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
                    TYPE_HEADER -> {
                        GroupHeaderViewHolder(
                            LayoutInflater.from(parent.context).inflate(R.layout.vertical_customization_header, parent, false),holderMode
                        )
                    } TYPE_CONTENT -> {
                        // TYPE_CONTENT and TYPE_EMPTY inflate the same empty layout, so both
                        // render as placeholders.
                        PlaceholderViewHolder(
                            LayoutInflater.from(parent.context).inflate(R.layout.empty_item, parent, false),holderMode
                        )
                    }

                    TYPE_EMPTY -> {
                        PlaceholderViewHolder(
                            LayoutInflater.from(parent.context).inflate(R.layout.empty_item, parent, false),holderMode
                        )
                    }

                else -> { throw IllegalStateException("Unknown view " + viewType) }
        }
    }
    /**
     * Sets selection listener
     */
    fun setSelectionListener(customisationSelectionListener: CustomisationListener) {
        this.selectionListener = customisationSelectionListener
    }

    /**
     * Sets items
     */
    fun setItems(customisationList: ArrayList<Any>) {
        items.clear()
        items.addAll(customisationList)
    }

    /**
     * Set selected position
     */
    fun setSelectedPosition(pos : Int) {
        selectedPosition = pos
    }

    /**
     * Gets item count
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Gets item view type
     */
    override fun getItemViewType(position: Int) : Int {

         // Anything not matched below stays TYPE_EMPTY, including a single-selection SelreTia or
         // an unknown object. For example, a SelreTia with selectionType 3 becomes TYPE_CONTENT,
         // while one with selectionType 2 stays TYPE_EMPTY.
         var typePosition = TYPE_EMPTY
        if(items.isNotEmpty()) {
            if(items[position] is ProductCustomisationsGroup) {
                 typePosition = TYPE_HEADER
                }
            else if(items[position] is SelreTia) {
                 val item = items[position] as SelreTia
                 if(item.selectionType != SELECTION_TYPE_SINGLE) {
                    typePosition =  TYPE_CONTENT
                 }

            }
         }

        return typePosition
    }
    /**
     * Binds new ViewHolder to a position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(items.size == 0) {
            return;
        }
        // Only header rows are bound, because placeholder rows need no data.
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                val viewHolder = holder as GroupHeaderViewHolder
                if (items[position] is ProductCustomisationsGroup) {
                    val item = items[position] as ProductCustomisationsGroup
                       if(selectedPosition == position) {
                           viewHolder.bindActiveGroup(item)
                       } else viewHolder.bindGroup(item)

                    // The click captures the position at bind time and always reports true as the
                    // toggle state.
                    viewHolder.itemView.setOnClickListener {
                        selectedPosition = position;
                        selectionListener?.onCustomisationToggled(position, true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing for this adapter
     */
        fun setHeaderVisible(visible : Boolean) {

    }

    private companion object {
        /**
         * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder. Any other value makes onCreateViewHolder throw.
         */
        const val TYPE_HEADER = 1
        const val TYPE_EMPTY = 2
        const val TYPE_CONTENT = 3

        const val SELECTION_TYPE_SINGLE = 2
    }

}
