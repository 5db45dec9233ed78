/*
 * Flattens customisation groups and ordered products or combos into mixed lists of view items.
 * buildCustomisationItems emits each group followed by its customisations, setting display fields
 * on each customisation as it goes. buildOrderItems caps its output list and records how many
 * items it left out in the shared extraCount, which getExtraItemCount reads. Because the object is
 * a singleton, that count always reflects the most recent buildOrderItems call, so it should be
 * read after that call.
 */
package app.reorder.view

import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import androidx.lifecycle.MutableLiveData

object CartItemBuilder {
    /**
     * Number of items buildOrderItems left out on its latest run; it is reset to 0 at the start of
     * every run.
     */
    var extraCount: Int = 0

    init {
        MutableLiveData<Any>()
    }

    /**
     * Null input gives an empty list. Each group is followed by its own customisations in source
     * order, so groups with 2 and 7 options give 11 entries (1+2+1+7).
     */
    fun buildCustomisationItems(selectedCustomisations: List<CustomisationGroupMapper>?): ArrayList<Any> {
        val customisationProductViewItem: ArrayList<Any> = ArrayList()
        selectedCustomisations?.let { customisationGroups ->
            customisationGroups.forEach { mapper ->
                customisationProductViewItem.add(mapper.groupWithCustomisation)
                // Position within the current group only; it restarts at 0 for every group.
                var index = 0
                mapper.groupWithCustomisation.productCustomisations.forEach {
                    val group = mapper.groupWithCustomisation
                    // 2 when exactly one option must be picked, 3 otherwise
                    it.selectionType = if (group.minSelection == 1 && group.maxSelection == 1) 2 else 3
                    // This is the group's total option count, so it is the same on every option of
                    // that group.
                    it.productSize = group.productCustomisations.size
                    // True from the sixth option onward: in a group of 7 options, the last two are
                    // flagged.
                    it.moreItemView = index > 4
                    customisationProductViewItem.add(it)
                    index++
                }
            }
        }

        return customisationProductViewItem
    }

    // Keeps the first three products and combos; the rest are only counted
    fun buildOrderItems(selectedItems: List<OrderBrandProductMapper>?): ArrayList<Any> {
        // Without this reset the count would pile up across calls on the singleton.
        extraCount = 0
        val orderItems: ArrayList<Any> = ArrayList()
        orderItems.size
        orderItems.clear()
        selectedItems?.let { selectedItems ->
            selectedItems.forEach {
                it.orderProducts?.let {
                    it.forEach {
                        // The cap is shared across products, combos and all mappers, and a
                        // mapper's products come before its combos. For mapper A with 2 products
                        // and 2 combos and mapper B with 1 product, the list holds A's products
                        // and first combo, and extraCount becomes 2.
                        if (orderItems.size != 3) {
                            orderItems.add(it)
                        } else {
                            extraCount++
                        }
                    }
                }

                it.orderCombos?.let {
                    it.forEach {
                        if (orderItems.size != 3) {
                            orderItems.add(it)
                        } else {
                            extraCount++
                        }
                    }
                }

            }
        }
        return orderItems
    }


    /**
     * Returns 0 when the last input was null or held three items or fewer.
     */
    fun getExtraItemCount(): Int {
        return extraCount
    }
}
