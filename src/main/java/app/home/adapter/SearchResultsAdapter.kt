/*
 * Renders search results as a flat list in which SearchCategory entries become header rows and
 * SearchCollection entries become item rows, both bound with the compact flag and store state.
 * getItemViewType picks the type from the entry's class, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder checks the class again before casting. updateItems swaps the whole
 * list.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.SearchCollectionListener
import app.home.holders.CategoryViewHolder
import app.home.holders.SearchCollectionViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.storemgmt.StoreState

class SearchResultsAdapter(
    private var list: List<Any>?,
    val isCompact: Boolean,
    val storeState: StoreState
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VT_HEADER = 1
    private val VT_ITEM = 2

    private var collectionClickListener: SearchCollectionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VT_HEADER)
            CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_category_item_header, parent, false))
        else SearchCollectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_category_list_item, parent, false))

    }

    fun updateItems(searchCategoryList: List<Any>) {
        list = searchCategoryList
        notifyDataSetChanged()
    }

    fun setCollectionClickListener(collectionClickListener: SearchCollectionListener) {
        this.collectionClickListener = collectionClickListener
    }

    /**
     * list must be non-null before the RecyclerView asks for a count, or this throws.
     */
    override fun getItemCount(): Int = list!!.size

    /**
     * Entries of any other class get type 0, which onCreateViewHolder treats as an item row and
     * onBindViewHolder leaves unbound.
     */
    override fun getItemViewType(position: Int): Int = when {
        list!![position] is SearchCategory -> VT_HEADER
        list!![position] is SearchCollection -> VT_ITEM
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VT_HEADER -> {
                if (list!![position] is SearchCategory) {
                    val categoryHeaderModel = list!![position] as SearchCategory
                    (holder as CategoryViewHolder).bind(categoryHeaderModel, isCompact, storeState)
                }
            }

            VT_ITEM -> {
                if (list!![position] is SearchCollection) {
                    // setCollectionClickListener must have run before any collection is bound,
                    // because the listener is forced non-null here.
                    val categoryItemModel = list!![position] as SearchCollection
                    (holder as SearchCollectionViewHolder).bind(
                        categoryItemModel,
                        collectionClickListener!!,
                        isCompact,
                        storeState
                    )
                }
            }

        }
    }

}
