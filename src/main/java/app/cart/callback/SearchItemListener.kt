/*
 * Reports a tapped SearchProduct, SearchCombo or SearchBrand with its position and a searchResult
 * string; all three callbacks are abstract, so implementers must handle each kind.
 */
package app.cart.callback

import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct

interface SearchItemListener {
    fun onProductClick(position: Int, product: SearchProduct, searchResult: String)
    fun onComboClick(position: Int, combo: SearchCombo,  searchResult: String)
    fun onBrandClick(position: Int, brand: SearchBrand, searchResult: String)
}
