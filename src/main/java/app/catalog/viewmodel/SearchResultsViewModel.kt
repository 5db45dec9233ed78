/*
 * Serves a search results screen: it starts searches through SearchManager and exposes that
 * manager's results, brand ids, categories and metadata, plus the user's registration status, as
 * getters that re-read shared state on every access. The remaining methods pass analytics straight
 * to AnalyticsManager or SavorEventManager.
 */
package app.catalog.viewmodel

import app.delivery.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.manager.AnalyticsManager
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

class SearchResultsViewModel: BaseViewModel() {

    fun searchResults(searchKeyword: String, brandId: String, searchFor: String) = SearchManager.getSearchResult(searchKeyword, brandId, searchFor)

    val availableBrandIds get() = SearchManager.availableBrandIds
    val filteredSearchResults get() = SearchManager.filteredSearchResult
    val searchCategories get() = SearchManager.searchCategories
    val searchMetaData get() = SearchManager.getSearchMetaData()
    /**
     * JvmName makes Java callers see the getter as isRegisteredUser().
     */
    val isRegistered: Boolean @JvmName("isRegisteredUser") get() = UserManager.getIsRegistered()

    fun sendSearchEvents(searchAnalyticsEvent: ArrayList<SearchAnalyticsEvent>) = AnalyticsManager.analyticsSearchEvent(searchAnalyticsEvent)
    fun trackErrorScreen(type: String) = SavorEventManager.trackErrorScreen(type)
    fun trackSearchScreenViewed(source: String, screenDeepLinkPath: String) =  SavorEventManager.trackSearchScreenViewed(source,screenDeepLinkPath)
    /**
     * Sends the fixed source "SEARCH" with the count as a string, so 5 goes out as "5".
     */
    fun trackSearch(searchText: String, count: Int, screenDeepLinkPath: String) = SavorEventManager.trackSearch("SEARCH",searchText,count.toString(),screenDeepLinkPath)
}
