/*
 * Drives a RecyclerView of customisation options built from a mixed list of SetSelreTiaGroup
 * headers and SetSelreTia entries, picking one of five row kinds per item. It also serves as the
 * sticky-header source for CustomisationItemDecoration: isHeader, getHeaderPositionForItem and
 * setupHeader find the nearest group at or above a position and draw it into the pinned header.
 * The selected count comes from two places: countSelected recounts it from the data, and
 * square-row checkbox toggles adjust it live. Headers of groups allowing more than one selection
 * display that count. setSelectionListener must be called before any row or header is bound.
 */
package app.customisation.adapter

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
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup

// View types: 1 header, 2 circle row, 3 square row, 4 more items, 5 empty placeholder
class CustomisationAdapter(selreTiaList: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        CustomisationItemDecoration.StickyHeaderAdapter{

    /**
     * This is the same list object the caller passed in, so replaceItems also empties and refills
     * the caller's list.
     */
    private val items: ArrayList<Any> = selreTiaList
    private var selectionListener: CustomisationListener? = null
    /**
     * Passed unchanged to every circle, square and more-items row when binding.
     */
    private var multiSelect = false
    /**
     * One count is shared by all headers rather than kept per group. countSelected overwrites it,
     * and each square-row checkbox toggle moves it by one.
     */
    private var selectedCount = 0
    /**
     * Never reassigned in this class, so every holder is created with -1.
     */
    private var viewPosition = -1

    /**
     * Recounts only when the clear button is visible; otherwise the previous count stays. Only
     * SelreTia items that are selected with selectionType 3 are counted.
     */
    fun countSelected(clearButtonVisible: Boolean) {
        if (clearButtonVisible) {
            var count = 0
            for (item in items) {
                if (item is SelreTia) {
                    if (item.selectedCustomisation == 1
                            && item.selectionType == 3) {
                        count++
                    }
                }
            }
            selectedCount = count
        }
    }

    fun setSelectionListener(customisationSelectionListener: CustomisationListener) {
        selectionListener = customisationSelectionListener
    }

    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
    }

    /**
     * No change notification is sent here, so the caller must notify the adapter before the new
     * items are drawn.
     */
    fun replaceItems(customisationList: ArrayList<Any>) {
        items.clear()
        items.addAll(customisationList)
    }

    /**
     * Each branch must match a value getItemViewType returns; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {

            1 -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.customization_header, parent, false)
                HeaderViewHolder(headerView, viewPosition)
            }
            2 -> {
                val circleView = LayoutInflater.from(parent.context).inflate(R.layout.customization_cirlce_row, parent, false)
                CustomisationViewHolder2(circleView, viewPosition)

            }
            3 -> {
                val squareView = LayoutInflater.from(parent.context).inflate(R.layout.customization_square_row, parent, false)
                CustomisationViewHolder(squareView, viewPosition)
           }
            4 -> {
                val moreItemsView = LayoutInflater.from(parent.context).inflate(R.layout.customization_more_item_row, parent, false)
                MoreItemsViewHolder(moreItemsView, viewPosition)
            }
            5 -> {
                val placeholderMoreItemView = LayoutInflater.from(parent.context).inflate(R.layout.empty_item, parent, false)
                PlaceholderViewHolder(placeholderMoreItemView, viewPosition)
            }
            else -> throw IllegalStateException("Unknown view $viewType")
        }
    }

    override fun isHeader(position: Int): Boolean {
        return items[position] is SetSelreTiaGroup
    }

    /**
     * Builds a fresh holder around the pinned header view on each call instead of reusing a bound
     * one. It binds with true, where onBindViewHolder passes false. Groups with maxSelection of 1
     * or less show only the title.
     */
    override fun setupHeader(header: View, position: Int) {
        val headerViewHolder = HeaderViewHolder(header, viewPosition)
        if (items[position] is SetSelreTiaGroup) {
            val group = items[position] as SetSelreTiaGroup
            headerViewHolder.bindSetGroup(group, selectionListener!!, true)
            if (group.maxSelection > 1) {
                headerViewHolder.setMaxSelection(group.maxSelection)
                headerViewHolder.onSelectionCountChanged(selectedCount, headerViewHolder.getAdapterPosition())
            } else {
                headerViewHolder.showTitleOnly()
            }
        }
    }

    /**
     * Walks backward to the nearest group. With items [Group, A, B, Group, C], position 4 gives 3
     * and position 2 gives 0. If no group lies at or before the position, 0 is returned even
     * though it is not a header.
     */
    override fun getHeaderPositionForItem(position: Int): Int {
        var itemPosition = position
        while (!isHeader(itemPosition)) {
            if(--itemPosition < 0) {
                itemPosition = 0
                break
            }
        }
        return itemPosition
    }

    override fun getHeaderLayout(position: Int): Int {
        return R.layout.customization_header
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For SetSelreTia, the empty placeholder wins over more-items. More-items
        // applies only until it has been clicked. Then selectionType 2 gives a circle row, and any
        // other type gives a square row.
        if (items.isNotEmpty()) {
            return if (items[position] is SetSelreTiaGroup) {
                 1
            } else if (items[position] is SetSelreTia) {
                // For example, moreItemEmptyView false, moreItemView true, moreItemViewClick true
                // and selectionType 2 give a circle row (2).
                val setSelreTia = items[position] as SetSelreTia
                if(setSelreTia.moreItemEmptyView) {
                    5
                } else if(setSelreTia.moreItemView && !setSelreTia.moreItemViewClick){
                    4
                } else {
                    if (setSelreTia.selectionType != 2) {
                        3
                    } else {
                        2
                    }
                }
            } else {
                // Items of any other class also become circle rows. The circle branch in
                // onBindViewHolder binds only SetSelreTia, so such rows stay unbound.
                2
            }
        }
        // Reached only when the list is empty.
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (items.size == 0) {
            return
        }
        // Type 5 has no branch, so placeholder rows keep their inflated layout with nothing bound.
        when (holder.itemViewType) {

            1 -> {
                val headerViewHolder = holder as HeaderViewHolder
                if (items[position] is SetSelreTiaGroup) {
                    val group = items[position] as SetSelreTiaGroup
                    // The !! throws a NullPointerException if setSelectionListener has not been
                    // called.
                    headerViewHolder.bindSetGroup(group, selectionListener!!, false)
                    if (group.maxSelection > 1) {
                        headerViewHolder.setMaxSelection(group.maxSelection)
                        // Shows the adapter-wide selectedCount, so every multi-select header
                        // displays the same number.
                        headerViewHolder.onSelectionCountChanged(selectedCount, headerViewHolder.getAdapterPosition())
                    } else {
                        headerViewHolder.showTitleOnly()
                    }
                }
            }

            2 -> {
                val circleViewHolder = holder as CustomisationViewHolder2
                if (items[position] is SetSelreTia) {
                    val customisation = items[position] as SetSelreTia
                    circleViewHolder.bindSetCustomisation(customisation, selectionListener!!, multiSelect, items.size)
                    // Selected takes precedence over enabled. switchedOff only matters for an
                    // enabled item that is not selected.
                    if (customisation.selectedCustomisation == 1) {
                        circleViewHolder.selectItem()
                    } else if (customisation.enabledCustomisation == 1) {
                        circleViewHolder.enableItem(customisation.switchedOff)
                    } else {
                        circleViewHolder.disableItem()
                    }
                }
            }


            3 -> {
                val squareViewHolder = holder as CustomisationViewHolder
                // Detaching the old listener first keeps a recycled checkbox from changing the
                // count while its new state is applied.
                squareViewHolder.checkBox.setOnCheckedChangeListener(null)
                if(items[position] is SetSelreTia) {
                    val customisation = items[position] as SetSelreTia
                    squareViewHolder.bindSetProduct(customisation, selectionListener!!, multiSelect, items.size)
                    if (customisation.selectedCustomisation == 1) {
                        squareViewHolder.setSelectedState()
                    } else if(customisation.enabledCustomisation == 1) {
                        squareViewHolder.applyCheckState(customisation.switchedOff)
                    } else {
                        squareViewHolder.setDisabledState()
                    }
                }
                // Each toggle moves the shared count by one. For example, checking two boxes from
                // 0 gives 2, and then unchecking one gives 1.
                squareViewHolder.checkBox.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        selectedCount++
                    } else {
                        selectedCount--
                    }
                }
            }
            4 -> {
                val moreItemsViewHolder = holder as MoreItemsViewHolder
                if(items[position] is SetSelreTia) {
                    val customisation = items[position] as SetSelreTia
                    moreItemsViewHolder.bindSetMoreItems(customisation, selectionListener!!, multiSelect)
                }
            }

        }

    }
}
