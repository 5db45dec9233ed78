package com.minetra.faasos.library.searchmgmt.api

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.model.SearchResponse

import retrofit2.http.GET as f_2
import retrofit2.http.Url as v_2

/**
 * Each call takes a complete URL, built by UrlProvider, and returns the result as LiveData.
 */
interface SearchApiService {

    @f_2
    fun getSearchResult(@v_2 searchUrl: String): LiveData<DataResponse<SearchResponse>>

    @f_2
    fun getNewSearchResult(@v_2 searchUrl: String): LiveData<DataResponse<NewSearchResponse>>
}
