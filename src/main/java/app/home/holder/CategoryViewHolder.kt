/*
 * Binds a category row: a title above a horizontal list of the category's products and combos.
 * Each bind makes a new CategoryProductAdapter and LinearLayoutManager, attaches the shared
 * RecycledViewPool, and restores any scroll state saved in the mapper. Add and remove events from
 * the list go through CategoryListenerAdapter, which replaces the incoming parcelable with this
 * row's current scroll state.
 */
package app.home.holder

import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CategoryItemListener
import app.cart.callback.CategoryListener
import app.dalbetor.adapters.CategoryProductAdapter
import app.media.AppUtils
import app.ui.callback.listing.CategoryPositionListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.storemgmt.StoreState

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    fun bindCategory(
        categoryProductsMapper: CategoryProductsMapper,
        recyclerViewPool: RecyclerView.RecycledViewPool, storeState: StoreState,
        categoryListener: CategoryListener?,
        homeCategoryProductListener: CategoryItemListener,
        positionListener: CategoryPositionListener?,
        isStoreExpired: Boolean) {
        val categoryName = categoryProductsMapper.category?.name.orEmpty()
        if (!TextUtils.isEmpty(categoryName)) {
            itemView.findViewById<TextView>(R.id.tv_title).text = AppUtils.toSpannable(itemView.context, categoryName)
        } else {
            itemView.findViewById<TextView>(R.id.tv_title).text = ""
        }
        // A fresh adapter per bind replaces whatever list the recycled row showed before.
        val mAdapter = CategoryProductAdapter(categoryName, categoryProductsMapper.categoryProductNCombos, storeState
                ,isStoreExpired)
        val mLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        mAdapter.setCategoryProductClickListener(positionListener)
        // The wrapper is tied to this bind's layout manager, so the state it forwards describes
        // this row's list.
        mAdapter.setHomeCategoryProductListener(CategoryListenerAdapter(homeCategoryProductListener, mLayoutManager))
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal_scroll).run {
            // The pool is passed in by the caller, so item views can be reused across the
            // horizontal lists of different category rows.
            setRecycledViewPool(recyclerViewPool)
            adapter = mAdapter
            layoutManager = mLayoutManager
        }
        // Restoring happens after the layout manager is attached. A null scrollState leaves the
        // list at the layout manager's default position.
        categoryProductsMapper.scrollState?.let {
            mLayoutManager.onRestoreInstanceState(categoryProductsMapper.scrollState)
        }

        // The mapper's category is passed as is, even when it is null.
        itemView.findViewById<TextView>(R.id.tv_see_all).setOnClickListener {
            categoryListener?.onCategorySelected(categoryProductsMapper.category)
        }
    }

    // Forwards item events together with the current horizontal scroll state.
    class CategoryListenerAdapter(
        private val listener: CategoryItemListener,
        private val layoutManager: LinearLayoutManager
    ) : CategoryItemListener {
        override fun onComboAdded(
            baseCombo: CategoryCombo,
            categoryName: String,
            parcelable: Parcelable?
        ) {
            // The parcelable passed in is ignored. Each of the four callbacks sends
            // layoutManager.onSaveInstanceState() in its place.
            listener.onComboAdded(baseCombo, categoryName, layoutManager.onSaveInstanceState())
        }

        override fun onProductAdded(
            baseProduct: CategoryProduct,
            categoryName: String,
            parcelable: Parcelable?
        ) {
            listener.onProductAdded(baseProduct, categoryName, layoutManager.onSaveInstanceState())
        }

        override fun onComboRemoved(
            baseCombo: CategoryCombo,
            categoryName: String,
            parcelable: Parcelable?
        ) {
            listener.onComboRemoved(baseCombo, categoryName, layoutManager.onSaveInstanceState())
        }

        override fun onProductRemoved(
            baseProduct: CategoryProduct,
            categoryName: String,
            parcelable: Parcelable?
        ) {
            listener.onProductRemoved(baseProduct, categoryName, layoutManager.onSaveInstanceState())
        }
    }
}
