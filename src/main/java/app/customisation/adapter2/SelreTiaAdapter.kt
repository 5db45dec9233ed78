/*
 * Shows a product's customisation options in a RecyclerView, with each group header followed by
 * its options. It also gives CustomisationItemDecoration the data it needs to pin the current
 * group header. Each SelreTia is drawn, depending on its flags, as a round single-choice row, a
 * square multi-choice checkbox row, a more-items row or an empty row. selectedCount holds how many
 * multi-select options are chosen. recalculateSelectedCount rebuilds it from the list, checkbox
 * toggles adjust it, and headers show it against maxSelection. setSelectionListener must be called
 * before any row is bound, because binding dereferences the listener with !!.
 */
package app.customisation.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CustomisationListener
import app.customisation.viewholder.CustomisationViewHolder
import app.customisation.viewholder.CustomisationViewHolder2
import app.customisation.viewholder.HeaderViewHolder
import app.customisation.viewholder.MoreItemsViewHolder
import app.customisation.viewholder.PlaceholderViewHolder
import app.search.CustomisationItemDecoration
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup

/**
 * A class to represent  Adapter for product customisation  list.
 */
class SelreTiaAdapter(private val items : ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CustomisationItemDecoration.StickyHeaderAdapter {
    private var selectionListener: CustomisationListener? = null
    private var isEditable = false;
    /**
     * Number of chosen multi-select options shown in headers. It reflects the last recalculation
     * plus any checkbox toggles made since then.
     */
    private var selectedCount = 0;
    /**
     * Passed to each view holder at creation. No method here changes it, so holders receive -1.
     */
    private var selectedPosition = -1;

    /**
     * Creates new ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_HEADER -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.customization_header, parent, false),selectedPosition
                )
            }
            TYPE_CIRCLE -> {
                CustomisationViewHolder2(
                    LayoutInflater.from(parent.context).inflate(R.layout.customization_cirlce_row, parent, false),selectedPosition
                )
            }

            TYPE_SQUARE -> {
                CustomisationViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.customization_square_row, parent, false),selectedPosition
                )
            }

            TYPE_MORE_ITEMS -> {
                MoreItemsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.customization_more_item_row, parent, false),selectedPosition
                )
            }

            TYPE_EMPTY -> {
                PlaceholderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.empty_item, parent, false),selectedPosition
                )
            }

            else -> { throw IllegalStateException("Unknown view " + viewType) }
        }
    }

    /**
     * Recounts the selected multi-select customisations when [recalculate] is true
     */
    fun recalculateSelectedCount(recalculate: Boolean) {
        if (recalculate) {
            // Counts only entries that are both selected (1) and multi-select (3). For example,
            // three SelreTia with (selectedCustomisation, selectionType) of (1,3), (1,2) and (0,3)
            // give a count of 1.
            var selectedCount = 0
            for(i in 0 until items.size) {
                if(items[i] is SelreTia) {
                    val product = items[i] as SelreTia
                    if (product.selectedCustomisation == SELECTED && product.selectionType == SELECTION_TYPE_MULTI) {
                        selectedCount ++
                    }
                }
            }

            this.selectedCount = selectedCount
        }
    }
    /**
     * Sets selection  listener
     */
    fun setSelectionListener(customisationSelectionListener: CustomisationListener) {
        this.selectionListener = customisationSelectionListener
    }
    /**
     * Sets is editable
     */
    fun setEditable (editable : Boolean) {
        isEditable = editable
    }
    /**
     * Sets items
     */
    fun setItems(customisationList: ArrayList<Any>) {
        items.clear()
        items.addAll(customisationList)
    }

    /**
     * Throws if position is out of range. getHeaderPositionForItem only calls it with positions
     * from pos down to 0.
     */
    override  fun isHeader(position: Int): Boolean {
        return items[position] is ProductCustomisationsGroup
    }

    override fun setupHeader(header: View, position: Int) {
        // The decoration supplies a header view rather than a holder, so a new HeaderViewHolder is
        // wrapped around it on each call. Here true is passed as the third bindGroup argument,
        // while onBindViewHolder passes false.
        val viewHolder = HeaderViewHolder(header,selectedPosition)
        if (items[position] is ProductCustomisationsGroup) {
            val headerData = items[position] as ProductCustomisationsGroup
            viewHolder.bindGroup(headerData, selectionListener!!,true)

            // Groups that allow more than one choice show the selected count against the maximum.
            // Groups with maxSelection of 1 or less show only the title.
            if(headerData.maxSelection > 1) {
                viewHolder.setMaxSelection(headerData.maxSelection);
                viewHolder.onSelectionCountChanged(selectedCount, position)
            }else viewHolder.showTitleOnly();
        }
    }

    override fun getHeaderPositionForItem(pos: Int): Int {
        // Walks backward to the nearest header at or above pos. With items [group, a, b, group,
        // c], pos 2 gives 0 and pos 4 gives 3. If no header is found, the result falls back to 0.
        var currentPos = pos
        while (currentPos >= 0) {
            if (isHeader(currentPos)){
                return currentPos
            }
            currentPos--
        }
        return 0
    }

    override fun getHeaderLayout(position: Int): Int {
        return R.layout.customization_header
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
        if(items.isNotEmpty()) {
            return if(items[position] is ProductCustomisationsGroup) {
                TYPE_HEADER
            } else if(items[position] is SelreTia) {
                val item = items[position] as SelreTia
                // Order matters here. The empty flag wins over the more-items flag, and a
                // more-items row is only shown while moreItemViewClick is false. Otherwise,
                // selectionType 2 gives a circle row and any other value gives a square row.
                if(item.moreItemEmptyView) TYPE_EMPTY
                else if(item.moreItemView && item.moreItemViewClick == false) TYPE_MORE_ITEMS
                else if(item.selectionType == SELECTION_TYPE_SINGLE) TYPE_CIRCLE
                else TYPE_SQUARE
            } else TYPE_EMPTY
        } else return TYPE_EMPTY

    }
    /**
     * Binds new ViewHolder to a position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(items.size == 0) {
            return;
        }
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                val viewHolder = holder as HeaderViewHolder
                if (items[position] is ProductCustomisationsGroup) {
                    val item = items[position] as ProductCustomisationsGroup
                    viewHolder.bindGroup(item, selectionListener!!, false)

                    if(item.maxSelection > 1) {
                        viewHolder.setMaxSelection(item.maxSelection);
                        // Uses the holder's adapter position, whereas setupHeader passes the
                        // position it was given.
                        viewHolder.onSelectionCountChanged(selectedCount, viewHolder.getAdapterPosition())
                    }else {
                        viewHolder.showTitleOnly();
                    }
                }
            }

            TYPE_CIRCLE -> {
                val viewHolder = holder as CustomisationViewHolder2
                if (items[position] is SelreTia) {
                    val item = items[position] as SelreTia
                    viewHolder.bindCustomisation(item, selectionListener!!, isEditable,items.size)
                        // The selected state wins over the enabled state. Enabled rows also need a
                        // non-null switchedOff, or the !! throws.
                        if(item.selectedCustomisation == SELECTED ){
                        viewHolder.selectItem();
                    }
                    else if(item.enabledCustomisation == STATUS_ENABLE) {
                        viewHolder.enableItem(item.switchedOff!!);
                    }
                    else viewHolder.disableItem();
                }

            }

            TYPE_SQUARE -> {
                val viewHolder = holder as CustomisationViewHolder
                // The listener is removed before binding, so checkbox changes made while setting
                // up the row do not alter selectedCount.
                viewHolder.checkBox.setOnCheckedChangeListener(null)
                if (items[position] is SelreTia) {
                    val item = items[position] as SelreTia
                    val product = items[position] as SelreTia
                viewHolder.bindProduct(product, selectionListener!!, isEditable, items.size)
                    if(item.selectedCustomisation == SELECTED ) {
                         viewHolder.setSelectedState()
                    }
                    else if(item.enabledCustomisation == STATUS_ENABLE) {
                         viewHolder.applyCheckState(item.switchedOff!!);
                    }
                    else {
                        viewHolder.setDisabledState();
                    }

                }

                // After binding, each user toggle moves selectedCount by one. For example,
                // checking two boxes and unchecking one raises it by 1. Headers pick up the new
                // value the next time they are bound or set up.
                viewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if(isChecked) selectedCount++
                    else selectedCount--
                }

            }
            TYPE_MORE_ITEMS -> {
                val viewHolder = holder as MoreItemsViewHolder
                if (items[position] is SelreTia) {
                    val item = items[position] as SelreTia
                    viewHolder.bindMoreItems(item,  selectionListener!!,isEditable)
                }

            }
        }
    }

    /**
     * The view type codes match the branches in onCreateViewHolder and onBindViewHolder. SELECTED,
     * STATUS_ENABLE and the selection types are compared against SelreTia fields.
     */
    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_CIRCLE = 2
        const val TYPE_SQUARE = 3
        const val TYPE_MORE_ITEMS = 4
        const val TYPE_EMPTY = 5

        const val SELECTED = 1
        const val STATUS_ENABLE = 1
        const val SELECTION_TYPE_SINGLE = 2
        const val SELECTION_TYPE_MULTI = 3
    }
}
