/*
 * Pairs one search category with its collections, and the collection list starts empty rather than
 * null.
 */
package com.minetra.faasos.library.searchmgmt

import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection

class SearchCategoryMapper {

    var searchCategory: SearchCategory? = null
    var searchCollections: MutableList<SearchCollection> = mutableListOf()
}
