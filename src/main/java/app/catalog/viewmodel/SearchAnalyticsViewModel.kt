/*
 * Gives a search-results screen read access to shared search, store and preference state, forwards
 * cart changes to the cart managers, and turns user actions on search items into analytics calls.
 * The view model holds no state of its own: all four properties are getters that re-read the
 * singleton managers on each access, so they reflect whatever search or preference data is
 * current. Methods for negative taps and cart changes map product or combo fields into
 * SavorEventManager's positional argument lists and pass the fixed source "SEARCH". Search click
 * events are built one at a time and wrapped in a one-element list before AnalyticsManager
 * receives them.
 */
package app.catalog.viewmodel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.manager.AnalyticsManager
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.StoreState
import androidx.lifecycle.ViewModel

class SearchAnalyticsViewModel : ViewModel() {

    /**
     * A getter, not a stored value: each read returns what SearchManager holds at that moment, so
     * a new search changes it without this view model being told.
     */
    val filteredSearchResults get() = SearchManager.filteredSearchResult
    /**
     * Read again from app preferences on every access; this class only passes the number through.
     */
    val storeDefault: Int get() = PreferenceManager.getAppPreference().storeDefault
    fun addProduct(baseProduct: BaseProduct) = CartProductManager.addProductToCart(baseProduct)
    fun removeProduct(baseProduct: BaseProduct) = CartProductManager.removeProductFromCart(baseProduct)
    /**
     * The raw store state kept in preferences is converted through StoreState.getStoreState on
     * each read, so a preference change shows up at the next access.
     */
    val storeState : StoreState get() = StoreState.getStoreState(PreferenceManager.getAppPreference().storeState)
    /**
     * True only for PAUSED, CLOSE and TEMP_PAUSED; any other StoreState value gives false.
     */
    val isStoreClosed : Boolean get() = (storeState == StoreState.PAUSED || storeState == StoreState.CLOSE || storeState == StoreState.TEMP_PAUSED)
    /**
     * Only brandId and comboId are passed on, so no other field of the combo plays a part in which
     * cart entry is deleted.
     */
    fun deleteCombo(baseCombo: BaseCombo) = CartComboManager.deleteCartCombo(baseCombo.brandId,baseCombo.comboId)

    /**
     * Builds one search analytics event from the caller's query id, event type, event name and the
     * objectIds and positions lists, then sends it.
     */
    fun sendComboSearchEvent(combo: BaseCombo, queryId: String, eventType: String, eventName : String,objectIds: ArrayList<String>, positions: ArrayList<Int>) {
        val searchAnalyticsEvent = SearchAnalyticsEvent()
        searchAnalyticsEvent.eventName = eventName
        searchAnalyticsEvent.eventType = eventType
        searchAnalyticsEvent.queryID = queryId
        searchAnalyticsEvent.positions = positions
        searchAnalyticsEvent.objectIDs = objectIds
        // AnalyticsManager takes a list, so the single event is wrapped; no userToken is set here,
        // unlike the variant in SearchScreenViewModel.
        val searchAnalyticsEventArrayList = arrayListOf<SearchAnalyticsEvent>()
        searchAnalyticsEventArrayList.add(searchAnalyticsEvent)
        AnalyticsManager.analyticsSearchEvent(searchAnalyticsEventArrayList)
    }

    /**
     * Same event assembly as sendComboSearchEvent, used when a product is picked from a list.
     */
    fun sendProductSearchEventFromList(product: BaseProduct, queryId: String, eventType: String, eventName : String,objectIds: ArrayList<String>, positions: ArrayList<Int>) {
        val searchAnalyticsEvent = SearchAnalyticsEvent()
        searchAnalyticsEvent.eventName = eventName
        searchAnalyticsEvent.eventType = eventType
        searchAnalyticsEvent.queryID = queryId
        searchAnalyticsEvent.positions = positions
        searchAnalyticsEvent.objectIDs = objectIds
        val searchAnalyticsEventArrayList = arrayListOf<SearchAnalyticsEvent>()
        searchAnalyticsEventArrayList.add(searchAnalyticsEvent)
        AnalyticsManager.analyticsSearchEvent(searchAnalyticsEventArrayList)
    }

    /**
     * Negative-tap events send the id and position as strings with the fixed source "SEARCH";
     * position 3, for example, goes out as "3".
     */
    fun trackNegativeTapCombo(position: Int, searchCombo: SearchCombo) = SavorEventManager.trackNegativeTapOnPDP(searchCombo.comboId.toString(),searchCombo.comboName,searchCombo.brandName,"SEARCH",position.toString())
    fun trackNegativeTapProduct(position: Int, searchProduct: SearchProduct) = SavorEventManager.trackNegativeTapOnPDP(searchProduct.productId.toString(),searchProduct.productName,searchProduct.brandName,"SEARCH",position.toString())
    /**
     * Brand entries go through the same call, using the brand entry's productId and productName
     * fields.
     */
    fun trackNegativeTapBrand(position: Int, searchBrand: SearchBrand) = SavorEventManager.trackNegativeTapOnPDP(searchBrand.productId.toString(),searchBrand.productName,searchBrand.brandName,"SEARCH",position.toString())

    /**
     * The argument order differs from this method's own: selectionName goes before the stringified
     * count, so a count of 12 is sent as "12" in third place.
     */
    fun trackSearchSelection(source: String,count: Int,selectionName: String,screenDeepLinkPath: String,searchKeyword : String) = SavorEventManager.trackSearchSelection(source ,selectionName ,count.toString() , screenDeepLinkPath ,searchKeyword)

    // Reports the result count together with how many results are switched off
    fun trackSearchCount(collectionProducts: List<Any>) {
        // Counts entries whose switchedOff flag equals 1; items of any type other than the three
        // search models count as not switched off.
        var negativeMenu = 0
        collectionProducts.forEach {
            val isNegativeMenu: Boolean = when(it) {
                is SearchProduct -> (it.switchedOff == 1)
                is SearchCombo -> (it.switchedOff == 1)
                is SearchBrand -> (it.switchedOff == 1)
                else -> false
            }
            if (isNegativeMenu) {
                ++negativeMenu
            }
        }
        // For two SearchProducts with switchedOff 1 and 0 plus one unrelated object, this sends
        // "3" and "1"; an empty list sends "0" and "0".
        SavorEventManager.trackSearchCount(collectionProducts.size.toString(),negativeMenu.toString())
    }

    fun trackSearchRecommendations(recomBol : Boolean) = SavorEventManager.trackSearchRecommendations(recomBol)

    /**
     * For a combo, the flag after the sequence is true and the next one is false, where product
     * removal passes false and the customisable flag; vegCombo becomes a boolean by comparing it
     * with 1, and displayPrice fills both price slots.
     */
    fun trackComboRemoved(baseCombo: BaseCombo, screenDeepLinkPath: String) = SavorEventManager.trackProductRemoved(
                baseCombo.sequence.toString(),
                true,
                false,
                baseCombo.vegCombo == 1,
                baseCombo.comboId.toString(),
                baseCombo.brandId.toString(),
                "SEARCH",
                baseCombo.displayPrice,
                baseCombo.displayPrice,
                baseCombo.comboName,
                baseCombo.brandName,
                null,
                null,
                null,
                null,
                screenDeepLinkPath)

    /**
     * Passes false for the combo flag and customisableProduct == 1, so any customisableProduct
     * value other than 1 is reported as not customisable.
     */
    fun trackProductRemoved(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        SavorEventManager.trackProductRemoved(
                baseProduct.sequence.toString(),
                false,
                baseProduct.customisableProduct == 1,
                baseProduct.vegProduct == 1,
                baseProduct.productId.toString(),
                baseProduct.brandId.toString(),
                "SEARCH",
                baseProduct.displayPrice,
                baseProduct.displayPrice,
                baseProduct.productName,
                baseProduct.brandName,
                null,
                null,
                null,
                null,
                screenDeepLinkPath)
    }

    /**
     * Unlike removal, the added event also carries featuredCombo, both displayPrice and price, and
     * the image URL, which becomes an empty string via orEmpty when it is null.
     */
    fun trackComboAdded(baseCombo: BaseCombo, screenDeepLinkPath: String) {
        SavorEventManager.trackProductAdded(
            baseCombo.sequence.toString(),
            baseCombo.featuredCombo,
            true,
            false,
            baseCombo.vegCombo == 1,
            baseCombo.comboId.toString(),
            baseCombo.brandId.toString(),
            "SEARCH",
            baseCombo.displayPrice,
            baseCombo.price,
            baseCombo.comboName,
            baseCombo.brandName,
            null,
            null,
            null,
            null,
            baseCombo.comboImageUrl.orEmpty(),
            screenDeepLinkPath)}

    /**
     * Mirrors trackComboAdded with the product's fields; the four null slots are left null here
     * just as in the removal events.
     */
    fun trackProductAdded(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        SavorEventManager.trackProductAdded(
                baseProduct.sequence.toString(),
                baseProduct.featuredProduct,
                false,
                baseProduct.customisableProduct == 1,
                baseProduct.vegProduct == 1,
                baseProduct.productId.toString(),
                baseProduct.brandId.toString(),
                "SEARCH",
                baseProduct.displayPrice,
                baseProduct.price,
                baseProduct.productName,
                baseProduct.brandName,
                null,
                null,
                null,
                null,
                baseProduct.productImageUrl.orEmpty(),
                screenDeepLinkPath)
    }
}
