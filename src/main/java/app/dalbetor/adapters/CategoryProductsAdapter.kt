/*
 * Shows a run of category rows, each backed by a CategoryProductsMapper and bound through
 * CategoryViewHolder with a shared view pool, the store state and the listeners. A new list
 * replaces the old one either wholesale through setCategories or through setCategoriesWithDiff,
 * which lets DiffUtil report only the rows that changed. Each bind also reports the row's category
 * to the category list listener.
 */
package app.dalbetor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.category.diff.CategoryDiffCallback
import app.home.holder.CategoryViewHolder
import app.ui.callback.listing.CategoryPositionListener
import app.cart.callback.CategoryItemListener
import app.cart.callback.CategoryListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.storemgmt.StoreState

class CategoryProductsAdapter(private var categoryMappers: List<CategoryProductsMapper>, private val storeState: StoreState, private val homeCategoryProductListener: CategoryItemListener, private val showViewAll: Boolean) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * One pool instance is handed to every row's bindCategory, so every row receives the same
     * pool.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private var categoryListClickListener: CategoryListener? = null
    private var categoryProductClickListener: CategoryPositionListener? = null

    fun getCategoryListClickListener(): CategoryListener? {
        return categoryListClickListener
    }

    fun setCategoriesWithDiff(categoryMappers: List<CategoryProductsMapper>) {
        // The diff is computed against the old list before the field is replaced. The field must
        // hold the new list before dispatch, because the adapter is asked for its count while the
        // updates are applied.
        val diffResult = DiffUtil.calculateDiff(CategoryDiffCallback(this.categoryMappers, categoryMappers))
        this.categoryMappers = categoryMappers
        return diffResult.dispatchUpdatesTo(this)
    }

    fun setCategories(categoryMappers: List<CategoryProductsMapper>) {
        this.categoryMappers = categoryMappers
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryMappers[position]
        // Fires on every bind, rebinds after scrolling included, and is skipped for mappers whose
        // category is null.
        category.category?.let { category1 ->
            getCategoryListClickListener()?.onCategoryChanged(category1)
        }
        holder.bindCategory(
            category,
            viewPool,
            storeState,
            categoryListClickListener,
            homeCategoryProductListener,
            categoryProductClickListener,
            showViewAll
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_eat_sure_home_horizontal_scroll_with_separator, parent, false))
    }

    fun setCategoryProductClickListener(onCategoryProductClickListener: CategoryPositionListener) {
        categoryProductClickListener = onCategoryProductClickListener
    }

    fun setCategoryListClickListener(onCategoryListClickListener: CategoryListener) {
        categoryListClickListener = onCategoryListClickListener
    }

    override fun getItemCount(): Int = categoryMappers.size
}
