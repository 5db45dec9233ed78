/*
 * Lists one category's entries in a RecyclerView, mixing CategoryProduct and CategoryCombo items
 * with other entries such as SimilarProduct. getItemViewType sorts each item into a product type
 * or a default type, onCreateViewHolder builds the matching holder class, and onBindViewHolder
 * casts to that class and passes the item with the category name, store state, label flag and the
 * listeners. The three listeners are set after construction and read at bind time, so rows already
 * bound keep whatever was set when they were bound until they rebind.
 */
package app.dalbetor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CategoryItemListener
import app.product.viewholder.SimilarProductViewHolder
import app.home.holder.CategoryViewHolder2
import app.ui.callback.listing.CategoryPositionListener
import app.ui.callback.listing.SimilarProductListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.storemgmt.StoreState

/**
 * items is both the backing list and the container that setItems refills; when it is null,
 * getItemCount returns 0 and setItems can store nothing.
 */
class CategoryProductAdapter(
    private val categoryName: String,
    private var items: MutableList<Any?>?,
    private val storeState: StoreState,
    private val showLabels: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VT_PRODUCT = 1
    private val VT_DEFAULT = 2

    private var homeCategoryProductListener: CategoryItemListener? = null
    private var similarProductClickListener: SimilarProductListener? = null
    private var categoryProductClickListener: CategoryPositionListener? = null

    /**
     * The old items are cleared before the null check. A null list therefore empties the items,
     * and notifyDataSetChanged is called in either case.
     */
    fun setItems(list: List<Any>?) {
        items?.clear()
        list?.let {
            items?.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun setHomeCategoryProductListener(homeCategoryProductListener: CategoryItemListener) {
        this.homeCategoryProductListener = homeCategoryProductListener
    }

    fun setCategoryProductClickListener(categoryProductClickListener: CategoryPositionListener?) {
        this.categoryProductClickListener = categoryProductClickListener
    }

    fun setSimilarProductClickListener(similarProductClickListener: SimilarProductListener) {
        this.similarProductClickListener = similarProductClickListener
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * A null entry, or any class besides the two product classes, falls to VT_DEFAULT; for example
     * [CategoryProduct, SimilarProduct] gives types 1 then 2.
     */
    override fun getItemViewType(position: Int) = when (items?.get(position)) {
        is CategoryProduct, is CategoryCombo -> VT_PRODUCT
        else -> VT_DEFAULT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The cast holds because onCreateViewHolder makes a CategoryViewHolder2 for every
            // VT_PRODUCT; product and combo differ only in which bind method is called.
            VT_PRODUCT -> when (val item = items?.get(position)) {
                is CategoryProduct -> (holder as CategoryViewHolder2).bindProduct(
                    categoryName,
                    item,
                    storeState,
                    homeCategoryProductListener,
                    categoryProductClickListener,
                    showLabels
                )
                is CategoryCombo -> (holder as CategoryViewHolder2).bindCombo(
                    categoryName,
                    item,
                    storeState,
                    homeCategoryProductListener,
                    categoryProductClickListener,
                    showLabels
                )
            }
            VT_DEFAULT -> {
                // items is non-null here, since getItemCount would be 0 otherwise; only
                // SimilarProduct entries are bound, and other default-type entries keep the holder
                // as inflated.
                items!![position].let {
                    if (it is SimilarProduct) {
                        (holder as SimilarProductViewHolder).bind(
                            it,
                            storeState,
                            similarProductClickListener,
                            showLabels
                        )
                        similarProductClickListener?.onSimilarClick(it)
                    }
                }
            }
        }
    }

    /**
     * Both view types inflate the same row layout; only the holder class wrapping it differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VT_PRODUCT -> CategoryViewHolder2(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.element_eat_sure_home_category_product, parent, false)
            )
            else -> SimilarProductViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.element_eat_sure_home_category_product, parent, false)
            )
        }
}
