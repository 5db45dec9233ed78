/*
 * Reports a SearchProduct being clicked, added or removed, each with its position and a
 * searchResult string; all three callbacks are abstract.
 */
package app.cart.callback

import com.minetra.faasos.library.searchmgmt.model.SearchProduct

interface SearchProductListener {
    @Suppress("unused")
    fun onProductClick(searchProduct: SearchProduct, position: Int, searchResult : String)

    @Suppress("unused")
    fun onProductAdd(searchProduct: SearchProduct, position: Int, searchResult : String)

    @Suppress("unused")
    fun onProductRemove(searchProduct: SearchProduct, position: Int, searchResult : String)
}
