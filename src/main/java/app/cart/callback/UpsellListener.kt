/*
 * Reports an UpsellProduct being added or removed; both callbacks are abstract.
 */
package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct

interface UpsellListener {
    fun onUpsellAdded(upsellProduct: UpsellProduct)
    fun onUpsellRemoved(upsellProduct: UpsellProduct)
}
