/*
 * Feeds a RecyclerView from a mixed list of customisation groups and items, choosing a layout from
 * each entry's type and, for items, from their selectionType. Only group entries are bound. The
 * group at selectedPosition is drawn active, and a tap on a group records it as selected and
 * reports it through the listener imported from app.cart.callback. The setters change the list and
 * the selection in place and never notify the adapter, so callers must refresh it for changes to
 * show.
 */
package app.customisation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CustomisationListener
import app.customisation.viewholder.GroupHeaderViewHolder
import app.customisation.viewholder.PlaceholderViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup

/**
 * Shows the customisation groups of a set product as a vertical list of headers.
 *
 * View types: 1 = group header, 2 = empty list or other item, 3 = customisation item.
 */
class CustomisationAdapter2(items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the constructor's list instance, so updateItems changes the caller's list as well.
     */
    private val items = items
    private var selectionListener: CustomisationListener? = null
    /**
     * Starts at 0, so the first row is drawn active until another position is set or tapped.
     */
    private var selectedPosition: Int = 0
    /**
     * Passed unchanged to every holder; nothing here changes it from -1.
     */
    private var defaultPosition: Int = -1
    var isLoading = false

    fun setSelectionListener(customisationSelectionListener: CustomisationListener) {
        this.selectionListener = customisationSelectionListener
    }

    fun updateItems(customisationList: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(customisationList)
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    // Intentionally does nothing.
    fun setExpanded(expanded: Boolean) {
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Examples: a SetSelreTiaGroup gives 1, a SelreTia with selectionType 0 gives 3, and a plain
     * String gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) 2
        else {
            when {
                items[position]is SetSelreTiaGroup -> {
                    1
                }
                // A SelreTia whose selectionType is 2 falls through to type 2. Any
                // other selectionType gets type 3.
                items[position] is SelreTia && (items[position]as SelreTia).selectionType != 2 -> {
                    3
                }
                else -> {
                    2
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1->{
                val taskView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.vertical_customization_header, parent, false)

                GroupHeaderViewHolder(taskView, defaultPosition)
            }
            // Types 3 and 2 inflate the same empty_item layout into a PlaceholderViewHolder, so
            // they look the same on screen.
            3-> {
                val taskView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.empty_item, parent, false)

                PlaceholderViewHolder(taskView, defaultPosition)
            }
            2-> {
                val taskView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.empty_item, parent, false)

                PlaceholderViewHolder(taskView, defaultPosition)
            }
            else -> {
                // getItemViewType returns only 1, 2 or 3, so this line is reached only if that
                // mapping changes.
                throw IllegalStateException("Unknown view $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // for no result case
        if (items.size == 0)
            return
        // Only header rows are filled in; rows of types 2 and 3 keep their inflated layout.
        when (holder.itemViewType) {
            1-> {
                val setProductGroupViewHolder = holder as GroupHeaderViewHolder
                if(items[position] is SetSelreTiaGroup) {
                    val setSelreTiaGroup = items[position] as SetSelreTiaGroup
                    if(selectedPosition == position) {
                        setProductGroupViewHolder.bindSetActiveGroup(setSelreTiaGroup)
                    } else {
                        setProductGroupViewHolder.bindSetGroup(setSelreTiaGroup)
                    }
                    // Captures the bind-time position. A tap updates selectedPosition but does not
                    // rebind, so the active styling moves only after the caller refreshes the
                    // adapter.
                    holder.itemView.setOnClickListener {
                        selectedPosition = position
                        selectionListener?.onCustomisationToggled(position, true)
                    }
                }
            }
        }
    }
}
