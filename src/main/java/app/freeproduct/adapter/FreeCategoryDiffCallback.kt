/*
 * Tells ListAdapter how free categories changed. The same categoryId means the same row, and the
 * first product and the selection flags choose between no change, a payload or a full rebind.
 */
package app.freeproduct.adapter

import androidx.recyclerview.widget.DiffUtil
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

class FreeCategoryDiffCallback : DiffUtil.ItemCallback<FreeCategory>() {
    override fun areItemsTheSame(oldItem: FreeCategory, newItem: FreeCategory): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }

    override fun areContentsTheSame(oldItem: FreeCategory, newItem: FreeCategory): Boolean {
        // A null or empty list on either side always counts as changed and gets a full rebind.
        if (oldItem.freeProducts.isNullOrEmpty() || newItem.freeProducts.isNullOrEmpty()) {
            return false
        }

        val oldProduct = oldItem.freeProducts?.get(0)
        val newProduct =  newItem.freeProducts?.get(0)

        // A row is unchanged only if the items are equal, the first products share an id, and the
        // first product did not go from unselected to selected.
        return !(oldItem != newItem || (oldProduct?.productId != newProduct?.productId || (oldProduct != null && !oldProduct.isProductSelected && newProduct != null && newProduct.isProductSelected)))

    }

    override fun getChangePayload(oldItem: FreeCategory, newItem: FreeCategory): Any? {

        if (oldItem.freeProducts.isNullOrEmpty() || newItem.freeProducts.isNullOrEmpty()) {
            return null
        }

        val oldProduct = oldItem.freeProducts?.get(0)
        val newProduct =  newItem.freeProducts?.get(0)

        if((oldProduct?.productId != newProduct?.productId || (oldProduct != null && !oldProduct.isProductSelected && newProduct != null && newProduct.isProductSelected))) {
            return "payload_product_select"
        } else if (oldItem.isCategorySelected != newItem.isCategorySelected) {
            return "payload_category_select"
        }

        // Null here, for example when only other fields differ, means a full rebind.
        return null
    }
}
