/*
 * Thin entry point that turns search inputs into a URL through UrlProvider and passes it to the
 * shared searchService, returning the LiveData that service produces.
 */
package com.minetra.faasos.library.searchmgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.api.UrlProvider
import com.minetra.faasos.library.searchmgmt.model.SearchResponse

object SearchApiManager {

    /**
     * Builds the URL only and returns the service's LiveData, which carries the DataResponse for
     * the older SearchResponse type.
     */
    fun getSearchResults(storeId: Int, searchKeyword: String, brandIds: String): LiveData<DataResponse<SearchResponse>> {
        return ServiceProvider.searchService.getSearchResult(
            UrlProvider.getSearchUrl(storeId = storeId, searchKeyword = searchKeyword, brandIds = brandIds))
    }

    /**
     * In this paged variant, currentPage is passed through unchanged as the page query parameter.
     */
    fun getNewSearchResults(storeId: Int, searchKeyword: String, brandIds: String, foodType : String, currentPage: Int, variantName: String): LiveData<DataResponse<NewSearchResponse>> {
        return ServiceProvider.searchService.getNewSearchResult(
            UrlProvider.getNewSearchUrl(storeId = storeId, searchKeyword = searchKeyword, brandIds = brandIds, foodType = foodType, currentPage = currentPage, variantName = variantName))
    }
}
