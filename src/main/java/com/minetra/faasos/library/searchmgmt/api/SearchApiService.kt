/*
 * Retrofit interface whose two GET calls take the full request URL at call time and return results
 * wrapped in LiveData of DataResponse.
 */
package com.minetra.faasos.library.searchmgmt.api

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.model.SearchResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface SearchApiService {

    @GET
    fun getSearchResult(@Url searchUrl: String): LiveData<DataResponse<SearchResponse>>

    /**
     * Uses the same request shape as getSearchResult, but the response body is parsed as
     * NewSearchResponse.
     */
    @GET
    fun getNewSearchResult(@Url searchUrl: String): LiveData<DataResponse<NewSearchResponse>>
}
