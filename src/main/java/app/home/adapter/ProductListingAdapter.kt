/*
 * Shows a product listing that mixes collection headers, products and combos, free sections,
 * placeholders and an FssaiNumber footer. getItemViewType maps each element of the untyped list to
 * one of six row types, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder casts the element back and binds it with the store state, list id and flags
 * fixed at construction. Product rows report add and remove through the constructor listener, and
 * report clicks through the listener set by setCollectionProductClickListener. Header and
 * free-section binds notify the collection change listener. A null list shows six placeholder
 * rows.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.CollectionItemListener
import app.cart.callback.CollectionListener
import app.cart.callback.FreeCategoryListener
import app.ui.collections.holder.CollectionItemViewHolder
import app.ui.collections.holder.FssaiViewHolder
import app.ui.collections.holder.PlaceholderViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.EmptyItem
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.model.store.FssaiNumber
import com.minetra.faasos.viewholder.home.ProductListingHeaderViewHolder
import com.minetra.faasos.viewholder.productlisting.FreeSectionViewHolder

class ProductListingAdapter(private var items: MutableList<Any?>?, private val listId: Int,
                            private val storeState: StoreState, private val productAddRemoveListener: CollectionListener,
                            private val showCompactFreeSection: Boolean, private val isDalbeTor: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_COLLECTION = 1
    private val VIEW_TYPE_PRODUCT = 2
    private val VIEW_TYPE_FREE_SECTION = 4
    private val VIEW_TYPE_PRODUCT_EMPTY_ITEM = 0
    private val VIEW_TYPE_LISTING_EMPTY_ITEM = 5
    private val VIEW_TYPE_OTHER_ITEM = 3
    /**
     * May be null; it is passed to the product and combo holders as it is.
     */
    private var collectionProductClickListener: CollectionItemListener? = null
    /**
     * Must be set before any Collection row is bound, because that bind dereferences it with !!.
     * The free-section bind tolerates null.
     */
    private var collectionChangeListener: FreeCategoryListener? = null

    fun setCollectionChangeListener(onCollectionChangeListener: FreeCategoryListener) {
        collectionChangeListener = onCollectionChangeListener
    }

   public override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_PRODUCT_EMPTY_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_product_list_empty_item, parent, false)
                PlaceholderViewHolder(view)
            }
            VIEW_TYPE_COLLECTION -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.product_listing_item_header, parent, false)
                ProductListingHeaderViewHolder(headerView)
            }
            VIEW_TYPE_PRODUCT -> {
                val productView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_eat_sure_product_list_item, parent, false)
                CollectionItemViewHolder(productView)
            }
            VIEW_TYPE_FREE_SECTION -> {
                val freeSectionView = LayoutInflater.from(parent.context).inflate(R.layout.layout_free_section_home, parent, false)
                FreeSectionViewHolder(freeSectionView)
            }
            VIEW_TYPE_LISTING_EMPTY_ITEM -> {
                val productView = LayoutInflater.from(parent.context).inflate(R.layout.empty_item, parent, false)
                PlaceholderViewHolder(productView)
            }
            else -> {
                val fssaiNumber = LayoutInflater.from(parent.context).inflate(R.layout.element_fssai, parent, false)
                FssaiViewHolder(fssaiNumber)
            }
        }
    }

    public fun setCollectionProductClickListener(collectionProductClickListener: CollectionItemListener) {
        this.collectionProductClickListener = collectionProductClickListener
    }

    /**
     * Copies the new elements into the existing list instead of replacing it, so the list given to
     * the constructor is cleared and refilled. If items was null, nothing is stored and the six
     * placeholders remain.
     */
    public fun setCollectionProducts(collectionProductList: List<Any?>) {
        items?.clear()
        items?.addAll(collectionProductList)
        notifyDataSetChanged()
    }

    /**
     * Copies the elements the same way as setCollectionProducts, but only the row at position is
     * rebound.
     */
    public fun setCollectionProductsAt(collectionProductList: List<Any>, position:Int) {
        items?.clear()
        items?.addAll(collectionProductList)
        notifyItemChanged(position)
    }

   public override fun getItemCount(): Int {
        return if (items == null) 6 else items!!.size
    }

   public override fun getItemViewType(position: Int): Int {
        if (items == null) return VIEW_TYPE_PRODUCT_EMPTY_ITEM
        return when {
            items!![position] is Collection -> {
                VIEW_TYPE_COLLECTION
            }
            items!![position] is CollectionProduct ||
                    items!![position] is CollectionCombo -> {
                VIEW_TYPE_PRODUCT
            }
            items!![position] is EmptyItem -> {
                VIEW_TYPE_PRODUCT_EMPTY_ITEM
            }
            items!![position] is FreeSection -> {
                // Compact mode replaces the free section with the plain empty layout. Type 5 has
                // no branch in onBindViewHolder, so that row is never bound.
                if (showCompactFreeSection) VIEW_TYPE_LISTING_EMPTY_ITEM
                else VIEW_TYPE_FREE_SECTION
            }
            else -> {
                VIEW_TYPE_OTHER_ITEM
            }
        }
    }

   public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder.itemViewType) {

            // Also binds the rows shown while items is null; these rows never read the list.
            VIEW_TYPE_PRODUCT_EMPTY_ITEM -> {
                val viewHolder = holder as PlaceholderViewHolder
                viewHolder.bind()
            }

            VIEW_TYPE_COLLECTION -> {

                val collection = items!![position] as Collection
                val listingHeaderViewHolder = holder as ProductListingHeaderViewHolder
                listingHeaderViewHolder.bind(collection, showCompactFreeSection, storeState, isDalbeTor)
                // Fires every time a header row is bound, including when it is rebound after
                // scrolling back, not only when it is tapped.
                collectionChangeListener!!.onCollectionClick(collection)
            }

            VIEW_TYPE_PRODUCT -> {

                val collectionItemViewHolder = holder as CollectionItemViewHolder
                // The view type only says "product or combo", so the element's class is checked
                // again to choose between bindProduct and bindCombo. The two methods take the same
                // arguments in a different order.
                when {
                    items!![position] is CollectionProduct -> {
                        val collectionProduct = items!![position] as CollectionProduct
                        collectionItemViewHolder.bindProduct(collectionProduct, storeState, productAddRemoveListener,
                                collectionProductClickListener, listId, showCompactFreeSection, isDalbeTor)
                    }
                    items!![position] is CollectionCombo -> {
                        val collectionCombo = items!![position] as CollectionCombo
                        collectionItemViewHolder.bindCombo(collectionCombo, productAddRemoveListener,
                                collectionProductClickListener, listId, showCompactFreeSection, storeState,isDalbeTor)
                    }

                }
            }

            VIEW_TYPE_FREE_SECTION -> {
                val freeSection = items!![position] as FreeSection
                val freeSectionViewHolder = holder as FreeSectionViewHolder
                // The last argument is true when the store state is PAUSED, TEMP_PAUSED or CLOSE,
                // and false for any other state.
                freeSectionViewHolder.bindData(freeSection, false, isDalbeTor, storeState == StoreState.PAUSED
                        || storeState == StoreState.TEMP_PAUSED ||storeState == StoreState.CLOSE)

                // Runs on every bind of this row, so the listener may receive the same categories
                // several times.
                collectionChangeListener?.onFreeCategoriesLoaded(freeSection.categories)
            }

            VIEW_TYPE_OTHER_ITEM -> {
                // Elements that reach type 3 must be FssaiNumber; any other class, or null, fails
                // this cast.
                val fssaiNumber = items!![position] as FssaiNumber
                val fssaiViewHolder = holder as FssaiViewHolder
                fssaiViewHolder.bind(fssaiNumber)
            }
        }
    }
}
