/*
 * Connects the shared paging scroll listener to SearchFragment: each later page it asks for is
 * fetched through fetchProducts with the current search-box text, not lowercased.
 */
package app.search.fragment

import androidx.appcompat.widget.AppCompatEditText
import com.behrouzbiryani.R.id as ViewIds
import app.search.PaginationScrollListener
import com.minetra.faasos.widget.shimmer.ShimmerRecyclerView

class ProductPagingListener(
    private val searchFragment: SearchFragment,
    view: ShimmerRecyclerView,
) : PaginationScrollListener(view) {
    override fun loadMoreItems(page: Int) {
        searchFragment.fetchProducts(searchFragment.rootView.findViewById<AppCompatEditText>(ViewIds.etSearchProduct).text.toString(), page)
    }
}
