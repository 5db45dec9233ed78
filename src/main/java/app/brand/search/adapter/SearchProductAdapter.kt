/*
 * Displays SearchProduct results through a ListAdapter, which diffs each submitted list against
 * the last one using SearchProductDiffCallback. A null entry at the end of the list stands for a
 * loading row. showLoader appends it and hideLoader removes it, each by copying currentList and
 * submitting the copy. getItemViewType sends null to the loader layout, and onBindViewHolder
 * leaves that row unbound. Row taps go to SearchProductListener.onProductAdd with the adapter
 * position read at tap time.
 */
package app.brand.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.StoreState
import app.cart.callback.SearchProductListener
import app.product.viewholder.SearchProductViewHolder2

class SearchProductAdapter(
    private val productListener: SearchProductListener, private val storeState: StoreState,
    private val showPrice: Boolean
) : ListAdapter<SearchProduct?, SearchProductViewHolder2>(
    SearchProductDiffCallback()
) {
    /**
     * Rows are matched by productId, and a matched row is redrawn only when one of the fields
     * compared here differs. A change to any other field keeps the old binding on screen.
     */
    class SearchProductDiffCallback : DiffUtil.ItemCallback<SearchProduct?>() {
        override fun areContentsTheSame(oldItem: SearchProduct, newItem: SearchProduct): Boolean {
            return oldItem.quantity == newItem.quantity && oldItem.brandId == newItem.brandId
                    && oldItem.vegProduct == newItem.vegProduct
                    && oldItem.displayPrice == newItem.displayPrice
                    && oldItem.taxCategory == newItem.taxCategory
                    && oldItem.displayOfferPrice == newItem.displayOfferPrice
                    && oldItem.brandLogo == newItem.brandLogo
                    && oldItem.rating == newItem.rating
                    && oldItem.productImageUrl == newItem.productImageUrl
                    && oldItem.availableProduct == newItem.availableProduct
                    && oldItem.backCalculatedTax == newItem.backCalculatedTax
                    && oldItem.productName == newItem.productName
        }

        override fun areItemsTheSame(oldItem: SearchProduct, newItem: SearchProduct): Boolean {
            return oldItem.productId == newItem.productId
        }
    }

    fun onProductClicked(product: SearchProduct, position: Int, view: View) {
        // A null objectID is passed on as an empty string, and the view argument is not forwarded
        // to the listener.
        productListener.onProductAdd(product, position, product.objectID.orEmpty())
    }

    /**
     * ViewType handled to load a progress bar for a null item
     * This is added at the end of the list temporarily by showLoader and removed
     * by hideLoader
     */
    override fun getItemViewType(position: Int): Int {
        // Only a null item gets VIEW_TYPE_LOADING, so any real product uses the normal layout.
        return if (getItem(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: SearchProductViewHolder2, position: Int) {
        val product = getItem(position)
        product?.let {
            holder.bind(it, storeState, productListener, showPrice, position, it.objectID)
            // The position is read when the row is clicked, since a new list can move a row
            // without rebinding it.
            holder.itemView.setOnClickListener { view ->
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onProductClicked(it, currentPosition, view)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchProductViewHolder2 {
        val viewHolder: SearchProductViewHolder2
        // Any viewType other than VIEW_TYPE_NORMAL inflates the loader layout. It is still wrapped
        // in SearchProductViewHolder2 but never bound, because its item is null.
        viewHolder = if (viewType == VIEW_TYPE_NORMAL) {
            SearchProductViewHolder2(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.new_search_product_item,
                    parent,
                    false
                )
            )
        } else {
            SearchProductViewHolder2(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.new_search_product_loader,
                    parent,
                    false
                )
            )
        }
        return viewHolder
    }

    fun showLoader() {
        // With three products lastIndex is 2, and if item 2 is non-null a copy of size 4 ending in
        // null is submitted. Calling it again then finds a null last item and adds nothing, and an
        // empty list gets no loader.
        val lastIndex = currentList.size - 1
        if (lastIndex >= 0 && currentList[lastIndex] != null) {
            val items: MutableList<SearchProduct?> = ArrayList()
            items.addAll(currentList)
            items.add(null)
            // A fresh list is submitted because ListAdapter ignores a submitList call that passes
            // the list it already holds.
            submitList(items)
        }
    }

    fun hideLoader() {
        val lastIndex = currentList.size - 1
        // Only a trailing null is removed, so calling hideLoader when no loader is showing leaves
        // the list unchanged.
        if (lastIndex >= 0 && currentList[lastIndex] == null) {
            val items: MutableList<SearchProduct?> = ArrayList()
            items.addAll(currentList)
            items.removeAt(lastIndex)
            submitList(items)
        }
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_LOADING = 2
    }

}
