/*
 * Fetches free products for a store and a set of brands, with no database layer. Before handing
 * the response on, it runs the free category calculation on it.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails

class FreeCategoryResource constructor(private val storeId: Int,
                                       private val brandIds: String,
                                       private val isFromCart: Boolean
) : NetworkResource<FreeProductDetails>() {

    override fun createCall() = BrandProductApiManager.getAllFreeProducts(storeId, brandIds)

    override fun processData(response: DataResponse<FreeProductDetails>): DataResponse<FreeProductDetails> {
        // Skipped when the response has no data or no free product list. The response is passed to
        // the parent either way.
        response.data?.freeProducts?.let {
            ProductManager.calculateFreeCategoryOptions(it,isFromCart)
        }
        return super.processData(response)
    }

}
