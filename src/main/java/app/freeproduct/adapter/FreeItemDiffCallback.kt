/*
 * Compares flattened rows for FreeItemAdapter. Rows match by type plus categoryId for headers or
 * productId for products, and their contents match only when the wrapped model objects are equal.
 */
package app.freeproduct.adapter

import androidx.recyclerview.widget.DiffUtil

class FreeItemDiffCallback : DiffUtil.ItemCallback<FreeItemModel>() {

    override fun areItemsTheSame(oldItem: FreeItemModel, newItem: FreeItemModel): Boolean {

        if (oldItem.itemType == newItem.itemType) {

            if (oldItem.itemType == 1) {
                // Two null ids also compare equal here.
                if (oldItem.freeCategory?.categoryId == newItem.freeCategory?.categoryId) {
                    return true
                }

            }
            if (oldItem.itemType == 2) {
                if (oldItem.freeProduct?.productId == newItem.freeProduct?.productId) {
                    return true
                }

            }

        }

        return false
    }


    override fun areContentsTheSame(oldItem: FreeItemModel, newItem: FreeItemModel): Boolean {

        // Only the old type is checked, since areItemsTheSame already required equal types, and
        // any other type gives false.
        if (oldItem.itemType == 1) {
            if (oldItem.freeCategory?.equals(newItem.freeCategory) == true) {
                return true
            }

        }
        if (oldItem.itemType == 2) {
            if (oldItem.freeProduct?.equals(newItem.freeProduct) == true) {
                return true
            }

        }

        return false
    }

}
