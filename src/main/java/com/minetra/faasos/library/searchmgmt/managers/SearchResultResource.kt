/*
 * Runs the general search for a store, keyword and brand and binds it to the database through the
 * NetworkDbBindingResource hooks. storeApiResult saves metadata, products, combos, categories and
 * brands from the response. loadFromDb returns only the tab headers that
 * SearchManager.getSearchProductsAndCategory derives from those tables, using searchFor, which is
 * not sent to the API. The timer pairs match only if the base class calls createCall before
 * apiCallSuccess and storeApiResult before loadFromDb.
 */
package com.minetra.faasos.library.searchmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.searchmgmt.model.SearchProductTabModel
import com.minetra.faasos.library.searchmgmt.model.SearchResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant

internal class SearchResultResource(private val storeId: Int, private val searchKeyword: String, private val brandId: String, private val searchFor: String): NetworkDbBindingResource<SearchResponse, List<SearchProductTabModel>>() {
    public override fun loadFromDb(): LiveData<List<SearchProductTabModel>> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET SEARCH RESULT")
        return SearchManager.getSearchProductsAndCategory(searchFor)
    }

    public override fun createCall(): LiveData<DataResponse<SearchResponse>> {
        UserExperiorConstant.startTimer("GET SEARCH RESULT API")
        return SearchApiManager.getSearchResults(storeId,searchKeyword,brandId)
    }

    override fun storeApiResult(item: SearchResponse) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET SEARCH RESULT")

        SearchDbManager.saveSearchMetaData(item.searchMetaData)
        SearchDbManager.saveSearchProducts(item.products)
        SearchDbManager.saveSearchCombos(item.combos)
        SearchDbManager.saveSearchCategories(item.categories)
        SearchDbManager.saveSearchBrands(item.brands)
    }


    public override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET SEARCH RESULT API")
    }

    public override fun shouldRefreshData(data: List<SearchProductTabModel>?): Boolean {
        return true
    }

    public override fun shouldAlwaysFetchData(): Boolean {
        // Returns true, whereas ProductSearchResource returns false for this hook.
        return true
    }
}
