/*
 * Loads the next page when a RecyclerView comes to rest near its end. The constructor registers
 * this listener on the view and caches its layout manager, so a layout manager set later is not
 * seen. Subclasses implement loadMoreItems. The caller must report the page count with
 * setTotalPages and call setLoading(false) when each load finishes, or no further page is
 * requested. reset sets both counters back to zero.
 */
package app.search

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(recyclerView: RecyclerView) :
    RecyclerView.OnScrollListener() {
    private var isLoading = false
    /**
     * Zero-based index of the last page requested; nextPage advances it before each load.
     */
    private var currentPage = 0
    private var totalPages = 0
    /**
     * An adapter holding fewer items than this never triggers a load.
     */
    private val visibleThreshold = 6
    private val layoutManager: RecyclerView.LayoutManager?

    init {
        recyclerView.addOnScrollListener(this)
        Log.e("Search", "Layout Manager ${recyclerView.layoutManager}")
        layoutManager = recyclerView.layoutManager
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            layoutManager?.let {

                val visibleItemCount = it.childCount
                val totalItemCount = it.itemCount
                // Any other layout manager type counts from position 0, so the end test then rests
                // only on childCount.
                val firstVisibleItemPosition = when (it) {
                    is LinearLayoutManager -> {
                        it.findFirstVisibleItemPosition()
                    }
                    is GridLayoutManager -> {
                        it.findFirstVisibleItemPosition()
                    }
                    else -> {
                        0
                    }
                }

                if (isLastPage()) {
                    return
                }

                // The end is reached when the visible window covers the last item: 6 children from
                // position 14 with 20 items gives 20 >= 20, so the next page loads.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= visibleThreshold
                ) {
                    // The flag stays set until the load ends with setLoading(false), also when the
                    // user scrolls away from the end meanwhile.
                    if (!isLoading) {
                        isLoading = true
                        val nextPage = nextPage()
                        loadMoreItems(nextPage)
                    }
                }
            }
        }
    }

    abstract fun loadMoreItems(currentPage: Int)

    fun nextPage(): Int {
        currentPage++
        return currentPage
    }

    /**
     * With totalPages 5, pages 0 to 4 exist and page 4 is last. While totalPages is 0, as after
     * reset, this is always true, so nothing loads until setTotalPages is called.
     */
    private fun isLastPage(): Boolean {
        Log.e("Search", "isLastPage currentPage:$currentPage totalPage:$totalPages")
        return currentPage >= (totalPages - 1)
    }

    fun reset() {
        currentPage = 0
        totalPages = 0
    }

    fun setLoading(loading: Boolean) {
        this.isLoading = loading
    }

    fun setTotalPages(totalPages: Int) {
        this.totalPages = totalPages
    }
}
