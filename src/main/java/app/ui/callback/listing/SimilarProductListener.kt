/*
 * Reports a SimilarProduct being added, clicked, removed or viewed; all four callbacks are
 * abstract, so implementers must handle each.
 */
package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct

interface SimilarProductListener {
    @Suppress("unused")
    fun onSimilarAdded(similarProduct: SimilarProduct)
    @Suppress("unused")
    fun onSimilarClick(similarProduct: SimilarProduct)
    @Suppress("unused")
    fun onSimilarRemoved(similarProduct: SimilarProduct)

    fun onSimilarViewed(similarProduct: SimilarProduct)

}
