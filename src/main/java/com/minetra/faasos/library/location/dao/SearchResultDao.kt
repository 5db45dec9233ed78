/*
 * Storage contract for two kinds of recent searches. Geo place results are added one at a time and
 * read back as a LiveData list. Product search results can be read filtered by search type and
 * brand, as a plain list, or as a global LiveData list.
 */
package com.minetra.faasos.library.location.dao

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult

interface SearchResultDao
{
    fun addGeoSearchPlaces(searchResult: SearchResult?): Long
    
    fun getAllSearchPlacesData(): LiveData<List<SearchResult>>
    
    fun addSearchProductResult(searchProductResult: SearchProductResult?)
    
    fun getSearchedProductResultsLiveData(searchType: String, brandId: Int): LiveData<List<SearchProductResult>>
    
    fun getSearchedProductResults(): List<SearchProductResult>
    
    fun getGlobalSearchResultsLiveData(): LiveData<List<SearchProductResult>>
    
    fun deleteFirstRecentSearch(searchProductResult: SearchProductResult?) :Unit
}
