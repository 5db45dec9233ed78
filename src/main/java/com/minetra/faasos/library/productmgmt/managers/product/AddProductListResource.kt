/*
 * Wraps a list of collection products as a DbResource whose database step writes the whole list
 * through ProductDbManager.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

class AddProductListResource(private val productList: List<CollectionProduct>)  : DbResource()  {

    override fun readOrWriteDb() {
        ProductDbManager.addProductList(productList)
    }

  }
