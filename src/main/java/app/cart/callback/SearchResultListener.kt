/*
 * Reports a tapped place SearchResult together with its position.
 */
package app.cart.callback

import com.minetra.faasos.library.location.model.places.search.SearchResult

interface SearchResultListener {
    @Suppress("unused")
    fun onPlaceClick(item: SearchResult, position: Int)
}
