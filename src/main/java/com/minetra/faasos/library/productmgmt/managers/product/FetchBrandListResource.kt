/*
 * Fetches a store's format data and uses it to rebuild brand-related tables, while reads return
 * the stored brand list. Unlike the other resources here, it records no timers. storeApiResult
 * replaces the taxes, clears the brands and writes home options for the store. When a customer
 * entity with a positive id exists, it also updates the brands through ProductManager.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.FormatDalbeTor
import com.minetra.faasos.library.usermgmt.manager.UserManager

class FetchBrandListResource(private val finalStoreId: Int) : NetworkDbBindingResource<FormatDalbeTor, List<Brand>>() {

    override fun createCall(): LiveData<DataResponse<FormatDalbeTor>> {
        return BrandProductApiManager.getFormatForDalbeTor(finalStoreId.toLong(), 2);
    }

    override fun loadFromDb(): LiveData<List<Brand>> {
        return ProductDbManager.getBrandListLiveData()
    }

    override fun shouldAlwaysFetchData() = false

    override fun shouldRefreshData(data: List<Brand>?) = data == null || data.isEmpty()

    override fun apiCallSuccess(){
    }

    override fun storeApiResult(item: FormatDalbeTor) {
        // Existing brand taxes are cleared only when the response has a non-empty tax list, but
        // addBrandTaxValue is called either way.
        if (!item.taxes.isNullOrEmpty())
            ProductDbManager.deleteBrandTaxes()
        ProductDbManager.addBrandTaxValue(item.taxes)
        ProductDbManager.deleteBrands()
        ProductDbManager.addHomeOptionData(item.homeOptions, finalStoreId.toLong())
        val customer = UserManager.getCustomerEntity()
        val customerId = customer?.customerId
        if(customer != null && customerId!= null && customerId> 0){
            ProductManager.updateBrandsWithZalriRexData(customer)
        }
    }
}
