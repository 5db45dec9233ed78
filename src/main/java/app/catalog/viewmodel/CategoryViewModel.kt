/*
 * Thin ViewModel that passes category lookups, search categories and stored store settings through
 * to shared managers and app preferences, and reports search events to analytics; it keeps no
 * state of its own, so every call reads the current shared values.
 */
package app.catalog.viewmodel

import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.storemgmt.StoreState

class CategoryViewModel : ViewModel() {

    fun getCategoryFromId(id:Int) = ProductManager.getCategoryFromCategoryId(id)

    fun getAllCategory() = ProductManager.getCategoryList()

    fun getSearchCategories() = SearchManager.searchCategories

    fun getDefaultStore() = PreferenceManager.appPreference.storeDefault

    fun getStoreState() = StoreState.getStoreState(PreferenceManager.appPreference.storeState)

    fun trackSearchSelection(
        recommendationOffset: Int,
        collectionName: String,
        screenDeepLinkPath: String,
        searchKeyword: String
    ) {
        // The first argument is always the fixed value "GLOBAL", and the offset is sent as its
        // decimal string, so 3 becomes "3".
        SavorEventManager.trackSearchSelection(
            "GLOBAL",
            collectionName,
            recommendationOffset.toString(),
            screenDeepLinkPath,
            searchKeyword
        )
    }

    fun trackSearchRecommendations(recommendationsShown: Boolean) {
        SavorEventManager.trackSearchRecommendations(recommendationsShown)
    }

}
