/*
 * Plain holder for a search tab's position and name; no Jackson annotations.
 */
package com.minetra.faasos.library.searchmgmt.model

class SearchProductTabModel {
    var tabPosition: Int = 0
    var searchTabName: String? = null
}
