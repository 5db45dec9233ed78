/*
 * Lists place search results in a RecyclerView with one row layout and one holder type, binding
 * each SearchResult at its position together with the click listener. The listener is read at bind
 * time, so rows bound before setSearchLocationListener is called keep a null listener until they
 * are bound again.
 */
package app.countrycode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.SearchResultListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.viewholder.location.SearchLocationViewHolder

class SearchResultAdapter(searchResultList: List<SearchResult>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy of the constructor list. Nothing in this class reassigns it, so the row count is fixed
     * for the adapter's life.
     */
    private var searchResults: ArrayList<SearchResult>? = ArrayList(searchResultList)
    private var searchLocationListener: SearchResultListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val parentContext = parent.context
        val layoutInflater = LayoutInflater.from(parentContext)
        var viewHolder: RecyclerView.ViewHolder? = null
        val view: View = layoutInflater.inflate(R.layout.adapter_search_location, parent, false)
        viewHolder = SearchLocationViewHolder(view)
        return viewHolder
    }

    fun setSearchLocationListener(onSearchLocationItemClickListener: SearchResultListener) {
        this.searchLocationListener = onSearchLocationItemClickListener
    }

    override fun getItemCount(): Int {
        return searchResults?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is created as SearchLocationViewHolder, so this check only guards the cast.
        if (holder is SearchLocationViewHolder) {
            val searchResult: SearchResult = searchResults!![position]
            holder.bind(searchResult, searchLocationListener)
        }
    }
}
