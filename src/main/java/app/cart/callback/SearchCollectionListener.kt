/*
 * Reports a tapped SearchCollection together with its position.
 */
package app.cart.callback

import com.minetra.faasos.library.searchmgmt.model.SearchCollection

interface SearchCollectionListener {
    @Suppress("unused")
    fun onSearchCollectionClick(position: Int, collection: SearchCollection)
}
