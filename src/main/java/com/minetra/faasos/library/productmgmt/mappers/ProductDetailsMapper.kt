/*
 * Attaches separately loaded details and an optional share message to the held collectionProduct,
 * which productWithDetails returns.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails

class ProductDetailsMapper {
    var collectionProduct: CollectionProduct? = null
    var detailShareMessage: DetailShareMessage? = null
    var productDetails: ProductDetails? = null

    /**
     * Changes and returns the same collectionProduct instance, throwing if it is null;
     * productDetails is always overwritten, even with null, while a null detailShareMessage keeps
     * the existing one.
     */
    val productWithDetails get() = collectionProduct!!.apply {
        this.productDetails = this@ProductDetailsMapper.productDetails
        if (this@ProductDetailsMapper.detailShareMessage != null){
            this.detailShareMessage = this@ProductDetailsMapper.detailShareMessage
        }
    }
}
