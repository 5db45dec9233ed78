/*
 * Builds a customisation list of group headers and selectable options, choosing each row's type
 * from the runtime class of the matching element in an untyped list. getItemViewType maps each
 * element to one of four types, and onCreateViewHolder picks the layout and holder for that type.
 * onBindViewHolder then casts the element back and sets its text and state. The list and listener
 * are set from outside and stored without notifying the adapter, so callers must refresh it. While
 * the list is null or empty, the adapter shows a fixed number of unbound option rows.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CustomisationListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup
import com.minetra.faasos.viewholder.home.ProductCustomizationHeaderViewHolder
import com.minetra.faasos.viewholder.home.ProductCustomizationItemViewHolder
import com.minetra.faasos.viewholder.home.SetProductCustomizationItemViewHolder

class CustomisationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both header types share one layout and one holder. Both option types share one layout, but
     * set options get their own holder.
     */
    private val VIEW_TYPE_PRODUCT_CUSTOMISATION_HEADER = 0
    private val VIEW_TYPE_SET_PRODUCT_CUSTOMISATION_HEADER = 1
    private val VIEW_TYPE_PRODUCT_CUSTOMISATION_ITEM = 2
    private val VIEW_TYPE_SET_PRODUCT_CUSTOMISATION_ITEM = 3
    /**
     * Holds ProductCustomisationsGroup, SetSelreTiaGroup, SetSelreTia and SelreTia elements; any
     * other element makes getItemViewType throw.
     */
    private var customisationList: MutableList<Any>? = null
    private var customisationSelectionListener: CustomisationListener? = null

   public override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): RecyclerView.ViewHolder {
        val view: View
        when (viewType) {
            VIEW_TYPE_PRODUCT_CUSTOMISATION_HEADER -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_customization_header, parent, false)
                // Every holder receives selectedPosition when it is created, and nothing in this
                // class changes it from -1.
                return ProductCustomizationHeaderViewHolder(view, selectedPosition)
            }
            VIEW_TYPE_SET_PRODUCT_CUSTOMISATION_HEADER -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_customization_header, parent, false)
                return ProductCustomizationHeaderViewHolder(view, selectedPosition)
            }
            VIEW_TYPE_PRODUCT_CUSTOMISATION_ITEM -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_customization_item, parent, false)
                return ProductCustomizationItemViewHolder(view, selectedPosition)
            }
            VIEW_TYPE_SET_PRODUCT_CUSTOMISATION_ITEM -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_customization_item, parent, false)
                return SetProductCustomizationItemViewHolder(view, selectedPosition)
            }
            else ->  throw IllegalStateException("Unknown view $viewType")
        }
    }

    public fun setCustomisationSelectionListener(customisationSelectionListener: CustomisationListener) {
        this.customisationSelectionListener = customisationSelectionListener
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * appear after the next refresh without another call here.
     */
    public fun setCustomisationList(selreTiaList: ArrayList<Any>) {
        customisationList = selreTiaList
    }

    private var selectedPosition = -1
    /**
     * This is read at bind time, so a change shows only on rows bound after it.
     */
    public var isEditable = false

   public override fun getItemCount(): Int {
        // With no data, the list shows 7 rows. getItemViewType gives them the plain option type,
        // and onBindViewHolder returns early, so they keep the layout's default look.
        return if (customisationList != null && customisationList!!.size > 0) customisationList!!.size else 7
    }

   public override fun getItemViewType(position: Int): Int {
        return if (!customisationList.isNullOrEmpty()) {
            val data = customisationList!![position]
            // SetSelreTia is checked before its supertype SelreTia
            when (data) {
                is ProductCustomisationsGroup -> {
                    VIEW_TYPE_PRODUCT_CUSTOMISATION_HEADER
                }
                is SetSelreTiaGroup -> {
                    VIEW_TYPE_SET_PRODUCT_CUSTOMISATION_HEADER
                }
                is SetSelreTia -> {
                    VIEW_TYPE_SET_PRODUCT_CUSTOMISATION_ITEM
                }
                is SelreTia -> {
                    VIEW_TYPE_PRODUCT_CUSTOMISATION_ITEM
                }
                else ->  throw IllegalStateException("Unknown Data Type")
            }
        } else VIEW_TYPE_PRODUCT_CUSTOMISATION_ITEM
    }

   public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (customisationList.isNullOrEmpty()) {
            return
        }
        // Switches on the holder's type, which getItemViewType set for this position, so the cast
        // in each branch matches the holder that onCreateViewHolder created for that type.
        when (holder.itemViewType) {
            VIEW_TYPE_PRODUCT_CUSTOMISATION_HEADER -> {
                val productCustomizationHeaderViewHolder =
                        holder as ProductCustomizationHeaderViewHolder
                // The instance check guards the cast. If the element does not match, the recycled
                // row keeps whatever it showed before.
                if (customisationList!![position] is ProductCustomisationsGroup) {
                    val group = customisationList!![position] as ProductCustomisationsGroup
                    productCustomizationHeaderViewHolder.bindMinSelection(group)
                    // Example: a maxSelection of 3 shows the selection text with 3, while a
                    // maxSelection of 1 or 0 shows the base text.
                    if (group.maxSelection > 1) {
                        productCustomizationHeaderViewHolder.showSelectionDescription(group.maxSelection)
                    } else {
                        productCustomizationHeaderViewHolder.showBaseDescription()
                    }
                }
            }
            VIEW_TYPE_SET_PRODUCT_CUSTOMISATION_HEADER -> {
                val setProductCustomizationHeaderViewHolder =
                        holder as ProductCustomizationHeaderViewHolder
                if (customisationList!![position] is SetSelreTiaGroup) {
                    val group = customisationList!![position] as SetSelreTiaGroup
                    // Set groups bind their maximum where product groups bind their minimum; the
                    // description rule that follows is the same for both.
                    setProductCustomizationHeaderViewHolder.bindMaxSelection(group)
                    if (group.maxSelection > 1) {
                        setProductCustomizationHeaderViewHolder.showSelectionDescription(group.maxSelection)
                    } else {
                        setProductCustomizationHeaderViewHolder.showBaseDescription()
                    }
                }
            }
            VIEW_TYPE_PRODUCT_CUSTOMISATION_ITEM -> {
                val selreTiaViewHolder =
                        holder as ProductCustomizationItemViewHolder
                if (customisationList!![position] is SelreTia) {
                    val customisation = customisationList!![position] as SelreTia
                    // Plain options also receive the list size, which set options do not.
                    selreTiaViewHolder.bind(customisationList!![position] as SelreTia, customisationSelectionListener, isEditable, customisationList!!.size)
                    // Selected takes precedence over enabled: an option with selectedCustomisation
                    // 1 and enabledCustomisation 0 still shows as selected. Only when neither flag
                    // is 1 is the option shown as disabled.
                    when {
                        customisation.selectedCustomisation == 1 -> {
                            selreTiaViewHolder.setSelectedState()
                        }
                        customisation.enabledCustomisation == 1 -> {
                            selreTiaViewHolder.setEnabledState()
                        }
                        else -> {
                            selreTiaViewHolder.setDisabledState()
                        }
                    }
                }
            }
            VIEW_TYPE_SET_PRODUCT_CUSTOMISATION_ITEM -> {
                val setSelreTiaViewHolder =
                        holder as SetProductCustomizationItemViewHolder
                // getItemViewType gives this type only to SetSelreTia, so the cast
                // below holds whenever this check passes.
                if (customisationList!![position] is SelreTia) {
                    val customisation = customisationList!![position] as SetSelreTia
                    setSelreTiaViewHolder.bind(customisationList!![position] as SetSelreTia, customisationSelectionListener, isEditable)
                    // Uses the same precedence as plain options: selected first, then enabled,
                    // otherwise disabled.
                    when {
                        customisation.selectedCustomisation == 1 -> {
                            setSelreTiaViewHolder.setSelectedState()
                        }
                        customisation.enabledCustomisation == 1 -> {
                            setSelreTiaViewHolder.setEnabledState()
                        }
                        else -> {
                            setSelreTiaViewHolder.setDisabledState()
                        }
                    }
                }
            }
        }
    }
}
