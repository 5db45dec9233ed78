/*
 * Fetches one page of product search results and binds it to the local database through the
 * NetworkDbBindingResource hooks. createCall sends the keyword, brand, food type, page and variant
 * to SearchApiManager, storeApiResult writes the response and a search-history entry, and
 * loadFromDb reads the stored products back. The timer pairs match only if the base class calls
 * createCall before apiCallSuccess and storeApiResult before loadFromDb. searchType is not sent to
 * the API and is used only for the history entry.
 */
package com.minetra.faasos.library.searchmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.userexperior.UserExperiorConstant

internal class ProductSearchResource(private val storeId: Int, private val searchKeyword: String, private val brandId: String,
                            private val foodType: String,private val currentPage: Int,
                            private val variantName: String, private val searchType: String): NetworkDbBindingResource<NewSearchResponse, List<SearchProduct>>() {
    public override fun loadFromDb(): LiveData<List<SearchProduct>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET SEARCH RESULT")
        return SearchDbManager.getNewSearchProducts()
    }

    public override fun createCall(): LiveData<DataResponse<NewSearchResponse>> {
        UserExperiorConstant.startTimer("GET SEARCH RESULT API")
       return SearchApiManager.getNewSearchResults(storeId,searchKeyword,brandId,foodType,currentPage,variantName)
    }

    override fun storeApiResult(item: NewSearchResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET SEARCH RESULT")

        item.products.forEach {
            // Each product carries the page and record totals, and both fall back to 1 without
            // metadata; e.g. a null searchMetaData gives totalPage 1 and totalRecords 1.
            it.totalPage = item.searchMetaData?.totalPages ?: 1
            it.totalRecords = item.searchMetaData?.totalRecords ?: 1
        }

        SearchDbManager.saveSearchMetaData(item.searchMetaData)

        SearchDbManager.saveSearchProducts(item.products, currentPage)

        //Saving search product result in  search history
        SearchManager.addSearchProductResult(searchKeyword, searchType, brandId)
    }

    public override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET SEARCH RESULT API")
    }

    public override fun shouldRefreshData(data: List<SearchProduct>?): Boolean {
        return true
    }

    public override fun shouldAlwaysFetchData(): Boolean {
        return false
    }
}
